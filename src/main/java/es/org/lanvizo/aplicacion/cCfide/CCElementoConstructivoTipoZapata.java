/*
 * Wraps one FIDELib ElementoConstructivoTipoZapata node, held in a single field, and gives add,
 * set, get and remove operations for its names, identifiers, classifications, certifications and
 * its material, property-set and product-form references. The material, property set, product form
 * and certificates are stored only as id strings, and their getters turn those ids back into
 * objects through static lookups on CCFicheroFide. Each set method replaces or clears the matching
 * child node and then calls the add method once per element, so the add methods must work on a
 * freshly emptied node. Many library failures are only printed, so a caller cannot always tell
 * that a change did not happen.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoZapata;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.UUID;

/**
 * Abstract base for the footing element type; subclasses reach the wrapped node only through the
 * protected accessors below.
 */
public abstract class CCElementoConstructivoTipoZapata implements CCElementoConstructivoTipo
{

    /**
     * Holds the wrapped XML node. No method checks it for null, so after
     * borrarElementoConstructivoTipoZapata, or if the node constructor failed, every public call
     * throws NullPointerException until a new node is set.
     */
    private ElementoConstructivoTipoZapata elementoZapata;

    /**
     * The id is "i" followed by a 36-character random UUID, so it never begins with a digit and
     * two instances practically never share an id.
     */
    public CCElementoConstructivoTipoZapata()
    {
        try
        {
            elementoZapata = new ElementoConstructivoTipoZapata();
            elementoZapata.setId("i" + UUID.randomUUID().toString());
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }

    }

    protected ElementoConstructivoTipoZapata getElementoConstructivoTipoZapata()
    {
        return elementoZapata;
    }

    /**
     * Replaces the wrapped node; every later call reads and writes the new node.
     */
    protected void setElementoConstructivoTipoZapata(ElementoConstructivoTipoZapata Zapata)
    {
        this.elementoZapata = Zapata;
    }

    /**
     * Drops the wrapped node; see the field comment for what later calls do.
     */
    protected void borrarElementoConstructivoTipoZapata()
    {
        this.elementoZapata = null;
    }

    public void addNombreTipo(CCCadenaMulti nombre)
    {
        try
        {
            if (elementoZapata.getNombre() == null)
            {
                elementoZapata.setNombre(new Nombre());
            }
            // The first call creates the TipoCadenaMultiData item and every string goes into
            // item 0, so n calls leave item 0 holding n strings.
            if (elementoZapata.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoZapata.getNombre().getTipoCadenaMultiData().add();
            elementoZapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Pairs the text with its language in a CCCadenaMulti before appending it, so the language tag
     * stays with that string.
     */
    public void addNombreTipo(String nombre, String idioma)
    {
        CCCadenaMulti cadena=new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        addNombreTipo(cadena);
    }

    /**
     * Installing an empty Nombre first makes addNombreTipo create item 0 again, so passing three
     * names leaves exactly one item holding those three strings. A null array throws at length
     * after the old names are already gone.
     */
    public void setNombreTipo(CCCadenaMulti[] _nombre)
    {
        try
        {
            elementoZapata.setNombre(new Nombre());
            for (int i = 0; i < _nombre.length; i++)
            {
                CCCadena cadena=_nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }
        } catch (LtException ex)
        {
           ex.printStackTrace();
        }
    }

    /**
     * Returns an empty array rather than null when there are no names, so callers can loop without
     * a null check, unlike the identifier, classification and certification getters.
     */
    public CCCadenaMulti[] getNombreTipo()
    {
        if (elementoZapata.getNombre() == null || elementoZapata.getNombre().getTipoCadenaMultiData().count() == 0)
        {
            return new CCCadenaMulti[0];
        }
        // Only the first TipoCadenaMultiData item is read; addNombreTipo puts every name there. A
        // Nombre node with no items yields an empty array.
        int cont = elementoZapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti nombres[] = new CCCadenaMulti[cont];
        for (int i = 0; i < cont; i++)
        {
            nombres[i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(elementoZapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
        }
        return nombres;
    }

    /**
     * Helper used by setIdentificadorTipo; it copies the type and value into a new CCIdentificador
     * instead of keeping the caller's object.
     */
    protected void addIdentificadorTipo(String tipo,String _identificador)
    {
        CCIdentificador nuevoIdentificador=new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        addIdentificadorTipo(nuevoIdentificador);
    }
    /**
     * Appends one ValorB to the Identificador node, creating that node on first use. The same
     * identifier added twice is stored twice, because nothing checks for duplicates.
     */
    public void addIdentificadorTipo(CCIdentificador identificador)
    {
        try
        {
            if (elementoZapata.getIdentificador() == null)
            {
                elementoZapata.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());

            // When fromString yields null, the type falls back to Otro and the original type text
            // is lost. Reading it back through getIdentificadorTipo then gives Otro's string, not
            // the text that was passed in.
            if (ValorB_Tipo.fromString(identificador.getTipo()) != null)
            {
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            }
            else
            {
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }
            elementoZapata.getIdentificador().getValor().add(nuevoValor);

        } catch (LtInvalidValueException ex)
        {
            ex.printStackTrace();
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Clears all stored identifiers, then re-adds each one by type and value. A null array throws
     * after the clearing has already happened.
     */
    protected void setIdentificadorTipo(CCIdentificador[] identificadores)
    {
        try
        {
            elementoZapata.setIdentificador(new IdentificadorType());
            for(int i=0;i<identificadores.length;i++)
            {
                addIdentificadorTipo(identificadores[i].getTipo(),identificadores[i].getValor());
            }
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Returns null when there is no Identificador node, but an empty array when the node exists
     * with no values.
     */
    protected CCIdentificador[] getIdentificadorTipo()
    {

        if (elementoZapata.getIdentificador() == null)
        {
            return null;
        }

        int cont = elementoZapata.getIdentificador().getValor().count();
        CCIdentificador identificadores[] = new CCIdentificador[cont];
        for (int i = 0; i < cont; i++)
        {
            try
            {
                identificadores[i] = new CCIdentificador();
                // The type is stored as an enum, so it is read back as that enum's string form.
                identificadores[i].setTipo(elementoZapata.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(elementoZapata.getIdentificador().getValor().getItem(i).getText());
            } catch (LtException ex)
            {
               ex.printStackTrace();
            }
        }
        return identificadores;
    }
    /**
     * Creates the Clasificaciones node on first use. Although the method declares LtException, it
     * catches and prints it, so callers never receive it from here.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws LtException
    {
        try
        {
            if (elementoZapata.getClasificaciones() == null)
            {
                //Si no existe un elemento clasificaciones, se crea dicho nodo
                elementoZapata.setClasificaciones(new Clasificaciones());
            }
            //Se añade la clasificacion a la lista

            elementoZapata.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a classification that carries a single value. Only failures in these setters reach
     * the catch, since the inner addClasificacion prints its own errors; the rethrown exception
     * carries only the message.
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException
    {
        try
        {
            CCClasificacion clasificacion=new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            addClasificacion(clasificacion);
        } catch (LtException ex)
        {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * A null argument removes the Clasificaciones node entirely. An empty array leaves an empty
     * node, which getClasificaciones reports as a zero-length array rather than null.
     */
    public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException
    {
        try
        {
            elementoZapata.setClasificaciones(new Clasificaciones());
            if (_clasificaciones != null)
            {
                for (int i = 0; i < _clasificaciones.length; i++)
                {
                    addClasificacion(_clasificaciones[i]);
                }
            }
            else
            {
                elementoZapata.setClasificaciones(null);
            }
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Wraps each stored Clasificacion node in a new CCClasificacion, in stored order.
     */
    public CCClasificacion[] getClasificaciones() throws Exception
    {

        if (elementoZapata.getClasificaciones() == null)
        {
            return null;
        }

        int cont = elementoZapata.getClasificaciones().getClasificacion().count();
        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        for (int i = 0; i < cont; i++)
        {
            clasificaciones[i] = new CCClasificacion();
            clasificaciones[i].setClasificacion(elementoZapata.getClasificaciones().getClasificacion().getItem(i));
        }
        return clasificaciones;
    }

    /**
     * Matches on the id of the stored node against the argument's node id and removes only the
     * first match. Removing the last one drops the node, so getClasificaciones returns null again.
     * With no Clasificaciones node, the resulting exception is rethrown as a plain Exception
     * holding only its message.
     */
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception
    {
        try
        {
            int cont = elementoZapata.getClasificaciones().getClasificacion().count();

            for (int i = 0; i < cont; i++)
            {
                String id = elementoZapata.getClasificaciones().getClasificacion().getItem(i).getId();
                // Returning straight after the removal matters: the loop bound cont was read
                // beforehand, and the later indices shift down by one.
                if (id.equals(_clasificacion.getClasificacion().getId()))
                {
                    elementoZapata.getClasificaciones().getClasificacion().remove(i);
                    if (elementoZapata.getClasificaciones().getClasificacion().count() == 0)
                    {
                        elementoZapata.setClasificaciones(null);
                    }
                    return;
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Only the material's id is stored. A null argument clears the validity flag instead of
     * deleting the id, and getMaterial tests that flag.
     */
    public void setMaterial(CCMaterial _material) throws LtException
    {
        try
        {
            if (_material != null)
            {
                elementoZapata.setIdMaterial(_material.getMaterial().getId());
            }
            else
            {
                elementoZapata.setValidIdMaterial(false);
            }
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Resolves the stored id against the file's materials through CCFicheroFide. An LtException
     * during resolution is printed and gives null, the same result as having no material.
     */
    public CCMaterial getMaterial() throws Exception
    {
        try
        {
            if (!elementoZapata.isValidIdMaterial())
            {
                return null;
            }
            MaterialType material = CCFicheroFide.buscaMaterialId(elementoZapata.getIdMaterial());
            CCMaterial cMaterial=new CCMaterial();
            cMaterial.setMaterial(material);
            return cMaterial;
        }
        catch (LtException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Clearing first means a null argument removes the reference, and a non-null one always gets a
     * new ListaConjuntosPropiedades holding only that property set's id.
     */
    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades)throws LtException
    {
        try
        {
            elementoZapata.setListaConjuntosPropiedades(null);

            if (_listaConjuntoPropiedades!=null)
            {
                if (elementoZapata.getListaConjuntosPropiedades() == null)
                {
                    elementoZapata.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                elementoZapata.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the other getters, this never returns null: with no reference, or when the lookup
     * fails (the failure is printed), it returns a CCConjuntoPropiedades with no project property
     * set assigned.
     */
    public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception
    {
        if (elementoZapata.getListaConjuntosPropiedades() == null)
        {
            return new CCConjuntoPropiedades();
        }
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();

        try
        {
            String id=elementoZapata.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return propiedades;
    }
    /**
     * Stores only the product form's id and creates Representacion on first use. A null argument
     * fails inside the generic catch and is only printed, which can leave a Representacion node
     * with no id.
     */
    public void setRepresentacion(CCFormaProducto representacion) throws LtException
    {
        try
        {
            if (elementoZapata.getRepresentacion()==null)
            {
                elementoZapata.setRepresentacion(new  Representacion());
            }
            elementoZapata.getRepresentacion().setIdFormaProducto(representacion.getID());
        } catch (LtException ex)
        {
            ex.printStackTrace();
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Throws when the stored id matches no product form in the file, naming that id in the
     * message. Every failure is rethrown as a plain Exception that keeps only the message.
     */
    public CCFormaProducto getRepresentacion() throws Exception
    {
        try
        {
            if (elementoZapata.getRepresentacion()==null)
            {
                return null;
            }
            String idForma=elementoZapata.getRepresentacion().getIdFormaProducto();
            FormaProducto forma=CCFicheroFide.buscaFormaProductoId(idForma);
            if (forma==null)
            {
                throw new  Exception("No hay ninguna Forma de Producto definida en el fichero con id="+idForma);
            }
            CCFormaProducto cForma=new CCFormaProducto();
            cForma.setFormaProducto(forma);
            return cForma;
        } catch (Exception ex)
        {
           throw new Exception(ex.getMessage());
        }
    }
    /**
     * Appends the certificate id to ListaCertificaciones, creating it on first use; duplicate ids
     * are kept.
     */
    public void addCertificacion(CCCertificado _certificacion) throws LtException
    {
        try
        {
            if (elementoZapata.getListaCertificaciones()==null)
            {
                elementoZapata.setListaCertificaciones(new ListaCertificaciones());
            }
            elementoZapata.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());

        } catch (LtException ex)
        {
            ex.printStackTrace();
        } catch (Exception ex)
        {
           ex.printStackTrace();
        }
    }

    /**
     * A null argument removes the certification list. An empty array leaves an empty list, which
     * getCertificacion reports as a zero-length array.
     */
    public void setCertificacion(CCCertificado[] _certificaciones) throws LtException
    {
        try
        {
            if(_certificaciones!=null)
            {
                elementoZapata.setListaCertificaciones(new ListaCertificaciones());
                for(int i=0;i<_certificaciones.length;i++)
                {
                    addCertificacion(_certificaciones[i]);
                }
            }
            else
            {
                elementoZapata.setListaCertificaciones(null);
            }
        } catch (LtException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The array has one slot per stored id, and an id with no matching certificate leaves its slot
     * null. For example, three stored ids with one unknown give a length-3 array with one null
     * entry.
     */
    public CCCertificado[] getCertificacion() throws Exception
    {
        try
        {
            if (elementoZapata.getListaCertificaciones()==null)
            {
                return null;
            }
            int cont=elementoZapata.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] certificados=new CCCertificado[cont];
            CertificadoType certificado = null;
            for(int i=0;i<cont;i++)
            {
                certificado=CCFicheroFide.buscaCertificadoId(elementoZapata.getListaCertificaciones().getIdCertificado().getItem(i));
                if (certificado != null)
                {
                    certificados[i] = new CCCertificado();
                    certificados[i].setCertificado(certificado);
                }
            }
            return certificados;
        } catch (Exception ex)
        {
           throw new Exception(ex.getMessage());
        }
    }

    /**
     * Compares stored ids with the argument's id and removes only the first match. The list is
     * dropped when it becomes empty, the same way removeClasificacion works.
     */
    public void removeCertificacion(CCCertificado _certificacion) throws Exception
    {
        try
        {
            int cont=elementoZapata.getListaCertificaciones().getIdCertificado().count();
            String idCertificado;
            for(int i=0;i<cont;i++)
            {
                idCertificado=elementoZapata.getListaCertificaciones().getIdCertificado().getItem(i);
                // The early return is needed for the same reason as in removeClasificacion: cont
                // is fixed before the loop and indices shift after a removal.
                if (idCertificado.equals(_certificacion.getID()))
                {
                    elementoZapata.getListaCertificaciones().getIdCertificado().remove(i);
                    if (elementoZapata.getListaCertificaciones().getIdCertificado().count()==0)
                    {
                        elementoZapata.setListaCertificaciones(null);
                    }
                    return;
                }
            }
        } catch (Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

}
