/*
 * Holds one FIDELib ElementoConstructivoTipoPilote and lets callers read and edit its names,
 * identifiers, classifications, material, property set, representation and certifications through
 * the CC wrapper classes. Material, property set, representation and certifications are stored
 * only as ids, and their getters turn those ids back into objects through static lookups on
 * CCFicheroFide. The add methods create their container on first use. The set methods replace the
 * container and then re-add each element through the matching add method. Most library errors are
 * printed and swallowed, while a few getters and remove methods rethrow them as a plain Exception
 * that carries only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ElementoConstructivoTipoPilote;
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

public abstract class CCElementoConstructivoTipoPilote implements CCElementoConstructivoTipo {

    /**
     * The single wrapped element that every method reads or writes. After
     * borrarElementoConstructivoTipoPilote it is null, and the other methods dereference it
     * without checking, so a new element must be set before they are used again.
     */
    private ElementoConstructivoTipoPilote elementoPilote;

    public CCElementoConstructivoTipoPilote() {

        try {
            elementoPilote = new ElementoConstructivoTipoPilote();
            // The id is the letter i followed by a random UUID, for example i3f2a…, so it never
            // starts with a digit. If the library throws here, the error is only printed and the
            // element is left without this id.
            elementoPilote.setId("i" + java.util.UUID.randomUUID().toString());
        } catch (LtException ex) {

            ex.printStackTrace();
        }
    }

    protected ElementoConstructivoTipoPilote getElementoConstructivoTipoPilote() {
        return this.elementoPilote;
    }

    protected void setElementoConstructivoTipoPilote(ElementoConstructivoTipoPilote Pilote) {
        this.elementoPilote = Pilote;
    }

    protected void borrarElementoConstructivoTipoPilote() {
        this.elementoPilote = null;
    }

    public void addNombreTipo(CCCadenaMulti nombre) {

        try {
            if (elementoPilote.getNombre() == null) {
                elementoPilote.setNombre(new Nombre());
            }
            // The first call creates the TipoCadenaMultiData entry and every name goes into
            // entry 0, so two calls give one entry holding both names.
            if (elementoPilote.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoPilote.getNombre().getTipoCadenaMultiData().add();
            elementoPilote.getNombre().getTipoCadenaMultiData()
                    .getItem(0)
                    .getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Convenience overload that wraps the name and language in a new CCCadenaMulti and follows the
     * same single-entry path as the object overload.
     */
    public void addNombreTipo(java.lang.String nombre, java.lang.String idioma) {

        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        addNombreTipo(cadena);
    }

    public void setNombreTipo(CCCadenaMulti[] _nombre) {
        try {
            // Replacing Nombre first discards earlier names; each element then goes through
            // addNombreTipo and lands in entry 0.
            elementoPilote.setNombre(new Nombre());
            for (int i = 0; i < _nombre.length; i++) {
                // Each element is unpacked to its plain name and language and rebuilt by the
                // string overload, so the stored values are new CCCadenaMulti objects rather than
                // the caller's own.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCadenaMulti[] getNombreTipo() {

        if (elementoPilote.getNombre() == null
                || elementoPilote.getNombre().getTipoCadenaMultiData().count() == 0) {
            // When no name exists the method returns an empty array, not null, unlike
            // getIdentificadorTipo and getClasificaciones.
            return new CCCadenaMulti[0];
        }

        // Only the first TipoCadenaMultiData entry is read; addNombreTipo puts every name there.
        int cont = elementoPilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
        CCCadenaMulti[] nombres = new CCCadenaMulti[cont];
        for (int i = 0; i < cont; i++) {
            nombres[i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(elementoPilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

        }
        return nombres;
    }

    /**
     * Builds a CCIdentificador from the two strings and passes it to the public overload, which
     * converts it to a ValorB.
     */
    protected void addIdentificadorTipo(java.lang.String tipo, java.lang.String _identificador) {
        CCIdentificador nuevoIdentificador;
        nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        addIdentificadorTipo(nuevoIdentificador);
    }

    public void addIdentificadorTipo(CCIdentificador identificador) {

        try {
            if (elementoPilote.getIdentificador() == null) {
                elementoPilote.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            // When fromString returns null for the type string, the value is stored with type
            // Otro. The original string is then lost, so getIdentificadorTipo reports Otro instead
            // of what was passed in.
            if (ValorB_Tipo.fromString(identificador.getTipo()) != null) {
                nuevoValor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            } else {
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }

            // Identifiers are appended without any duplicate check, so adding the same type and
            // value twice stores two entries.
            elementoPilote.getIdentificador().getValor().add(nuevoValor);

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected void setIdentificadorTipo(CCIdentificador[] identificadores) {

        try {
            // A fresh IdentificadorType drops all earlier identifiers, so the stored list ends up
            // holding exactly the array's entries in order.
            elementoPilote.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificadores.length; i++) {
                addIdentificadorTipo(identificadores[i].getTipo(), identificadores[i].getValor());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected CCIdentificador[] getIdentificadorTipo() {

        if (elementoPilote.getIdentificador() == null) {
            // Returns null, not an empty array, when no identifier container exists. If the
            // container exists but is empty, the method returns a zero-length array.
            return null;
        }
        int cont = elementoPilote.getIdentificador().getValor().count();
        CCIdentificador[] identificadores = new CCIdentificador[cont];
        for (int i = 0; i < cont; i++) {
            try {
                // The wrapper is created before the reads. If reading the type or text fails, this
                // slot holds a CCIdentificador without those values rather than null.
                identificadores[i] = new CCIdentificador();
                identificadores[i].setTipo(elementoPilote.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(elementoPilote.getIdentificador().getValor().getItem(i).getText());
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return identificadores;

    }

    public void addClasificacion(CCClasificacion clasificacion) throws LtException {

        try {
            if (elementoPilote.getClasificaciones() == null) {
                elementoPilote.setClasificaciones(new Clasificaciones());
            }
            // The underlying Clasificacion object from the wrapper is stored directly.
            // removeClasificacion later matches entries by that object's id.
            elementoPilote.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (LtException ex) {

            ex.printStackTrace();
        }
    }

    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws LtException {
        try {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            addClasificacion(clasificacion);
        } catch (LtException ex) {
            // The caught LtException is replaced by a new one with the same message, so the caller
            // gets the message but not the original stack trace.
            throw new LtException(ex.getMessage());
        }
    }

    public void setClasificaciones(CCClasificacion[] _clasificaciones) throws LtException {
        try {
            elementoPilote.setClasificaciones(new Clasificaciones());
            // A null array removes the container, so getClasificaciones then returns null. An
            // empty array leaves an empty container in place, so getClasificaciones then returns a
            // zero-length array.
            if (_clasificaciones != null) {
                for (int i = 0; i < _clasificaciones.length; i++) {
                    addClasificacion(_clasificaciones[i]);
                }
            } else {
                elementoPilote.setClasificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCClasificacion[] getClasificaciones() throws Exception {

        if (elementoPilote.getClasificaciones() == null) {
            return null;
        }
        int cont = elementoPilote.getClasificaciones().getClasificacion().count();
        CCClasificacion[] clasificaciones = new CCClasificacion[cont];
        for (int i = 0; i < cont; i++) {
            clasificaciones[i] = new CCClasificacion();
            clasificaciones[i].setClasificacion(elementoPilote.getClasificaciones().getClasificacion().getItem(i));
        }
        return clasificaciones;
    }

    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception {
        try {
            // If no classification container exists, the failure here is caught below and rethrown
            // as a plain Exception.
            int cont = elementoPilote.getClasificaciones().getClasificacion().count();
            for (int i = 0; i < cont; i++) {
                String id = elementoPilote.getClasificaciones().getClasificacion().getItem(i).getId();
                // Only the first entry whose id matches is removed, and the method returns
                // straight away. Later entries with the same id stay in the list.
                if (id.equals(_clasificacion.getClasificacion().getId())) {
                    elementoPilote.getClasificaciones().getClasificacion().remove(i);
                    // Removing the last entry clears the container, so getClasificaciones returns
                    // null afterwards instead of an empty array.
                    if (elementoPilote.getClasificaciones().getClasificacion().count() == 0) {
                        elementoPilote.setClasificaciones(null);
                    }
                    return;
                }

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setMaterial(CCMaterial _material) throws LtException {
        try {
            if (_material != null) {
                // Only the material's id is kept. getMaterial has to look the material up again in
                // CCFicheroFide.
                elementoPilote.setIdMaterial(_material.getMaterial().getId());
            } else {
                // A null material marks the id as invalid rather than storing an empty id.
                // getMaterial checks this flag and returns null.
                elementoPilote.setValidIdMaterial(false);
            }

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public CCMaterial getMaterial() throws Exception {
        try {
            // The flag set by setMaterial(null) is read here. For a valid id, the object returned
            // from the lookup is wrapped whatever it is.
            if (!elementoPilote.isValidIdMaterial()) {
                return null;
            }
            MaterialType material = CCFicheroFide.buscaMaterialId(elementoPilote.getIdMaterial());
            CCMaterial cMaterial = new CCMaterial();
            cMaterial.setMaterial(material);
            return cMaterial;

        } catch (LtException e) {
            e.printStackTrace();

        }
        return null;
    }

    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws LtException {

        try {
            // The old reference is always cleared first. A null argument therefore leaves no
            // property set, and any other argument leaves a new list holding just that set's id.
            elementoPilote.setListaConjuntosPropiedades(null);
            if (_listaConjuntoPropiedades != null) {
                if (elementoPilote.getListaConjuntosPropiedades() == null) {
                    elementoPilote.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                elementoPilote.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().getId());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public CCConjuntoPropiedades getListaConjuntosPropiedades() throws Exception {
        if (elementoPilote.getListaConjuntosPropiedades() == null) {
            // When no property set is linked, this returns an empty CCConjuntoPropiedades rather
            // than null. The same happens when the lookup below fails, because that error is only
            // printed.
            return new CCConjuntoPropiedades();
        }

        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        try {
            String id = elementoPilote.getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return propiedades;
    }

    public void setRepresentacion(CCFormaProducto representacion) throws LtException {
        try {
            if (elementoPilote.getRepresentacion() == null) {
                elementoPilote.setRepresentacion(new Representacion());
            }
            // Only the form's id is stored. Any exception, including one from reading the id, is
            // printed and not passed on, despite the throws clause.
            elementoPilote.getRepresentacion().setIdFormaProducto(representacion.getID());

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            if (elementoPilote.getRepresentacion() == null) {
                return null;
            }
            String idForma = elementoPilote.getRepresentacion().getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            // An id with no matching form in the file becomes an error that names the id. Like
            // every other failure in this method, it reaches the caller as a plain Exception with
            // only the message.
            if (forma == null) {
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
            if (elementoPilote.getListaCertificaciones() == null) {
                elementoPilote.setListaCertificaciones(new ListaCertificaciones());
            }
            
            // Only the certificate id is appended, with no duplicate check. getCertificacion
            // resolves each id through CCFicheroFide.
            elementoPilote.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch(Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setCertificacion(CCCertificado[] _certificaciones) throws LtException {
        try {
            if (_certificaciones != null) {
                // A fresh list is created only for a non-null array, so an empty array leaves an
                // empty list while null removes the list entirely.
                elementoPilote.setListaCertificaciones(new ListaCertificaciones());
                for (int i = 0; i < _certificaciones.length; i++) {
                    addCertificacion(_certificaciones[i]);
                }
            } else {
                elementoPilote.setListaCertificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCertificado[] getCertificacion() throws Exception {
        try {
            if (elementoPilote.getListaCertificaciones() == null) {
                return null;
            }
            int cont = elementoPilote.getListaCertificaciones().getIdCertificado().count();
            CCCertificado[] certificados = new CCCertificado[cont];
            for (int i = 0; i < cont; i++) {
                CertificadoType certificado;
                // Each stored id is looked up in the file. An id with no match leaves a null at
                // that index. For example, stored ids a and b with only b found give the array
                // [null, certificate b], whose length still equals the id count.
                certificado = CCFicheroFide.buscaCertificadoId(elementoPilote.getListaCertificaciones().getIdCertificado().getItem(i));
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
            // Ids are compared as strings, and only the first match is removed. When the list
            // becomes empty it is set to null, so getCertificacion then returns null.
            int cont = elementoPilote.getListaCertificaciones().getIdCertificado().count();
            for (int i = 0; i < cont; i++) {
                String idCertificado = elementoPilote.getListaCertificaciones().getIdCertificado().getItem(i);
                if (idCertificado.equals(_certificacion.getID())) {
                    elementoPilote.getListaCertificaciones().getIdCertificado().remove(i);
                    if (elementoPilote.getListaCertificaciones().getIdCertificado().count() == 0) {
                        elementoPilote.setListaCertificaciones(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
