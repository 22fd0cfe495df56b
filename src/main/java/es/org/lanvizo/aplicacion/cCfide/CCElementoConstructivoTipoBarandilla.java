/*
 * Keeps one FIDELib ElementoConstructivoTipoBarandilla and reads and writes its parts through CC*
 * wrapper objects, creating each container inside the element the first time a value needs it.
 * Names, identifiers, classifications and the hueco de paso value are stored in the element
 * itself. Material, property set, product form and certificates are stored only as ids, and their
 * getters look them up again through CCFicheroFide. Array setters replace, add methods append, and
 * the remove methods drop an emptied container, so an emptied list reads as null, the same as one
 * never set. Some methods print library exceptions and carry on; others rethrow any failure as a
 * plain Exception that keeps only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.DatosDescriptivosTipoBarandilla;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialType;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoBarandilla;
import FIDELib.TipoBarandilla_ValorTipoBarandilla;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Each instance wraps exactly one element, which the constructor creates; subclasses can swap it
 * out or clear it through the protected accessors.
 */
public abstract class CCElementoConstructivoTipoBarandilla
        implements CCElementoConstructivoTipo {

    /**
     * Every public method dereferences this field, so after
     * borrarElementoConstructivoTipoBarandilla it must be replaced through
     * setElementoConstructivoTipoBarandilla before any other call.
     */
    private ElementoConstructivoTipoBarandilla elementoTipo;

    public CCElementoConstructivoTipoBarandilla() {
        try {
            elementoTipo = new ElementoConstructivoTipoBarandilla();
            // The "i" prefix makes the id start with a letter even when the random UUID text
            // starts with a digit, as an XML ID value requires.
            String uuid = "i" + UUID.randomUUID().toString();
            elementoTipo.setId(uuid);
        } catch (LtException ex) {
            // A failure is only printed, and construction still completes, so the element may be
            // left without an id.
            ex.printStackTrace();
        }
    }

    protected ElementoConstructivoTipoBarandilla getElementoConstructivoTipoBarandilla() {
        return elementoTipo;
    }

    protected void setElementoConstructivoTipoBarandilla(
            ElementoConstructivoTipoBarandilla elem) {
        elementoTipo = elem;
    }

    protected void borrarElementoConstructivoTipoBarandilla() {
        elementoTipo = null;
    }

    /**
     * Appends the given language string; earlier names stay, so calling twice with the same
     * language stores two entries.
     */
    public void addNombreTipo(CCCadenaMulti nombre) {
        try {
            if (elementoTipo.getNombre() == null) {
                elementoTipo.setNombre(new Nombre());
            }
            // The first call creates the language-string group, and the name always goes into
            // group 0, the one getNombreTipo reads.
            if (elementoTipo.getNombre().getTipoCadenaMultiData().count() == 0)
                elementoTipo.getNombre().getTipoCadenaMultiData().add();
            elementoTipo.getNombre().getTipoCadenaMultiData().
                    getItem(0).getCadenaMulti().
                    add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addNombreTipo(String nombre, String idioma) {
        // Wraps the plain name and language pair in a CCCadenaMulti so that both overloads share
        // one storage path.
        CCCadenaMulti cadena = new CCCadenaMulti();
        cadena.setCCCadenaMulti(nombre, idioma);
        addNombreTipo(cadena);
    }

    public void setNombreTipo(CCCadenaMulti[] _nombre) {
        try {
            // The old name is dropped first, and each element then goes through addNombreTipo.
            // An empty array leaves an empty Nombre, not null.
            elementoTipo.setNombre(new Nombre());
            for (int i = 0; i
                    < _nombre.length; i++) {
                // A new CCCadenaMulti is built from each element's name and language instead of
                // storing the caller's object; _nombre must not be null, since only LtException is
                // caught.
                CCCadena cadena = _nombre[i].getCCCadenaMulti();
                addNombreTipo(cadena.getNombre(), cadena.getIdioma());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCCadenaMulti[] getNombreTipo() {
        if (elementoTipo.getNombre() == null
                || elementoTipo.getNombre().getTipoCadenaMultiData().count() == 0) {
            return new CCCadenaMulti[]{};
        }
        // Only the first language-string group is read; addNombreTipo puts every name there.
        // A Nombre that exists but has no group reads as empty.
        int cont = elementoTipo.getNombre().getTipoCadenaMultiData().getItem(0).
                getCadenaMulti().count();
        CCCadenaMulti nombres[] = new CCCadenaMulti[cont];
        for (int i = 0; i < cont; i++) {
            nombres[i] = new CCCadenaMulti();
            nombres[i].setCadenaMulti(
                    elementoTipo.getNombre().getTipoCadenaMultiData().getItem(0).
                    getCadenaMulti().getItem(i));
        }
        return nombres;
    }

    /**
     * Convenience overload that builds the CCIdentificador from a type string and a value and
     * delegates to the object overload.
     */
    protected void addIdentificadorTipo(String tipo, String _identificador) {
        CCIdentificador nuevoIdentificador = new CCIdentificador();
        nuevoIdentificador.setTipo(tipo);
        nuevoIdentificador.setValor(_identificador);
        addIdentificadorTipo(nuevoIdentificador);
    }

    /**
     * Appends one ValorB per call without checking for duplicates, and creates the
     * IdentificadorType holder on first use.
     */
    protected void addIdentificadorTipo(CCIdentificador identificador) {
        try {
            if (elementoTipo.getIdentificador() == null) {
                elementoTipo.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(identificador.getValor());
            // A type string that ValorB_Tipo.fromString does not map (fromString returns null) is
            // stored as Otro, and the identifier text is still kept, e.g. tipo "Foo" with value
            // "X1" becomes Otro/"X1".
            if (ValorB_Tipo.fromString(identificador.getTipo()) != null) {
                nuevoValor.
                        setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
            } else {
                nuevoValor.setTipo(ValorB_Tipo.Otro);
            }
            elementoTipo.getIdentificador().getValor().add(nuevoValor);
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Replaces the whole identifier list; an empty array leaves an empty holder, so
     * getIdentificadorTipo then returns an empty array rather than null.
     */
    protected void setIdentificadorTipo(CCIdentificador identificadores[]) {
        try {
            // Existing values are cleared in place rather than the holder being replaced, and the
            // holder is created only if none exists yet.
            if (elementoTipo.getIdentificador() != null) {
                elementoTipo.getIdentificador().getValor().clear();
            }
            if (elementoTipo.getIdentificador() == null) {
                elementoTipo.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i
                    < identificadores.length; i++) {
                addIdentificadorTipo(
                        identificadores[i].getTipo(), identificadores[i].
                        getValor());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    protected CCIdentificador[] getIdentificadorTipo() {
        if (elementoTipo.getIdentificador() == null) {
            // Null means no identifier was ever set, which differs from an empty array after
            // setIdentificadorTipo with no entries.
            return null;
        }
        int cont = elementoTipo.getIdentificador().getValor().count();
        CCIdentificador identificadores[] = new CCIdentificador[cont];
        for (int i = 0; i < cont; i++) {
            try {
                // The wrapper is created before its fields are filled, so if reading one item
                // fails that slot keeps a partly filled CCIdentificador instead of null.
                identificadores[i] = new CCIdentificador();
                identificadores[i].setTipo(
                        elementoTipo.getIdentificador().getValor().getItem(i).
                        getTipo().toString());
                identificadores[i].setValor(
                        elementoTipo.getIdentificador().getValor().getItem(i).
                        getText());
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return identificadores;
    }

    /**
     * Appends the classification object itself, creating the Clasificaciones holder lazily; no
     * check is made for an existing entry with the same id.
     */
    public void addClasificacion(CCClasificacion clasificacion) {
        try {
            if (elementoTipo.getClasificaciones() == null) {
                elementoTipo.setClasificaciones(new Clasificaciones());
            }

            elementoTipo.getClasificaciones().getClasificacion().
                    add(clasificacion.getClasificacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a classification holding a single valor and appends it; the declared LtException is
     * caught here and only printed.
     */
    public void addClasificacion(String sistemaClasificacion,
            String criterio,
            String valor) throws LtException {
        try {
            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);
            addClasificacion(clasificacion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null removes the holder entirely, while an empty array leaves an empty holder, so
     * getClasificaciones returns null in the first case and an empty array in the second.
     */
    public void setClasificaciones(CCClasificacion[] _clasificaciones) {
        try {
            elementoTipo.setClasificaciones(new Clasificaciones());
            if (_clasificaciones != null) {
                for (int i = 0; i < _clasificaciones.length; i++) {
                    addClasificacion(_clasificaciones[i]);
                }
            } else {
                elementoTipo.setClasificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCClasificacion[] getClasificaciones() {
        // Null when the holder is absent, whether never set, set to null, or emptied by
        // removeClasificacion.
        if (elementoTipo.getClasificaciones() == null) {
            return null;
        }
        int cont = elementoTipo.getClasificaciones().getClasificacion().count();
        CCClasificacion clasificaciones[] = new CCClasificacion[cont];

        for (int i = 0; i < cont; i++) {
            clasificaciones[i] = new CCClasificacion();
            clasificaciones[i].setClasificacion(
                    elementoTipo.getClasificaciones().getClasificacion().
                            getItem(i));
        }
        return clasificaciones;
    }

    /**
     * Matches by the classification id, not by object identity, and removes only the first match.
     */
    public void removeClasificacion(CCClasificacion _clasificacion) throws
            Exception {
        try {
            int cont = elementoTipo.getClasificaciones().getClasificacion().
                    count();
            for (int i = 0; i < cont; i++) {
                String id = elementoTipo.getClasificaciones().getClasificacion().
                        getItem(i).getId();
                if (id.equals(_clasificacion.getClasificacion().getId())) {
                    elementoTipo.getClasificaciones().getClasificacion().
                            remove(i);
                    // Dropping the holder once the last entry is gone makes an emptied list read
                    // as null, the same as one never set.
                    if (elementoTipo.getClasificaciones().getClasificacion().count() == 0) {
                        elementoTipo.setClasificaciones(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            // Any failure, including a call when no holder exists, is rethrown as a plain
            // Exception with only the message, so the original type and stack trace are lost.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Only the material's id is stored; null marks the id as not valid instead of storing an empty
     * value.
     */
    public void setMaterial(CCMaterial _material) {
        try {
            if (_material != null) {
                elementoTipo.setIdMaterial(_material.getMaterial().getId());
            } else {
                elementoTipo.setValidIdMaterial(false);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCMaterial getMaterial() {
        try {
            // The validity flag, not a null check, decides whether a material is set, matching how
            // setMaterial clears it.
            if (!elementoTipo.isValidIdMaterial()) {
                return null;
            }
            // The material is resolved by id from the file through CCFicheroFide, so it reflects
            // the file's current contents rather than the object passed to setMaterial.
            MaterialType material = CCFicheroFide.buscaMaterialId(
                    elementoTipo.getIdMaterial());
            CCMaterial cMat = new CCMaterial();
            cMat.setMaterial(material);
            return cMat;
        } catch (LtException e) {
            e.printStackTrace();
            return null;
        }

    }

    public void setListaConjuntosPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) {
        try {
            // The reference is cleared first, so a null argument removes it and a non-null one
            // replaces any earlier one.
            elementoTipo.setListaConjuntosPropiedades(null);
            if (_listaConjuntoPropiedades != null) {
                if (elementoTipo.getListaConjuntosPropiedades() == null) {
                    elementoTipo.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }
                // Only the project property set's id is kept; the set itself is looked up again on
                // read.
                elementoTipo.getListaConjuntosPropiedades().setIdConjuntoPropiedades(
                        _listaConjuntoPropiedades.getConjuntoPropiedadesProyecto().
                        getId());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Never returns null: with no reference set, or when the lookup throws, the caller gets a
     * CCConjuntoPropiedades with no project set assigned.
     */
    public CCConjuntoPropiedades getListaConjuntosPropiedades() {
        if (elementoTipo.getListaConjuntosPropiedades() == null) {
            return new CCConjuntoPropiedades();
        }
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
        try {
            String id = elementoTipo.getListaConjuntosPropiedades().
                    getIdConjuntoPropiedades();
            propiedades.setConjuntoPropiedadesProyecto(
                    CCFicheroFide.buscaConjuntoPropiedades(id));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return propiedades;
    }

    // Representación
    public void setRepresentacion(CCFormaProducto representacion) {
        // Stores the product form's id, overwriting any earlier one; any failure, including a null
        // argument, is printed and not propagated.
        try {
            if (elementoTipo.getRepresentacion() == null) {
                elementoTipo.setRepresentacion(new Representacion());
            }
            elementoTipo.getRepresentacion().setIdFormaProducto(
                    representacion.getID());
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns null when no representation was set, but throws when the stored id does not resolve
     * to a product form in the file.
     */
    public CCFormaProducto getRepresentacion() throws Exception {
        try {
            if (elementoTipo.getRepresentacion() == null) {
                return null;
            }

            String idForma = elementoTipo.getRepresentacion().
                    getIdFormaProducto();
            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);
            if (forma == null) {
                throw new Exception(
                        "No hay ninguna Forma de Producto definida en el fichero");
            }

            else {
                CCFormaProducto cForma = new CCFormaProducto();
                cForma.setFormaProducto(forma);
                return cForma;
            }

        } catch (Exception ex) {
            // The re-throw keeps only the message, which for a missing form is the Spanish text
            // above.
            throw new Exception(ex.getMessage());
        }

    }

    // Pass an CCCertificado Object as parameter
    // Pone dentro de certificaciones su Id
    public void addCertificacion(CCCertificado _certificacion) {
        try {
            // Ids are appended without a duplicate check, so adding the same certificate twice
            // stores its id twice.
            if (elementoTipo.getListaCertificaciones() == null) {
                elementoTipo.setListaCertificaciones(new ListaCertificaciones());
            }

            elementoTipo.getListaCertificaciones().getIdCertificado().
                    add(_certificacion.getID());

        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Null removes the list entirely; an empty array leaves an empty list, which getCertificacion
     * returns as an empty array.
     */
    public void setCertificacion(CCCertificado _certificaciones[]) {
        try {
            if (_certificaciones != null) {
                elementoTipo.setListaCertificaciones(new ListaCertificaciones());
                for (int i = 0; i < _certificaciones.length; i++) {
                    addCertificacion(_certificaciones[i]);
                }
            } else {
                elementoTipo.setListaCertificaciones(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The array has one slot per stored id, in stored order; an id that
     * CCFicheroFide.buscaCertificadoId does not resolve leaves a null entry at its position.
     */
    public CCCertificado[] getCertificacion() throws Exception {
        try {
            if (elementoTipo.getListaCertificaciones() == null) {
                return null;
            }
            int cont = elementoTipo.getListaCertificaciones().getIdCertificado().
                    count();
            CCCertificado certificados[] = new CCCertificado[cont];

            for (int i = 0; i < cont; i++) {
                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(
                        elementoTipo.getListaCertificaciones().
                                getIdCertificado().getItem(i));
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

    /**
     * Removes only the first matching id, so a certificate added twice still has one reference
     * left afterwards.
     */
    public void removeCertificacion(CCCertificado _certificacion) throws
            Exception {
        try {
            int cont = elementoTipo.getListaCertificaciones().
                    getIdCertificado().count();
            for (int i = 0; i < cont; i++) {
                String idCertificado = elementoTipo.getListaCertificaciones().
                        getIdCertificado().getItem(i);
                if (idCertificado.equals(_certificacion.getID())) {
                    elementoTipo.getListaCertificaciones().
                            getIdCertificado().remove(i);
                    // As with classifications, the emptied list is dropped so that
                    // getCertificacion returns null.
                    if (elementoTipo.getListaCertificaciones().
                            getIdCertificado().count() == 0) {
                        elementoTipo.setListaCertificaciones(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    // If a value is given not in the listing, valor is setted as Defusuario
    public void setTipoBarandilla(String tipo) throws Exception {
        // Clearing the free-text flag first keeps text from an earlier free-text type from
        // overriding a newly chosen listed value in getTipoBarandilla.
        try {
            if (elementoTipo.getTipoBarandilla() == null) {
                elementoTipo.setTipoBarandilla(new TipoBarandilla());
            }
            elementoTipo.getTipoBarandilla().setValidValorTipoBarandillaDefUsuario(
                    false);
            // Matching is an exact, case-sensitive string comparison against TipoBarandillaNames,
            // e.g. the Baranda name stores that enum with no free text, while "Mi tipo" stores
            // Defusuario plus the text "Mi tipo"; Defusuario's own name is in the list, so it is
            // stored with no free text.
            if (TipoBarandillaNames().contains(tipo)) {
                elementoTipo.getTipoBarandilla().setValorTipoBarandilla(
                        TipoBarandilla_ValorTipoBarandilla.fromString(tipo));
            } else {
                elementoTipo.getTipoBarandilla().setValorTipoBarandilla(
                        TipoBarandilla_ValorTipoBarandilla.Defusuario);
                elementoTipo.getTipoBarandilla().
                        setValorTipoBarandillaDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns the free text when its flag is valid, otherwise the enum's string form, which
     * round-trips through setTipoBarandilla for the listed values.
     */
    public String getTipoBarandilla() throws Exception {
        try {
            if (elementoTipo.getTipoBarandilla() == null) {
                return null;
            }
            if (elementoTipo.getTipoBarandilla().
                    isValidValorTipoBarandillaDefUsuario()) {
                return elementoTipo.getTipoBarandilla().
                        getValorTipoBarandillaDefUsuario();
            } else {
                return elementoTipo.getTipoBarandilla().getValorTipoBarandilla().
                        toString();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Rebuilt on each call from the enum's toString values, in a fixed order of five entries, and
     * used only for the membership test in setTipoBarandilla.
     */
    static ArrayList TipoBarandillaNames() {
        ArrayList valores = new ArrayList();
        valores.add(
                TipoBarandilla_ValorTipoBarandilla.Balaustrada.toString());
        valores.add(TipoBarandilla_ValorTipoBarandilla.Baranda.toString());
        valores.add(TipoBarandilla_ValorTipoBarandilla.Defusuario.toString());
        valores.add(
                TipoBarandilla_ValorTipoBarandilla.Nodefinido.toString());
        valores.add(TipoBarandilla_ValorTipoBarandilla.Pasamanos.toString());
        return valores;
    }

    /**
     * Creates the descriptive data, the float value and its unit holder as needed, then overwrites
     * the value and the unit code; any failure, such as an unmapped unit string, is rethrown as a
     * plain Exception with only the message.
     */
    public void setHuecoPaso(float valor, String unidad) throws Exception {
        try {
            if (elementoTipo.getDatosDescriptivosTipoBarandilla() == null) {
                elementoTipo.setDatosDescriptivosTipoBarandilla(
                        new DatosDescriptivosTipoBarandilla());
            }

            if (elementoTipo.getDatosDescriptivosTipoBarandilla().getHuecoPaso()
                    == null) {
                elementoTipo.getDatosDescriptivosTipoBarandilla().
                        setHuecoPaso(new TipoValorFloat());
            }

            elementoTipo.getDatosDescriptivosTipoBarandilla().getHuecoPaso().
                    setFloat(valor);

            if (elementoTipo.getDatosDescriptivosTipoBarandilla().getHuecoPaso().
                    getUnidad() == null) {
                elementoTipo.getDatosDescriptivosTipoBarandilla().getHuecoPaso().
                        setUnidad(new UnidadesMedidaType());
            }

            // The unit code comes from UnidadMedidaEnum.fromString, so the string should be one
            // that getHuecoPaso produces, e.g. UnidadMedidaEnum.MTR.toString().
            elementoTipo.getDatosDescriptivosTipoBarandilla().getHuecoPaso().
                    getUnidad().setCodigoUnidadMedida(
                            UnidadMedidaEnum.fromString(unidad));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null when either the descriptive data or the hueco de paso value is missing;
     * otherwise it returns the stored float paired with the unit code's string form.
     */
    public CCTipoValorFloat getHuecoPaso() throws Exception {
        try {
            if (elementoTipo.getDatosDescriptivosTipoBarandilla() == null) {
                return null;
            }
            if (elementoTipo.getDatosDescriptivosTipoBarandilla().getHuecoPaso()
                    == null) {
                return null;
            }

            CCTipoValorFloat nuevo;
            if (elementoTipo.getDatosDescriptivosTipoBarandilla().getHuecoPaso().
                    getUnidad() != null) {
                nuevo = new CCTipoValorFloat(
                        elementoTipo.getDatosDescriptivosTipoBarandilla().
                                getHuecoPaso().getFloat(),
                        elementoTipo.getDatosDescriptivosTipoBarandilla().
                                getHuecoPaso().getUnidad().getCodigoUnidadMedida().
                                toString());
            } else {
                // Without a unit, MTR is assumed
                nuevo = new CCTipoValorFloat(
                        elementoTipo.getDatosDescriptivosTipoBarandilla().
                                getHuecoPaso().getFloat(),
                        UnidadMedidaEnum.MTR.toString());
            }
            return nuevo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

}
