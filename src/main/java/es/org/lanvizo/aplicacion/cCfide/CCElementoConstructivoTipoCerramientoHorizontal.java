/*
 * Wraps a generated FIDELib horizontal-enclosure element type and exposes its names, identifiers,
 * classifications, material, property set, representation and certifications as CC wrapper
 * objects. Add methods create the needed container on first use, and set methods replace the
 * container and refill it through the matching add method. Material, property set, representation
 * and certifications are stored only as ids. Their get methods resolve those ids through static
 * CCFicheroFide lookups, so the referenced objects must already be registered there. Many library
 * errors are printed and swallowed rather than passed to the caller, while several removal and
 * lookup methods rethrow them as a plain Exception.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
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
 * Abstract base whose subclasses reach the wrapped element through the protected accessors below;
 * every public method reads and writes that one element.
 */
public abstract class CCElementoConstructivoTipoCerramientoHorizontal implements CCElementoConstructivoTipo {

    /**
     * Every method except the setter dereferences this field without a null check, so it must hold
     * an element before any of them is called.
     */
    private ElementoConstructivoTipoCerramientoHorizontal elementoCerramientoH;

    /**
     * If setId throws, the element stays in place without an id; if creating the element throws,
     * the field stays null.
     */
    public CCElementoConstructivoTipoCerramientoHorizontal() {
        try {
            elementoCerramientoH = new ElementoConstructivoTipoCerramientoHorizontal();
            // The id is "i" followed by the 36-character UUID text, so it starts with a letter
            // even when the UUID starts with a digit, as XML ID values must.
            elementoCerramientoH.setId("i"+UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected ElementoConstructivoTipoCerramientoHorizontal getTipoCerramientoHorizontal() {
        return elementoCerramientoH;
    }

    /**
     * Stores the given instance itself, so later changes made through this wrapper appear in the
     * caller's element too.
     */
    protected void setTipoCerramientoHorizontal(ElementoConstructivoTipoCerramientoHorizontal cerramientoH) {
        elementoCerramientoH = cerramientoH;
    }

    /**
     * After this call, a new element must be set before any other method is used.
     */
    protected void borrarElementoConstructivoTipoCerramientoHorizontal() {
        elementoCerramientoH = null;
    }

    public void addNombreTipo(CCCadenaMulti nombre) {
        try {
            if (elementoCerramientoH.getNombre() == null) {
                elementoCerramientoH.setNombre(new Nombre());
            }
            // The first call creates the group, and the name always goes into group 0, so two calls
            // give one group of two names, the group getNombreTipo reads.
            if (elementoCerramientoH.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoCerramientoH.getNombre().getTipoCadenaMultiData().add();
            elementoCerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Convenience overload that packs the text and language into a CCCadenaMulti and appends it to
     * the same group 0 as the other overload.
     */
    public void addNombreTipo(String nombre, String idioma) {
        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        addNombreTipo(cadena);
    }

    public void setNombreTipo(CCCadenaMulti[] _nombre) {
        try {
            // Starting from an empty Nombre means the call replaces every name; with an empty
            // array it leaves an empty Nombre, which getNombreTipo reads as no names.
            elementoCerramientoH.setNombre(new Nombre());
            for (int i = 0; i < _nombre.length; i++) {
                // Each entry is unpacked into text and language and re-added through the string
                // overload, so it lands in group 0 of the fresh Nombre.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCadenaMulti[] getNombreTipo() {
        // Returns an empty array, not null, when there are no names; the identifier and
        // classification getters return null in the same situation.
        if (elementoCerramientoH.getNombre() == null || elementoCerramientoH.getNombre().getTipoCadenaMultiData().count() == 0) {
            return new CCCadenaMulti[0];
        }
        // Reads only the first multilanguage group, where addNombreTipo puts every name.
        int cont = elementoCerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
        for (int i = 0; i < cont; i++) {
            nombres[i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(elementoCerramientoH.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
        }
        return nombres;
    }

    /**
     * Convenience overload that builds a CCIdentificador from the two strings and delegates to the
     * public add.
     */
    protected void addIdentificadorTipo(String tipo, String _identificador) {
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        addIdentificadorTipo(nuevoIdentificador);
    }

    public void addIdentificadorTipo(CCIdentificador identificador) {
        try {
            if (elementoCerramientoH.getIdentificador() == null) {
                elementoCerramientoH.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            // When fromString yields null, the value is stored as Otro, so getIdentificadorTipo
            // later reports Otro's text rather than the type string that was passed in.
            if (ValorB_Tipo.fromString(identificador.getTipo()) != null) {
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            } else {
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }
            // Values are appended without any duplicate check, so adding the same identifier twice
            // stores it twice.
            elementoCerramientoH.getIdentificador().getValor().add(nuevoValor);
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected void setIdentificadorTipo(CCIdentificador[] identificadores) {
        try {
            // Replacing the container first makes this a full replacement; an empty array leaves
            // an empty container, and getIdentificadorTipo then returns an empty array rather than
            // null.
            elementoCerramientoH.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificadores.length; i++) {
                addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected CCIdentificador[] getIdentificadorTipo() {
        if (elementoCerramientoH.getIdentificador() == null) {
            // Null means no identifier container was ever set, which differs from an empty array
            // returned for a container with no values.
            return null;
        }
        int cont = elementoCerramientoH.getIdentificador().getValor().count();
        CCIdentificador[] identificadores = new CCIdentificador[cont];
        for (int i = 0; i < cont; i++) {
            try {
                identificadores[i] = new CCIdentificador();
                // If reading one item throws, that slot keeps the partly filled identifier and the
                // loop carries on with the next index.
                identificadores[i].setTipo(elementoCerramientoH.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(elementoCerramientoH.getIdentificador().getValor().getItem(i).getText());
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return identificadores;
    }

    /**
     * Appends the wrapped object itself, with no duplicate check; although LtException is
     * declared, it is caught and printed inside.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws LtException {
        try {
            if (elementoCerramientoH.getClasificaciones() == null) {
                elementoCerramientoH.setClasificaciones(new Clasificaciones());
            }
            elementoCerramientoH.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException {
        try {
            CCClasificacion clasificacion = new CCClasificacion();

            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            // The classification built here carries exactly one value; a failure is rethrown as a
            // new LtException that keeps only the message.
            clasificacion.addValor(valor);

            this.addClasificacion(clasificacion);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException {
        try {
            // Passing null leaves no container, so getClasificaciones returns null; passing an
            // empty array leaves an empty container, so it returns an empty array.
            elementoCerramientoH.setClasificaciones(new Clasificaciones());
            if (_clasificaciones != null) {
                for (int i = 0; i < _clasificaciones.length; i++) {
                    addClasificacion(_clasificaciones[i]);
                }
            } else {
                elementoCerramientoH.setClasificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCClasificacion[] getClasificaciones() throws Exception {
        if (elementoCerramientoH.getClasificaciones() == null) {
            return null;
        }
        int cont = elementoCerramientoH.getClasificaciones().getClasificacion().count();
        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        for (int i = 0; i < cont; i++) {
            clasificaciones[i] = new CCClasificacion();
            // Each stored classification is wrapped as it is, in the same order as the stored
            // list.
            clasificaciones[i].setClasificacion(elementoCerramientoH.getClasificaciones().getClasificacion().getItem(i));
        }
        return clasificaciones;
    }

    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception {
        try {
            // With no container, this dereference fails and the caller gets a plain Exception
            // carrying only the original message.
            int cont = elementoCerramientoH.getClasificaciones().getClasificacion().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoCerramientoH.getClasificaciones().getClasificacion().getItem(i).getId();
                // Matching is by id, not identity, and only the first match is removed because of
                // the break.
                if (id.equals(_clasificacion.getClasificacion().getId())) {
                    elementoCerramientoH.getClasificaciones().getClasificacion().remove(i);
                    if (elementoCerramientoH.getClasificaciones().getClasificacion().count() == 0) {
                        // Dropping the emptied container makes getClasificaciones return null
                        // again, the same as before any add.
                        elementoCerramientoH.setClasificaciones(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setMaterial(CCMaterial _material) throws LtException {
        try {
            if (_material != null) {
                // Only the material's id is kept, so getMaterial must later find the same id
                // through CCFicheroFide.
                elementoCerramientoH.setIdMaterial(_material.getMaterial().getId());
            } else {
                // Null clears the link by marking the id as not valid rather than storing an empty
                // id.
                elementoCerramientoH.setValidIdMaterial(false);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCMaterial getMaterial() throws Exception {
        try {
            if (!elementoCerramientoH.isValidIdMaterial()) {
                return null;
            }
            // The lookup result is wrapped without a null check, so an unregistered id still
            // yields a CCMaterial.
            MaterialType material = CCFicheroFide.buscaMaterialId(elementoCerramientoH.getIdMaterial());
            CCMaterial cMaterial = new CCMaterial();
            cMaterial.setMaterial(material);
            return cMaterial;
        } catch (LtException e) {
            e.printStackTrace();
            return null;
        }

    }

    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException {
        try {
            // Clearing first means a null argument removes the link and a non-null one always
            // starts from a fresh container, so the null check below always succeeds.
            elementoCerramientoH.setListaConjuntosPropiedades(null);
            if (_listaConjuntoPropiedades != null) {
                if (elementoCerramientoH.getListaConjuntosPropiedades() == null) {
                    elementoCerramientoH.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                elementoCerramientoH.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception {
        if (elementoCerramientoH.getListaConjuntosPropiedades() == null) {
            // An unlinked element returns an empty wrapper rather than null; callers cannot tell
            // it from a failed lookup, which also returns an empty wrapper after printing the
            // error.
            return new CCConjuntoPropiedades();
        }
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        try {
            String id = elementoCerramientoH.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return propiedades;
    }

    public void setRepresentacion(CCFormaProducto representacion) throws LtException {
        try {
            // The container is made once and its id is overwritten on each call, so only the last
            // representation is kept; a null argument fails inside and is printed.
            if (elementoCerramientoH.getRepresentacion() == null) {
                elementoCerramientoH.setRepresentacion(new Representacion());
            }
            elementoCerramientoH.getRepresentacion().setIdFormaProducto(representacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            if (elementoCerramientoH.getRepresentacion() == null) {
                return null;
            }
            String idForma = elementoCerramientoH.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            if (forma == null) {
                // A stored id with no matching FormaProducto is reported as an error instead of
                // being returned as null; the exception names the missing id.
                throw new Exception("No hay ninguna Forma de Producto definida en el fichero con id=" + idForma);
            }
            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);
            return cForma;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addCertificacion(CCCertificado _certificacion) throws LtException {
        try {
            if (elementoCerramientoH.getListaCertificaciones() == null) {
                elementoCerramientoH.setListaCertificaciones(new ListaCertificaciones());
            }
            // Only the certificate id is appended, with no duplicate check.
            elementoCerramientoH.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCertificacion(CCCertificado[] _certificaciones) throws LtException {
        try {
            // Null removes the whole list, so getCertificacion returns null; an array, even an
            // empty one, replaces the list.
            if (_certificaciones != null) {
                elementoCerramientoH.setListaCertificaciones(new ListaCertificaciones());
                for (int i = 0; i < _certificaciones.length; i++) {
                    addCertificacion(_certificaciones[i]);
                }
            } else {
                elementoCerramientoH.setListaCertificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCertificado[] getCertificacion() throws Exception {
        try {
            if (elementoCerramientoH.getListaCertificaciones() == null) {
                return null;
            }
            CertificadoType certificado;
            int cont = elementoCerramientoH.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] certificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++) {
                certificado = CCFicheroFide.buscaCertificadoId(elementoCerramientoH.getListaCertificaciones().getIdCertificado().getItem(i));
                // An id with no registered certificate leaves a null slot at the same index,
                // keeping the array the same length as the stored ids; stored ids "a" and "b" with
                // only "a" registered give a certificate for "a" followed by null.
                if (certificado != null) {
                    certificados[i] = new CCCertificado();
                    certificados[i].setCertificado(certificado);
                }
            }
            return certificados;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeCertificacion(CCCertificado _certificacion) throws Exception {
        try {
            // Follows the same pattern as removeClasificacion: a missing list makes this call
            // fail, only the first matching id is removed, and an emptied list is set to null.
            int cont = elementoCerramientoH.getListaCertificaciones().getIdCertificado().count();
            for (int i = 0; i < cont; i++) {
                String idCertificado = elementoCerramientoH.getListaCertificaciones().getIdCertificado().getItem(i);
                if (idCertificado.equals(_certificacion.getID())) {
                    elementoCerramientoH.getListaCertificaciones().getIdCertificado().remove(i);
                    if (elementoCerramientoH.getListaCertificaciones().getIdCertificado().count() == 0) {
                        elementoCerramientoH.setListaCertificaciones(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
