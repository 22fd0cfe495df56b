/*
 * Exposes the parts of one MaterialCapasTipo XML element as arrays of CC wrapper objects: names,
 * identifiers, classifications, manufacturer, commercial identification, descriptive flags,
 * property set, representation, certificates and layers. Add methods create each child container
 * on first use. Each remove method deletes only the first matching entry and sets its container
 * back to null once it is empty, so getters then report null rather than an empty array. Agents,
 * property sets, product forms and certificates are stored as ids only and are resolved on read
 * through static CCFicheroFide lookups. Most failures are either printed and swallowed or rethrown
 * as a plain Exception that keeps only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgenteType;
import FIDELib.CadenaMulti;
import FIDELib.Capas;
import FIDELib.CertificadoType;
import FIDELib.Clasificaciones;
import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.DatosDescriptivosMaterial;
import FIDELib.Fabricante;
import FIDELib.FormaProducto;
import FIDELib.IdentificadorType;
import FIDELib.ListaCertificaciones;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.MaterialCapasTipo;
import FIDELib.Nombre;
import FIDELib.Representacion;
import FIDELib.TipoCadenaMulti;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

/**
 * Layered-material variant of CCIMaterialTipo whose whole state lives in the MaterialCapasTipo
 * object. Two wrappers given the same object through setMaterialCapas therefore act on the same
 * data.
 */
public class CCMaterialCapas implements CCIMaterialTipo {

    /**
     * The element every method reads and writes; the constructors always create one, but
     * setMaterialCapas may replace it with any value.
     */
    private MaterialCapasTipo materialCapas;

    public CCMaterialCapas() {

        materialCapas = new MaterialCapasTipo();

        // A random UUID can begin with a digit, and the leading "i" keeps the value starting with
        // a letter, as an XML ID must; the result is 37 characters (1 + 36).
        String id = "i" + UUID.randomUUID().toString();

        try {
            materialCapas.setId(id);

        } catch (LtException ex) {

            // If setId fails, the stack trace is printed and the object is left without an id; the
            // caller gets no error.
            ex.printStackTrace();
        }

    }

    /**
     * Only LtException is caught here. setCapas rethrows its failures as plain Exception, so those
     * reach the caller through the throws clause. The name goes through addNombre, so it is stored
     * with the "tipo_" prefix and language "es-ES".
     */
    public CCMaterialCapas(String nombre, String idioma, CCCapa[] capas)
            throws Exception {
        try {
            materialCapas = new MaterialCapasTipo();

            String id = "i" + UUID.randomUUID().toString();

            materialCapas.setId(id);

            this.addNombre(nombre);

            this.setCapas(capas);
        } catch (LtException ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Replaces the wrapped element by reference; every later call acts on the given object.
     */
    protected void setMaterialCapas(MaterialCapasTipo capas) {

        this.materialCapas = capas;
    }

    protected MaterialCapasTipo getMaterialCapas() {

        return materialCapas;
    }

    /**
     * Only the text of the argument's CCCadena is passed on; addNombre(String) then stores it with
     * the "tipo_" prefix and language "es-ES", whatever language the argument had.
     */
    void addNombre(CCCadenaMulti _nombre) {

        this.addNombre(_nombre.getCCCadenaMulti().getNombre());
    }

    public String getId() throws Exception {

        return materialCapas.getId();
    }

    /**
     * Appends one name to the multilingual list. Example: addNombre("ladrillo") stores text
     * "tipo_ladrillo" with language "es-ES", and a second call appends a second CadenaMulti
     * instead of replacing the first.
     */
    public void addNombre(String nombre) {

        try {

            // Nombre is created on first use so the chained calls below have a container to work
            // on.
            if (this.materialCapas.getNombre() == null) {
                this.materialCapas.setNombre(new Nombre());
            }

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText("tipo_" + nombre);
            cadena.setIdioma("es-ES");

            // The name is always stored under entry 0, which the first call creates, so every name
            // accumulates in that first entry's CadenaMulti list.
            if (this.materialCapas.getNombre().getTipoCadenaMultiData().count() == 0) {
                this.materialCapas.getNombre().getTipoCadenaMultiData().add();
            }

            this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (LtException ex) {

            // Library errors are printed and swallowed, so the caller cannot tell whether the name
            // was stored.
            ex.printStackTrace();
        }

    }

    /**
     * Replaces all names. A fresh Nombre discards the previous entries, then each element's text
     * is re-added through addNombre, so each one gets the "tipo_" prefix and "es-ES".
     */
    public void setNombre(CCCadenaMulti[] _nombre) throws Exception {

        try {

            this.materialCapas.setNombre(new Nombre());

            for (int i = 0; i < _nombre.length; i++) {

                CCCadena cadena = _nombre[i].getCCCadenaMulti();

                this.addNombre(cadena.getNombre());

            }

        } catch (Exception ex) {

            // Any failure, a null array included, is rethrown as a plain Exception that keeps only
            // the message; the original type and stack trace are lost.
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Reads every text of entry 0 back with its language. Stored texts keep their prefix, so a
     * name added as "ladrillo" comes back as "tipo_ladrillo". A name must already exist; with no
     * Nombre, the chained call fails and surfaces as an Exception.
     */
    public CCCadenaMulti[] getNombre() throws Exception {

        try {

            int cont = this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {

                String nombre = this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getText();
                String idioma = this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i).getIdioma();

                cadena[i] = new CCCadenaMulti();
                cadena[i].setCCCadenaMulti(nombre, idioma);

            }

            return cadena;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Removes the first stored name whose text and language both equal the argument's, and leaves
     * any later duplicates. The comparison is against the stored text, so the caller must pass the
     * prefixed form, for example "tipo_ladrillo" with "es-ES". Removing the last name sets Nombre
     * to null.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {

        try {
            int cont = this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {

                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {

                    this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                    if (this.materialCapas.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {

                        this.materialCapas.setNombre(null);
                    }

                    // Returning right after remove matters: the list has shifted and cont is
                    // stale, so going on would skip the next item or read past the end.
                    return;

                }

            }

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Appends one typed identifier value whose text carries the "tipo_" prefix; tipo must be a
     * name that ValorB_Tipo.fromString accepts. The container is created before the type is
     * parsed, so a call with an unknown type can still leave an empty IdentificadorType behind.
     * getIdentificador then reports it as a zero-length array.
     */
    public void addIdentificador(String _identificador, String tipo) {

        try {

            if (this.materialCapas.getIdentificador() == null) {
                this.materialCapas.setIdentificador(new IdentificadorType());
            }

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText("tipo_" + _identificador);

            // An unknown type throws, and the catch below only prints the message, so nothing is
            // added.
            nuevoValor.setTipo(ValorB_Tipo.fromString(tipo));

            this.materialCapas.getIdentificador().getValor().add(nuevoValor);

        } catch (Exception ex) {

            System.out.println(ex.getMessage());
        }

    }

    /**
     * A null array removes the identifier element. Otherwise the current values are cleared in
     * place and each element is re-added through addIdentificador, so each gets the "tipo_" prefix
     * and any with an unknown type is skipped. An empty array leaves an empty container, which
     * getIdentificador returns as a zero-length array rather than null.
     */
    public void setIdentificador(CCIdentificador[] _identificador) {

        try {

            if (_identificador != null) {

                if (this.materialCapas.getIdentificador() != null) {
                    this.materialCapas.getIdentificador().getValor().clear();
                }

                for (int i = 0; i < _identificador.length; i++) {

                    this.addIdentificador(_identificador[i].getValor(), _identificador[i].getTipo());
                }
            } else {
                this.materialCapas.setIdentificador(null);
            }
        } catch (Exception ex) {

            System.out.println(ex.getMessage());
        }

    }

    /**
     * Returns null when there is no identifier element. Each text is copied as stored, prefix
     * included. The type is set only when the stored value has a valid one; otherwise it stays at
     * the CCIdentificador default.
     */
    public CCIdentificador[] getIdentificador() throws Exception {

        try {

            if (this.materialCapas.getIdentificador() == null) {
                return null;
            }

            int cont = this.materialCapas.getIdentificador().getValor().count();

            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++) {

                identificadores[i] = new CCIdentificador();

                identificadores[i].setValor(this.materialCapas.getIdentificador().getValor().getItem(i).getText());

                if (this.materialCapas.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(this.materialCapas.getIdentificador().getValor().getItem(i).getTipo().toString());
                }

            }

            return identificadores;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Removes the first value whose stored text exactly equals the argument's value, whatever its
     * type. Emptying the list sets the identifier element to null, and the identifier element must
     * exist beforehand.
     */
    void removeIdentificador(CCIdentificador _identificador) throws Exception {

        try {
            int cont = this.materialCapas.getIdentificador().getValor().count();

            for (int i = 0; i < cont; i++) {

                if (!_identificador.getValor().equals(this.materialCapas.getIdentificador().getValor().getItem(i).getText())) {

                    continue;
                }

                this.materialCapas.getIdentificador().getValor().remove(i);

                if (this.materialCapas.getIdentificador().getValor().count() == 0) {
                    this.materialCapas.setIdentificador(null);
                }

                // Stops after one removal because the indices have shifted and cont no longer
                // matches the list.
                return;

            }
        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Builds a classification with a single value from the three strings and adds it. Only
     * LtException is caught here and rethrown as a new LtException with the same message. The
     * plain Exception from addClasificacion(CCClasificacion) passes straight through.
     */
    public void addClasificacion(String sistemaClasificacion, String criterio, String valor) throws Exception {

        try {

            CCClasificacion clasificacion = new CCClasificacion();
            clasificacion.setSistemaClasificacion(sistemaClasificacion);
            clasificacion.setCriterio(criterio);
            clasificacion.addValor(valor);

            this.addClasificacion(clasificacion);

        } catch (LtException ex) {

            throw new LtException(ex.getMessage());
        }

    }

    /**
     * Appends the wrapper's underlying classification element and creates Clasificaciones on first
     * use; duplicates are not checked.
     */
    public void addClasificacion(CCClasificacion clasificacion) throws Exception {

        try {

            if (this.materialCapas.getClasificaciones() == null) {
                this.materialCapas.setClasificaciones(new Clasificaciones());
            }

            this.materialCapas.getClasificaciones().getClasificacion().add(clasificacion.getClasificacion());

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Clears first by setting Clasificaciones to null, so a null or empty array leaves no
     * classification element and getClasificacion returns null. Only LtException is caught;
     * failures from addClasificacion arrive as plain Exception and reach the caller.
     */
    public void setClasificacion(CCClasificacion[] _clasificacion) throws Exception {

        try {
            this.materialCapas.setClasificaciones(null);

            if (_clasificacion != null) {
                for (int i = 0; i < _clasificacion.length; i++) {

                    this.addClasificacion(_clasificacion[i]);
                }

            }
        } catch (LtException ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Returns null when there is no Clasificaciones element; otherwise wraps each stored element
     * in a new CCClasificacion, in list order.
     */
    public CCClasificacion[] getClasificacion() throws Exception {

        try {

            if (this.materialCapas.getClasificaciones() == null) {
                return null;
            }

            int cont = this.materialCapas.getClasificaciones().getClasificacion().count();

            CCClasificacion[] clasificaciones = new CCClasificacion[cont];

            for (int i = 0; i < cont; i++) {

                CCClasificacion clasificacion = new CCClasificacion();

                clasificacion.setClasificacion(this.materialCapas.getClasificaciones().getClasificacion().getItem(i));

                clasificaciones[i] = clasificacion;

            }

            return clasificaciones;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Matches by classification id rather than by content, removes the first match and stops. Once
     * the list is empty, Clasificaciones is set to null. The element must exist; otherwise the
     * lookup fails and is rethrown as an Exception.
     */
    public void removeClasificacion(CCClasificacion _clasificacion) throws Exception {

        try {

            int cont = this.materialCapas.getClasificaciones().getClasificacion().count();

            for (int i = 0; i < cont; i++) {

                String idClas = this.materialCapas.getClasificaciones().getClasificacion().getItem(i).getId();
                if (!idClas.equals(_clasificacion.getClasificacion().getId())) {

                    continue;
                }

                this.materialCapas.getClasificaciones().getClasificacion().remove(i);
                if (this.materialCapas.getClasificaciones().getClasificacion().count() == 0) {
                    this.materialCapas.setClasificaciones(null);
                }

                return;

            }

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Stores only the agent's id as a reference, and a null argument removes the manufacturer
     * element. getFabricante can therefore resolve the agent only through CCFicheroFide.
     */
    public void setFabricante(CCAgente _fabricante) {

        try {

            if (_fabricante != null) {
                if (this.materialCapas.getFabricante() == null) {

                    this.materialCapas.setFabricante(new Fabricante());
                }

                this.materialCapas.getFabricante().setIdAgente(_fabricante.getId());

            } else {

                this.materialCapas.setFabricante(null);
            }
        } catch (LtException ex) {

            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Resolves the stored agent id through CCFicheroFide.buscaAgenteId. It returns null both when
     * no manufacturer is set and when the lookup finds nothing, so a caller cannot tell the two
     * cases apart.
     */
    public CCAgente getFabricante() throws Exception {

        try {

            if (this.materialCapas.getFabricante() == null) {
                return null;
            }

            AgenteType agente = CCFicheroFide.buscaAgenteId(this.materialCapas.getFabricante().getIdAgente());

            if (agente == null) {

                return null;
            }

            CCAgente cAg = new CCAgente();
            cAg.setAgente(agente);

            return cAg;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Appends a commercial identification text with language "es-ES", creating the container on
     * first use; unlike addNombre, no prefix is added.
     */
    public void addIdentificacionComercial(String _identificacionComercial) {

        try {

            if (this.materialCapas.getIdentificacionComercial() == null) {
                this.materialCapas.setIdentificacionComercial(new TipoCadenaMulti());
            }

            // The text always goes into entry 0, which the first call creates.
            if (this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().count() == 0) {
                this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().add();
            }

            CadenaMulti cadena = new CadenaMulti();
            cadena.setText(_identificacionComercial);
            cadena.setIdioma("es-ES");

            this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena);

        } catch (LtException ex) {

            ex.printStackTrace();
        }

    }

    /**
     * A null array removes the element. Otherwise clear() drops every TipoCadenaMultiData entry,
     * entry 0 included, and the first addIdentificacionComercial call recreates entry 0. Example:
     * two inputs give one entry 0 that holds two CadenaMulti. Only each element's text is used,
     * and its language becomes "es-ES". An empty array leaves a container with no entries, which
     * the getter reports as null.
     */
    public void setIdentificacionComercial(CCCadenaMulti[] _identificacionComercial) {

        try {

            if (_identificacionComercial != null) {

                if (this.materialCapas.getIdentificacionComercial() == null) {
                    this.materialCapas.setIdentificacionComercial(new TipoCadenaMulti());
                }

                if (this.materialCapas.getIdentificacionComercial() != null) {

                    this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().clear();
                }

                for (int i = 0; i < _identificacionComercial.length; i++) {

                    this.addIdentificacionComercial(_identificacionComercial[i].getNombre());
                }
            } else {
                this.materialCapas.setIdentificacionComercial(null);
            }
        } catch (LtException ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Returns null when the element is absent or has no entry; otherwise it wraps each CadenaMulti
     * of entry 0 with its text and language as stored.
     */
    public CCCadenaMulti[] getIdentificacionComercial() throws Exception {

        try {

            if (this.materialCapas.getIdentificacionComercial() == null || this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            int cont = this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {

                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

            }

            return cadenas;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Same first-match rule as removeNombre: text and language must both match, only the first
     * match goes, and the element becomes null once entry 0 is empty. The element and entry 0 must
     * already exist.
     */
    public void removeIdentificadorComercial(CCCadenaMulti _identificadorComercial) throws Exception {

        try {

            int cont = this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {

                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                if (_cadena.getNombre().equals(_identificadorComercial.getNombre()) && _cadena.getIdioma().equals(_identificadorComercial.getIdioma())) {

                    this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                    if (this.materialCapas.getIdentificacionComercial().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        this.materialCapas.setIdentificacionComercial(null);
                    }

                    return;

                }

            }

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Both descriptive flags live in one DatosDescriptivosMaterial, which is created here or by
     * setCumpleNormasUNE, whichever runs first. Library errors are printed and swallowed.
     */
    public void setSostenible(boolean _isSostenible) {

        try {

            if (this.materialCapas.getDatosDescriptivosMaterial() == null) {
                this.materialCapas.setDatosDescriptivosMaterial(new DatosDescriptivosMaterial());
            }

            this.materialCapas.getDatosDescriptivosMaterial().setSostenible(_isSostenible);

        } catch (LtException ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Returns false both when no descriptive data exists and when reading the flag throws, so a
     * false result does not prove the flag was set to false.
     */
    public boolean isSostenible() {

        try {

            if (this.materialCapas.getDatosDescriptivosMaterial() == null) {
                return false;
            }

            return this.materialCapas.getDatosDescriptivosMaterial().getSostenible();

        } catch (LtException ex) {

            ex.printStackTrace();

            return false;
        }

    }

    public void setCumpleNormasUNE(boolean _cumple) {

        try {

            if (this.materialCapas.getDatosDescriptivosMaterial() == null) {
                this.materialCapas.setDatosDescriptivosMaterial(new DatosDescriptivosMaterial());
            }

            this.materialCapas.getDatosDescriptivosMaterial().setCumpleNormasUNE(_cumple);

        } catch (LtException ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Same defaults as isSostenible: false when DatosDescriptivosMaterial is absent or the read
     * throws.
     */
    public boolean getCumpleNormasUNE() {

        try {

            if (this.materialCapas.getDatosDescriptivosMaterial() == null) {
                return false;
            }

            return this.materialCapas.getDatosDescriptivosMaterial().getCumpleNormasUNE();

        } catch (LtException ex) {

            ex.printStackTrace();

            return false;

        }

    }

    /**
     * Stores only the property set's id, and a null argument removes the reference element; the
     * set itself is looked up again on each read.
     */
    public void setListaConjuntoPropiedades(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception {

        try {

            if (_listaConjuntoPropiedades == null) {

                this.materialCapas.setListaConjuntosPropiedades(null);

            } else {

                if (this.materialCapas.getListaConjuntosPropiedades() == null) {

                    this.materialCapas.setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }

                this.materialCapas.getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());

            }

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns null when no reference is stored. Otherwise it builds a new wrapper around whatever
     * CCFicheroFide.buscaConjuntoPropiedades returns for the stored id, with no not-found check,
     * unlike getRepresentacion.
     */
    public CCConjuntoPropiedades getListaConjuntoPropiedades() throws Exception {

        try {

            if (this.materialCapas.getListaConjuntosPropiedades() == null) {
                return null;
            }

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();

            String idPropiedades = this.materialCapas.getListaConjuntosPropiedades().getIdConjuntoPropiedades();

            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);

            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);

            return cPropiedades;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Stores only the product form's id and creates Representacion on first use. Any error,
     * including one from the argument's getID, is printed and swallowed.
     */
    public void setRepresentacion(CCFormaProducto representacion) {

        try {

            if (this.materialCapas.getRepresentacion() == null) {
                this.materialCapas.setRepresentacion(new Representacion());
            }

            this.materialCapas.getRepresentacion().setIdFormaProducto(representacion.getID());

        } catch (LtException ex) {

            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A stored id with no matching product form is treated as an error here, unlike in
     * getFabricante. The message names the missing id, and the outer catch rethrows it as a new
     * Exception with the same message.
     */
    public CCFormaProducto getRepresentacion() throws Exception {

        try {

            if (this.materialCapas.getRepresentacion() == null) {
                return null;
            }

            String idForma = this.materialCapas.getRepresentacion().getIdFormaProducto();

            FormaProducto forma = CCFicheroFide.buscaFormaProductoId(idForma);

            if (forma == null) {

                throw new Exception("No existe la Forma de Producto con id = " + idForma);
            }

            CCFormaProducto cForma = new CCFormaProducto();
            cForma.setFormaProducto(forma);

            return cForma;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Appends the certificate's id to the id list and creates ListaCertificaciones on first use;
     * the same id can be added more than once.
     */
    public void addCertificado(CCCertificado _certificacion) {

        try {

            if (this.materialCapas.getListaCertificaciones() == null) {
                this.materialCapas.setListaCertificaciones(new ListaCertificaciones());
            }

            this.materialCapas.getListaCertificaciones().getIdCertificado().add(_certificacion.getID());

        } catch (LtException ex) {

            ex.printStackTrace();
        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Clears the existing ids in place, then adds each certificate. With no try block, the array
     * must be non-null. An empty array leaves an empty list, so getCertificados returns a
     * zero-length array rather than null.
     */
    public void setCertificados(CCCertificado[] _certificacion) {

        if (this.materialCapas.getListaCertificaciones() != null) {
            this.materialCapas.getListaCertificaciones().getIdCertificado().clear();
        }

        for (int i = 0; i < _certificacion.length; i++) {

            this.addCertificado(_certificacion[i]);
        }

    }

    /**
     * Resolves each stored id through CCFicheroFide.buscaCertificadoId. Ids with no match leave a
     * null slot, so the array keeps the stored length. Example: three ids where only the second is
     * unknown give [certificate, null, certificate].
     */
    public CCCertificado[] getCertificados() throws Exception {

        try {

            if (this.materialCapas.getListaCertificaciones() == null) {

                return null;
            }

            int cont = this.materialCapas.getListaCertificaciones().getIdCertificado().count();

            CCCertificado[] certificados = new CCCertificado[cont];

            for (int i = 0; i < cont; i++) {

                CertificadoType certificado = CCFicheroFide.buscaCertificadoId(this.materialCapas.getListaCertificaciones().getIdCertificado().getItem(i));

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
     * Removes the first id equal to the certificate's id and stops; ListaCertificaciones becomes
     * null once empty. The list must exist beforehand.
     */
    public void removeCertificacion(CCCertificado _certificacion) throws Exception {

        try {

            int cont = this.materialCapas.getListaCertificaciones().getIdCertificado().count();

            for (int i = 0; i < cont; i++) {

                String idCertificado = this.materialCapas.getListaCertificaciones().getIdCertificado().getItem(i);

                if (!idCertificado.equals(_certificacion.getID())) {

                    continue;
                }

                this.materialCapas.getListaCertificaciones().getIdCertificado().remove(i);
                if (this.materialCapas.getListaCertificaciones().getIdCertificado().count() == 0) {
                    this.materialCapas.setListaCertificaciones(null);
                }

                return;

            }

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Builds a new layer from the given name, material, property set and group, then appends it
     * through addCapas; any failure is rethrown as a plain Exception.
     */
    public void addCapa(String nombre, CCMaterial material, CCConjuntoPropiedades listaConjuntoPropiedades, String grupo) throws Exception {

        try {

            CCCapa capa = new CCCapa();
            capa.addNombre(nombre);
            capa.setMaterial(material);
            capa.setListaConjuntoPropiedades(listaConjuntoPropiedades);
            capa.setGrupo(grupo);

            this.addCapas(capa);

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Appends the layer's underlying element from getCapa and creates Capas on first use.
     */
    public void addCapas(CCCapa capa) throws Exception {

        try {

            if (this.materialCapas.getCapas() == null) {
                this.materialCapas.setCapas(new Capas());
            }

            this.materialCapas.getCapas().getCapa().add(capa.getCapa());

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Clears the existing layers in place and adds each given one in array order. An empty array
     * leaves an empty Capas, so getCapas returns a zero-length array rather than null; a null
     * array fails and is rethrown.
     */
    public void setCapas(CCCapa[] capas) throws Exception {

        try {

            if (this.materialCapas.getCapas() != null) {
                this.materialCapas.getCapas().getCapa().clear();
            }

            for (int i = 0; i < capas.length; i++) {

                this.addCapas(capas[i]);

            }

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns null when no Capas element exists; otherwise wraps each stored layer element in a
     * new CCCapa, in list order.
     */
    public CCCapa[] getCapas() throws Exception {

        try {

            if (this.materialCapas.getCapas() == null) {
                return null;
            }

            int cont = this.materialCapas.getCapas().getCapa().count();

            CCCapa[] capas = new CCCapa[cont];

            for (int i = 0; i < cont; i++) {

                capas[i] = new CCCapa();

                capas[i].setCapa(this.materialCapas.getCapas().getCapa().getItem(i));

            }

            return capas;

        } catch (Exception ex) {

            throw new Exception(ex.getMessage());
        }

    }

}
