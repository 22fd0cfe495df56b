/*
 * Wraps a FIDELib ElementoConstructivoTipoTramoEscalera, the stair-flight type element, behind
 * setters and getters that convert between the library objects and the application's CC wrapper
 * classes. The instance methods all work on the one element held in elementoTipoTramo, and the
 * setters create intermediate containers such as Nombre, Clasificaciones or
 * DatosDescriptivosTramoEscalera on first write, so writes can come in any order once the
 * constructor has run. Material, property set, product form and certificates are stored only as
 * ids and are resolved through CCFicheroFide lookups when read back. Absent data comes back as
 * null, an empty object or array, 0, false or NaN depending on the getter. Failures are either
 * printed or rethrown as a plain Exception carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AlturaZanquin;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.DatosDescriptivosTramoEscalera;
import FIDELib.ElementoConstructivoTipoTramoEscalera;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoTramoEscalera;
import FIDELib.TipoTramoEscalera_ValorTipoTramoEscalera;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Clase abstracta para los elementos constructivos tipo Tramo Escalera
 * Esta clase no se debe instanciar, solo se utiliza para heredar en ella.
 *
 */
public abstract class CCElementoConstructivoTipoTramoEscalera implements CCElementoConstructivoTipo
{
    /**
     * Holds all state of this object. The constructor creates it, setElementoConstructivoTipoTramo
     * replaces it and borrarElementoConstructivoTipoTramo sets it to null; after that, any
     * instance method that dereferences it fails until a new element is set.
     */
    private ElementoConstructivoTipoTramoEscalera elementoTipoTramo;
    
   
    /**
     *CCElementoConstructivoTipoTramoEscalera
     ************************************************************************************************/
    public CCElementoConstructivoTipoTramoEscalera(){
        // If building the element or setting its id throws LtException, the trace is printed and
        // the object keeps whatever had been assigned by then.
        try{
            // A new element starts with no name, identifiers, classifications, references or stair
            // data; every getter below handles those absent parts.
            elementoTipoTramo = new ElementoConstructivoTipoTramoEscalera();
            //PONER EL I antes del ID
            String uuid = "i"+UUID.randomUUID().toString();
            // The prefix keeps the id starting with a letter even when the random UUID text begins
            // with a digit. The result is 37 characters: the 36-character UUID plus the leading
            // "i".
            elementoTipoTramo.setId(uuid);
        }catch(LtException ex){ex.printStackTrace();}
    }
    /**
     *getElementoConstructivoTipoTramo
     ************************************************************************************************/
    protected ElementoConstructivoTipoTramoEscalera getElementoConstructivoTipoTramo(){return elementoTipoTramo;}
     /**
     *setElementoConstructivoTipoTramo
     ************************************************************************************************/
    protected void setElementoConstructivoTipoTramo(ElementoConstructivoTipoTramoEscalera tramo){elementoTipoTramo = tramo;}
     /**
     *borrarElementoConstructivoTipoTramo
     ************************************************************************************************/
    protected void borrarElementoConstructivoTipoTramo(){elementoTipoTramo = null;}
    /**
     *addNombreTipo--------------REVISAR
     ************************************************************************************************/
    public void addNombreTipo(CCCadenaMulti nombre)
	{
        try{
            // Nombre is created lazily, so the first call on a fresh element builds the container
            // and later calls reuse it.
            if(elementoTipoTramo.getNombre()==null) elementoTipoTramo.setNombre(new Nombre());
            if(elementoTipoTramo.getNombre().getTipoCadenaMultiData().count()==0) elementoTipoTramo.getNombre().getTipoCadenaMultiData().add();
            // The TipoCadenaMultiData entry is created once and every name goes into entry 0,
            // the one getNombreTipo reads.
            elementoTipoTramo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        }catch(LtException ex){ex.printStackTrace();} 

    }
    /**
     *addNombreTipo
     ************************************************************************************************/
    public void addNombreTipo(String nombre, String idioma)
	{
        // Wraps the plain name and language into a CCCadenaMulti and delegates to the other
        // overload, so both paths append to the same entry 0.
        CCCadenaMulti cadena = new CCCadenaMulti(); //REVISAR
        cadena.setCCCadenaMulti(nombre,idioma);
        addNombreTipo(cadena);
    }
    /**
     *setNombreTipo
     ************************************************************************************************/
    public void setNombreTipo(CCCadenaMulti[] _nombre) //REVISAR
	{
        try{
            // A fresh Nombre replaces any earlier names, making this a full replace: afterwards
            // the element holds exactly the names from _nombre in array order. An empty array
            // leaves an empty Nombre, which getNombreTipo reports as an empty array.
            elementoTipoTramo.setNombre(new Nombre());
            for(int i=0;i<_nombre.length;i++)
            {
                // Each entry is split into name and language and rebuilt through
                // addNombreTipo(String, String), so every element of _nombre has to be non-null.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                //AÑADE VARIOS NOMBRES EN DISTINTOS IDIOMAS
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }

        }catch(LtException ex){ex.printStackTrace();}

    }

    /**
     *getNombreTipo
     ************************************************************************************************/
    public CCCadenaMulti[] getNombreTipo()
	{
        // An absent Nombre, or one without entries, yields an empty array rather than null, unlike
        // getIdentificadorTipo and getClasificaciones.
        if(elementoTipoTramo.getNombre()==null || elementoTipoTramo.getNombre().getTipoCadenaMultiData().count()==0) return new CCCadenaMulti[0];
        // Only the first TipoCadenaMultiData entry is read; addNombreTipo puts every name there.
        int cont = elementoTipoTramo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count(); 

        // The array length equals the number of strings stored in entry 0, one slot per language
        // added.
        CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
        for(int i=0;i<cont;i++){
            nombres[i] = new CCCadenaMulti();
            // Each stored string is wrapped in a new CCCadenaMulti in stored order; with names
            // added in two languages, index 0 holds the one added first.
            nombres[i].setCadenaMulti(elementoTipoTramo.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));  
        }
        return nombres;
    }

    /**
     *addIdentificadorTipo
     ************************************************************************************************/
    protected void addIdentificadorTipo(String tipo, String _identificador)
	{
        // Builds a CCIdentificador from the raw pair and delegates, so type mapping and lazy
        // creation of the container happen in one place.
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        addIdentificadorTipo(nuevoIdentificador);
    }
   /**
     *addIdentificadorTipo
     ************************************************************************************************/
     protected void addIdentificadorTipo(CCIdentificador identificador)
	 {
        try{
            // The IdentificadorType container is created on first use and then shared by all later
            // identifiers.
            if(elementoTipoTramo.getIdentificador()==null) elementoTipoTramo.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            // The type string is mapped through ValorB_Tipo.fromString. When that returns null,
            // the value is stored with type Otro, so getIdentificadorTipo later reports Otro's
            // name rather than the original text. If fromString throws LtInvalidValueException
            // instead, the catch prints it and this identifier is not appended.
            if(ValorB_Tipo.fromString(identificador.getTipo())!= null)
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            else nuevoValor.setTipo(ValorB_Tipo.Otro);
            // Values are appended without a duplicate check, so the same type and text can appear
            // twice.
            elementoTipoTramo.getIdentificador().getValor().add(nuevoValor);
        }catch(LtInvalidValueException ex){ex.printStackTrace();}
        catch(LtException ex){ex.printStackTrace();} 
        
    }

    /**
     *setIdentificadorTipo
     ************************************************************************************************/
    protected void setIdentificadorTipo(CCIdentificador[] identificadores)
	{
        try{
            // Existing values are cleared rather than the container replaced, so the
            // IdentificadorType object itself is kept; the next line creates one only when none
            // existed.
            if(elementoTipoTramo.getIdentificador()!=null) elementoTipoTramo.getIdentificador().getValor().clear();
            if(elementoTipoTramo.getIdentificador()==null) elementoTipoTramo.setIdentificador(new IdentificadorType());
            // Each identifier is rebuilt from its type and value strings, so an unrecognised type
            // becomes Otro just as in addIdentificadorTipo. An empty array leaves an empty
            // container, for which getIdentificadorTipo returns an empty array rather than null.
            for(int i=0;i<identificadores.length;i++)
                addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
        }catch(LtException ex){ex.printStackTrace();}
    }

    /**
     *getIdentificadorTipo
     ************************************************************************************************/
    protected CCIdentificador[] getIdentificadorTipo()
	{
        //SI NO TIENE IDENTIFICADOR EL TRAMO... RETORNA NULL
        if(elementoTipoTramo.getIdentificador()==null) return null;
        int cont = elementoTipoTramo.getIdentificador().getValor().count();

        // One slot per stored value, in stored order.
        CCIdentificador[] identificadores = new CCIdentificador[cont];
        for(int i=0;i<cont;i++){
            try{
                    identificadores[i] = new CCIdentificador();
                    // If reading one item throws LtException, its slot keeps a CCIdentificador
                    // with whichever fields were set before the failure, and the loop goes on with
                    // the next item.
                    identificadores[i].setTipo(elementoTipoTramo.getIdentificador().getValor().getItem(i).getTipo().toString()); 
                    identificadores[i].setValor(elementoTipoTramo.getIdentificador().getValor().getItem(i).getText());
            }catch(LtException ex){ex.printStackTrace();}
        }
        return identificadores;
    }
    /**
     *addClasificacion
     ************************************************************************************************/
    public void addClasificacion(CCClasificacion clasificacion)
	 {
        try{
            if(	elementoTipoTramo.getClasificaciones()== null)
                elementoTipoTramo.setClasificaciones(new Clasificaciones());
            // Appends the library object held by the CCClasificacion; the Clasificaciones
            // container is created on first use and kept for later additions.
            elementoTipoTramo.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        }catch(LtException ex){ex.printStackTrace();}
    }
    
           /**
     *addClasificacion
     ************************************************************************************************/
    public void addClasificacion(String sistemaClasificacion,String criterio, String valor) throws LtException{
        // Builds a classification with a single value from the three strings and appends it.
        // LtException from these calls is caught and printed here rather than passed to the
        // caller.
        try{
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            addClasificacion(clasificacion);
        }catch(LtException ex){ex.printStackTrace();}
    }

    /**
     *setClasificaciones
     ************************************************************************************************/
    public void setClasificaciones(CCClasificacion[] _clasificaciones)
	{
        try{
            // A new empty container is set first, so a non-null array replaces every earlier
            // classification. Null removes the container, and getClasificaciones then returns
            // null. An empty array leaves an empty container, for which getClasificaciones returns
            // an empty array.
            elementoTipoTramo.setClasificaciones(new Clasificaciones());
            if(_clasificaciones!=null){
                for(int i=0;i<_clasificaciones.length;i++)
                    addClasificacion(_clasificaciones[i]);
            } else elementoTipoTramo.setClasificaciones(null); 

        }catch(LtException ex){ex.printStackTrace();}

    }

            /**
     *getClasificaciones
     ************************************************************************************************/
    public CCClasificacion[] getClasificaciones()
	{
        // Null occurs before the first add, after setClasificaciones(null), and after
        // removeClasificacion deletes the last entry.
        if(elementoTipoTramo.getClasificaciones() == null)
            return null;
        int cont = elementoTipoTramo.getClasificaciones().getClasificacion().count();

        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        for(int i=0;i<cont;i++){

                clasificaciones[i] = new CCClasificacion();
                // Each stored library item is wrapped in a new CCClasificacion, keeping stored
                // order.
                clasificaciones[i].setClasificacion(elementoTipoTramo.getClasificaciones().getClasificacion().getItem(i));

        }

        return clasificaciones;
    }
        /**
     *removeClasificacion
     ************************************************************************************************/
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception
	{
        try{
            // Classifications are matched by id, not by content, and only the first matching entry
            // is removed; when none matches, nothing changes. Any exception, such as one from an
            // absent container, is rethrown as a plain Exception carrying only the original
            // message.
            int cont = elementoTipoTramo.getClasificaciones().getClasificacion().count();
            for(int i=0;i<cont;i++){
                String id = elementoTipoTramo.getClasificaciones().getClasificacion().getItem(i).getId();
                if(id.equals(_clasificacion.getClasificacion().getId())){
                    elementoTipoTramo.getClasificaciones().getClasificacion().remove(i);
                    // Removing the last entry drops the container too, so an emptied list reads
                    // back as null rather than as an empty array.
                    if(elementoTipoTramo.getClasificaciones().getClasificacion().count()==0)
                        elementoTipoTramo.setClasificaciones(null);
                    return;
                }
            }
        }	catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    /**
     *setMaterial
     ************************************************************************************************/
    public void setMaterial(CCMaterial _material)
	{
        try{
            // Only the material's id is stored; getMaterial can rebuild it only if
            // CCFicheroFide.buscaMaterialId finds a material under that id. A null argument marks
            // the id as not valid, which getMaterial reads as no material.
            if(_material!=null)
                elementoTipoTramo.setIdMaterial(_material.getMaterial().getId());
            else elementoTipoTramo.setValidIdMaterial(false);
        }catch(LtException ex){ex.printStackTrace();}
    }
    /**
     *getMaterial
     ************************************************************************************************/
    public CCMaterial getMaterial()
	{
        try{
            // Si no lo tiene porque a lo mejor no tiene.
            if(elementoTipoTramo.isValidIdMaterial()==false) 
                return null;

            // The lookup runs on every call, and a new CCMaterial is built around its result each
            // time.
            MaterialType material = CCFicheroFide.buscaMaterialId(elementoTipoTramo.getIdMaterial());

            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;

        }catch(LtException e){e.printStackTrace();}	
        // Reached only after an LtException was printed, so the caller sees the same null as for a
        // missing material.
        return null;

    }
    /**
     *setListaConjuntosPropiedades
     ************************************************************************************************/
    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades)
	{
        try{
            // The reference is cleared first, so a null argument removes it, and a non-null one
            // starts from a fresh ListaConjuntosPropiedades holding a single id.
            elementoTipoTramo.setListaConjuntosPropiedades(null);
            if(_listaConjuntoPropiedades!=null){
                if(elementoTipoTramo.getListaConjuntosPropiedades()==null)
                 elementoTipoTramo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                // Only the id of the project property set is stored; the set itself is looked up
                // again in getListaConjuntosPropiedades.
                elementoTipoTramo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        }catch(LtException ex){ex.printStackTrace();}
    }

    /**
     *getListaConjuntosPropiedades
     ************************************************************************************************/
    public CCConjuntoPropiedades getListaConjuntosPropiedades()
	{
        // With no reference, an empty CCConjuntoPropiedades is returned rather than null, so a
        // null check cannot detect the absent case.
        if(elementoTipoTramo.getListaConjuntosPropiedades()==null)
            return new CCConjuntoPropiedades();
        //DE MOMENTO SOLO PUEDEN TENER 1 CONJUNTO DE PROPIEDADES
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();

        try{
            String id = elementoTipoTramo.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The id is resolved through CCFicheroFide.buscaConjuntoPropiedades; any exception is
            // printed, and the wrapper created above is still returned.
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));	
        }catch(Exception ex){ex.printStackTrace();}
        return propiedades;
    }

    /**
     *setRepresentacion
     ************************************************************************************************/
    public void setRepresentacion(CCFormaProducto representacion)
	{
        try{
            if(elementoTipoTramo.getRepresentacion()==null)
                elementoTipoTramo.setRepresentacion(new Representacion());
            // Stores only the product form's id from representacion.getID(). The Representacion
            // container is created on first use, and its id is overwritten on later calls.
            elementoTipoTramo.getRepresentacion().setIdFormaProducto(representacion.getID());
            }catch(LtException ex){ex.printStackTrace();}
        catch(Exception ex){ex.printStackTrace();}
    }
	
	/**
     *getRepresentacion
     ************************************************************************************************/
    public CCFormaProducto getRepresentacion() throws Exception
	{
        try{
            // Si no lo tiene porque a lo mejor no tiene.
            if(elementoTipoTramo.getRepresentacion() == null) return null;

            // A missing Representacion yields null, but an id the lookup cannot resolve raises an
            // Exception, so the two absent cases reach the caller differently.
            String idForma = elementoTipoTramo.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            if(forma==null) throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
            //SI ESTA DEFINIDA!!

            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);
            return cForma;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *addCertificacion
     ************************************************************************************************/
    public void addCertificacion(CCCertificado _certificacion)
	{
        try{
            // Si no lo tiene porque a lo mejor no tiene.
            if(elementoTipoTramo.getListaCertificaciones()==null)
                    elementoTipoTramo.setListaCertificaciones(new ListaCertificaciones());
            // The certificate's id is appended without a duplicate check, and removeCertificacion
            // removes only the first match, so a certificate added twice needs two removals.
            elementoTipoTramo.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());

            }catch(LtException ex){ex.printStackTrace();} 
        catch(Exception ex){ex.printStackTrace();}
    }

    /**
     *setCertificacion
     ************************************************************************************************/
    public void setCertificacion(CCCertificado[] _certificaciones)
	{
        try{
                // Si no lo tiene porque a lo mejor no tiene.
                if(_certificaciones!=null){
                        // A fresh list replaces earlier ids before the loop, so a non-null array
                        // is a full replace; null removes the list, and getCertificacion then
                        // returns null. addCertificacion prints its own exceptions, so a failing
                        // entry is skipped while the rest are still added.
                        elementoTipoTramo.setListaCertificaciones(new ListaCertificaciones());
                        for(int i=0;i<_certificaciones.length;i++)
                            addCertificacion(_certificaciones[i]);
                }else elementoTipoTramo.setListaCertificaciones(null);
        }catch(LtException ex){ex.printStackTrace();} 
    }

    /**
     *getCertificacion
     ************************************************************************************************/
    public CCCertificado[] getCertificacion() throws Exception
	{
        try{
            // Null here means no list at all; a list whose ids were all removed has already been
            // dropped by removeCertificacion.
            if(elementoTipoTramo.getListaCertificaciones()==null) return null;
            int cont = elementoTipoTramo.getListaCertificaciones().getIdCertificado().count();

            // One slot per stored id. An id that buscaCertificadoId resolves to null leaves its
            // slot null, so callers must check each entry: three ids of which the second is not
            // found give an array of length 3 with index 1 null.
            CCCertificado[] certificados = new CCCertificado[cont];
            for(int i=0;i<cont;i++){	
                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(elementoTipoTramo.getListaCertificaciones().getIdCertificado().getItem(i));
                if(certificado!=null){
                        certificados[i] = new CCCertificado();
                        certificados[i].setCertificado(certificado);
                }
            }
            return certificados;

    }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
        /**
     *removeCertificacion
     ************************************************************************************************/
        public void removeCertificacion(CCCertificado _certificacion) throws Exception
		{
        try{
            // Certificates are matched by id. The first match is removed and the method returns;
            // with no match, nothing changes. Any exception, including one from an absent list, is
            // rethrown as a plain Exception carrying only the original message.
            int cont = elementoTipoTramo.getListaCertificaciones().getIdCertificado().count();
            for(int i=0;i<cont;i++){	
                String idCertificado = elementoTipoTramo.getListaCertificaciones().getIdCertificado().getItem(i);

                if(idCertificado.equals(_certificacion.getID())){
                    elementoTipoTramo.getListaCertificaciones().getIdCertificado().remove(i);
                    // Removing the last id drops the ListaCertificaciones, so getCertificacion
                    // then returns null instead of an empty array.
                    if(elementoTipoTramo.getListaCertificaciones().getIdCertificado().count()==0)
                        elementoTipoTramo.setListaCertificaciones(null);
                    return;
                }
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    
    /**
     *setTipoTramoEscalera
     ************************************************************************************************/
    public void setTipoTramoEscalera(String tipo) throws Exception{
        try{
            if(elementoTipoTramo.getTipoTramoEscalera()==null)
                elementoTipoTramo.setTipoTramoEscalera(new TipoTramoEscalera());

            // The user-defined text is marked invalid first, so a previous free-text type cannot
            // override a newly chosen enumeration value in getTipoTramoEscalera.
            elementoTipoTramo.getTipoTramoEscalera().setValidValorTipoTramoEscaleraDefUsuario(false);
            // An exact, case-sensitive String comparison against the enumeration names. A listed
            // name is stored as its enumeration value. Any other string, say "Helicoidal", is
            // stored as Defusuario with the text kept as the user-defined value, and
            // getTipoTramoEscalera then returns "Helicoidal". Passing Defusuario's own name sets
            // the enumeration with no user text.
            if(TipoTramoEscaleraNames().contains(tipo))
                elementoTipoTramo.getTipoTramoEscalera().setValorTipoTramoEscalera(TipoTramoEscalera_ValorTipoTramoEscalera.fromString(tipo));
            else {
                    elementoTipoTramo.getTipoTramoEscalera().setValorTipoTramoEscalera(TipoTramoEscalera_ValorTipoTramoEscalera.Defusuario);
                    elementoTipoTramo.getTipoTramoEscalera().setValorTipoTramoEscaleraDefUsuario(tipo); //REVISAR
            }
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *getTipoTramoEscalera
     ************************************************************************************************/
    public String getTipoTramoEscalera() throws Exception{
        try{
            // Null only when no type was ever set; once set, the element is never removed by this
            // class.
            if(elementoTipoTramo.getTipoTramoEscalera()==null) return null;

            // User-defined text wins when valid; otherwise the enumeration's toString form is
            // returned, the same form TipoTramoEscaleraNames lists.
            if(elementoTipoTramo.getTipoTramoEscalera().isValidValorTipoTramoEscaleraDefUsuario())
                return 	elementoTipoTramo.getTipoTramoEscalera().getValorTipoTramoEscaleraDefUsuario();
            else return elementoTipoTramo.getTipoTramoEscalera().getValorTipoTramoEscalera().toString();
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     * Builds a new raw list of the six enumeration names on every call; setTipoTramoEscalera uses
     * it to decide between an enumeration value and free text, so a constant missing from this
     * list is always treated as user text.
     */
    static ArrayList TipoTramoEscaleraNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoTramoEscalera_ValorTipoTramoEscalera.ConGiro.toString());
        valores.add(TipoTramoEscalera_ValorTipoTramoEscalera.Curvo.toString());
        valores.add(TipoTramoEscalera_ValorTipoTramoEscalera.Defusuario.toString());
        valores.add(TipoTramoEscalera_ValorTipoTramoEscalera.Nodefinido.toString());
        valores.add(TipoTramoEscalera_ValorTipoTramoEscalera.Espiral.toString());
        valores.add(TipoTramoEscalera_ValorTipoTramoEscalera.Recto.toString());
        return valores;
    }
   /**
     *setNumeroTabicas   [DATOS DE LA ESCALERA]
     ************************************************************************************************/
    public void setNumeroTabicas(int numero) throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            // The int becomes a BigInteger through its decimal text, e.g. 12 becomes BigInteger
            // 12; negative values are stored as given.
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().setNumeroTabicas(new BigInteger(String.valueOf(numero)));
            
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    /**
     * Returns 0 when the data block is absent or the count is not valid, so an unset count and a
     * stored 0 look the same. For a stored count beyond int range, BigInteger.intValue keeps only
     * the low 32 bits.
     */
    public int getNumeroTabicas() throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return 0;
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().isValidNumeroTabicas()==false)
                    return 0;
            return (elementoTipoTramo.getDatosDescriptivosTramoEscalera().getNumeroTabicas()).intValue();
            
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    
    /**
     * Creates the data block and the AlturaTabica value on first use, overwrites the float on each
     * call and always sets the unit code to MTR.
     */
    public void setAlturaTabica(float valor, String unidad) throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().setAlturaTabica(new TipoValorFloat());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().setFloat(valor);
            //SIEMPRE METROS
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().setUnidad(new UnidadesMedidaType());
            // The unit element is created only if missing and is then given the MTR code, so any
            // earlier code on it is replaced.
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.MTR);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *getAlturaTabica   
     ************************************************************************************************/
    public CCTipoValorFloat getAlturaTabica() throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica()==null)
                    return null;
            //SI ESTA DEFINIDA!!
            CCTipoValorFloat nuevo;
            // When no unit element exists, the value is labelled with MTR's name, matching what
            // the setter writes.
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().getUnidad()!=null)
                    nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().getFloat(), elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().getUnidad().getCodigoUnidadMedida().toString()); 
            else nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaTabica().getFloat(), UnidadMedidaEnum.MTR.toString());
            return nuevo;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
	/**
     *setHuella
     ************************************************************************************************/
    public void setHuella(float valor, String unidad) throws Exception{
        // Follows the same steps as setAlturaTabica: the data block and the Huella value are
        // created on first write, the float is overwritten on each call and the unit code is set
        // to MTR.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().setHuella(new TipoValorFloat());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().setFloat(valor);
            //SIEMPRE METROS
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().setUnidad(new UnidadesMedidaType());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.MTR);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *getHuella   
     ************************************************************************************************/
    public CCTipoValorFloat getHuella() throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella()==null)
                    return null;
            //SI ESTA DEFINIDA!!
            CCTipoValorFloat nuevo;
            // Falls back to MTR's name when the value carries no unit element.
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().getUnidad()!=null)
                    nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().getFloat(), elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().getUnidad().getCodigoUnidadMedida().toString()); 
            else nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuella().getFloat(), UnidadMedidaEnum.MTR.toString());
            return nuevo;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
        /**
     *setHuellaEnLinea
     ************************************************************************************************/
    public void setHuellaEnLinea(float valor, String unidad) throws Exception{
        // Same steps as setHuella, applied to HuellaEnLinea, with the unit code set to MTR.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().setHuellaEnLinea(new TipoValorFloat());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea().setFloat(valor);
            //SIEMPRE METROS
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea().setUnidad(new UnidadesMedidaType());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.MTR);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *getHuellaEnLinea   
     ************************************************************************************************/
    public CCTipoValorFloat getHuellaEnLinea() throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea()==null)
                    return null;
            //SI ESTA DEFINIDA!!
            CCTipoValorFloat nuevo;
            // Unlike getHuella, the unit name comes straight from the stored unit element, which
            // setHuellaEnLinea always creates alongside the value.
            nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea().getFloat(), elementoTipoTramo.getDatosDescriptivosTramoEscalera().getHuellaEnLinea().getUnidad().getCodigoUnidadMedida().toString()); 
            return nuevo;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    
    /**
     *setProyectura
     ************************************************************************************************/
    public void setProyectura(float valor, String unidad) throws Exception{
        // Same lazy creation and MTR unit as the other length setters, applied to Proyectura.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().setProyectura(new TipoValorFloat());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura().setFloat(valor);
            //SIEMPRE METROS
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura().setUnidad(new UnidadesMedidaType());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.MTR);
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *getProyectura   
     ************************************************************************************************/
    public CCTipoValorFloat getProyectura() throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura()==null)
                    return null;
            //SI ESTA DEFINIDA!!
            CCTipoValorFloat nuevo;
            // The unit name is read from the stored unit element that setProyectura creates with
            // the value.
            nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura().getFloat(), elementoTipoTramo.getDatosDescriptivosTramoEscalera().getProyectura().getUnidad().getCodigoUnidadMedida().toString()); 
            return nuevo;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
    /**
     *setAlturaLibre
     ************************************************************************************************/
    public void setAlturaLibre(float valor) throws Exception{
        // Takes no unit argument; the value is stored with the MTR code like the other lengths.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().setAlturaLibre(new TipoValorFloat());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre().setFloat(valor);
            //SIEMPRE METROS
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre().setUnidad(new UnidadesMedidaType());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.MTR);

        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *getAlturaLibre   
     ************************************************************************************************/
    public CCTipoValorFloat getAlturaLibre() throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre()==null)
                    return null;
            //SI ESTA DEFINIDA!!
            CCTipoValorFloat nuevo;
            // The unit name is read from the stored unit element that setAlturaLibre creates with
            // the value.
            nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre().getFloat(), elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaLibre().getUnidad().getCodigoUnidadMedida().toString()); 
            return nuevo;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
        
    }
        /**
     *setAlturaZanquin
     ************************************************************************************************/
    public void setAlturaZanquin(float valor, String unidad) throws Exception{
        // Unlike the other measurements, the unit code comes from the unidad argument through
        // UnidadMedidaEnum.fromString, so the string is expected to name a UnidadMedidaEnum
        // constant, for example MTR's name for metres. The float is written before the unit is
        // parsed.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().setAlturaZanquin(new AlturaZanquin());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin().setFloat(valor);
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin().getUnidad()==null)
                elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin().setUnidad(new UnidadesMedidaType());
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));

        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }

    /**
     *getAlturaZanquin   
     ************************************************************************************************/
    public CCTipoValorFloat getAlturaZanquin() throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return null;
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin()==null)
                    return null;
            //SI ESTA DEFINIDA!!
            CCTipoValorFloat nuevo;
            // Reports the unit stored by setAlturaZanquin, which need not be metres, so callers
            // should read the unit rather than assume MTR.
            nuevo = new CCTipoValorFloat(elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin().getFloat(), elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAlturaZanquin().getUnidad().getCodigoUnidadMedida().toString()); 
            return nuevo;
        }catch(Exception ex){throw new Exception(ex.getMessage());}
        
    }
    
                /**
     *setPendiente
     ************************************************************************************************/
    public void setPendiente(float valor) throws Exception{
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            // The slope is a bare float with no unit element; the data block is created first if
            // needed.
            elementoTipoTramo.getDatosDescriptivosTramoEscalera().setPendiente(valor);
            
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
     /**
     *getPendiente   
     ************************************************************************************************/
    public float getPendiente() throws Exception{
        // NaN marks both an absent data block and an invalid slope. Since NaN never equals itself,
        // callers must test with Float.isNaN rather than ==.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return Float.NaN; //No Aplica SI NO TIENE PENDIENTE... el valor es !valido.!!!!!!!!!!!!!
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().isValidPendiente()==false)
                return Float.NaN;// Valor no valido...
            
            return elementoTipoTramo.getDatosDescriptivosTramoEscalera().getPendiente();
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
                  /**
     *setAbierta
     ************************************************************************************************/
    public void setAbierta(boolean abierta) throws Exception{
        // Creates the data block if needed and writes the flag directly, with no unit or wrapper
        // object.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null) 
                elementoTipoTramo.setDatosDescriptivosTramoEscalera(new DatosDescriptivosTramoEscalera());

            elementoTipoTramo.getDatosDescriptivosTramoEscalera().setAbierta(abierta);
            
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
     /**
     *getAbierta   
     ************************************************************************************************/
    public boolean getAbierta() throws Exception{
        // A stored false and an unset flag both come back as false, so callers cannot tell them
        // apart.
        try{
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera()==null)
                    return false; //Si no esta definido el tag.. se presupone que no tiene.
            if(elementoTipoTramo.getDatosDescriptivosTramoEscalera().isValidAbierta()==false)
                    return false; // No tiene valor... se presupone que no tiene... 
            
            return elementoTipoTramo.getDatosDescriptivosTramoEscalera().getAbierta();
        }catch(Exception ex){throw new Exception(ex.getMessage());}
    }
}
