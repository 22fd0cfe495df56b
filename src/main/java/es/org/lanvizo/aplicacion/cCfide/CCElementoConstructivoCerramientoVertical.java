/*
 * Wraps one FIDELib ElementoConstructivoCerramientoVertical node, held in cerramientoV, and
 * converts between the CC* helper types and that node's children and lists. Optional children such
 * as Nombre, Identificador, Descripcion, ControlCalidad, DatosDescriptivosCV, LocalizacionCV and
 * the id lists are created on first write. The remove methods set a child back to null when its
 * last entry goes, so the getters read a null child as absent. Links to forms, property sets,
 * thermal bridges, openings and adjacent spaces are stored as id strings and resolved on read
 * through static lookups on CCFicheroFide. The name and identifier adders also forward to the
 * inherited type-level methods, while the *Elemento variants touch only this element.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ConjuntoPropiedadesProyecto;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosCV;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoCerramientoVertical;
import FIDELib.ElementoConstructivoHueco;
import FIDELib.ElementoConstructivoTipoCerramientoVertical;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.FormaProducto;
import FIDELib.IdPuenteTermico;
import FIDELib.IdentificadorType;
import FIDELib.ListaConjuntosPropiedades;
import FIDELib.ListaHuecos;
import FIDELib.ListaPuentesTermicos;
import FIDELib.ListaResultados;
import FIDELib.LocalizacionCV;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.PuenteTermicoType;
import FIDELib.RecintoColindanteCV;
import FIDELib.RecintosColindantesCV;
import FIDELib.Representacion;
import FIDELib.TipoAcabadoCV;
import FIDELib.TipoAislamiento;
import FIDELib.TipoCamara;
import FIDELib.TipoValorDouble;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;
import FIDELib.VariantesCV;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CCElementoConstructivoCerramientoVertical extends CCElementoConstructivoTipoCerramientoVertical implements CCIElementoConstructivo {

    /**
     * The wrapped library node that every accessor reads and writes. Only getId and getVarianteCV
     * check it for null; the other methods dereference it directly, so they need the constructor
     * to have succeeded or a node to have been supplied through setCerramientoVertical.
     */
    private ElementoConstructivoCerramientoVertical cerramientoV;

    public CCElementoConstructivoCerramientoVertical() {

        // Library failures while building the node are only printed. If the node's own
        // construction fails, cerramientoV stays null and getId then returns null.
        try {
            cerramientoV = new ElementoConstructivoCerramientoVertical();
            // The id is "i" followed by a random UUID's 36-character text, so each new element
            // gets a fresh 37-character id.
            cerramientoV.setId("i" + UUID.randomUUID().toString());
            // Java runs the base-class constructor first, so the type read here is whatever that
            // constructor set up, and the element points at that type's id.
            cerramientoV.setIdElementoConstructivoTipo(this.getTipoCerramientoVertical().getId());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    //------------------------------Metodos de los elemento constructivos-----------------------------------------//
    public String getId() throws Exception {

        // A missing node gives null rather than an error. Any other failure is rethrown as a plain
        // Exception that carries only the message, so callers cannot catch it by its original
        // type.
        try {
            if (cerramientoV == null) {
                return null;
            } else {
                return this.getCerramientoVertical().getId();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Exposes the raw node to subclasses and to classes in the same package.
     */
    protected ElementoConstructivoCerramientoVertical getCerramientoVertical() {
        return this.cerramientoV;
    }

    /**
     * Replaces the node as a whole. Every accessor then works on the new node, and nothing here
     * checks its id or its type id.
     */
    protected void setCerramientoVertical(ElementoConstructivoCerramientoVertical cerramientoV) {
        this.cerramientoV = cerramientoV;
    }

    public void addNombre(CCCadenaMulti nombre) {
        // Names live in the first TipoCadenaMultiData item. On this path that item is created
        // together with a new Nombre, so item 0 exists whenever the adders have made Nombre
        // non-null.
        try {
            if (cerramientoV.getNombre() == null) {
                cerramientoV.setNombre(new Nombre());
                cerramientoV.getNombre().getTipoCadenaMultiData().add();
            }
            cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());

            // Mirrors the same name onto the inherited type object, so the element and its type
            // collect the same names.
            this.addNombreTipo(nombre);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Plain strings are tagged with the language "es-ES" before going through the CCCadenaMulti
     * overload, which also forwards them to the type.
     */
    public void addNombre(String nombre) {

        CCCadenaMulti nuevoNombre = new CCCadenaMulti();

        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        this.addNombre(nuevoNombre);

    }

    /**
     * Rebuilds the names from scratch, each in its own language. setNombreTipo is called once per
     * element with the whole array.
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // Dropping Nombre first makes the next addNombre rebuild it and item 0, so the array
            // replaces the names instead of being appended to them. An empty array leaves Nombre
            // null, and getNombre then returns a zero-length array.
            cerramientoV.setNombre(null);
            for (int i = 0; i < nombre.length; i++) {
                this.addNombre(nombre[i]);

                this.setNombreTipo(nombre);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses the same "es-ES" tagging as addNombre(String), but it ends in the element-only
     * overload.
     */
    public void addNombreElemento(String nombre) {

        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        this.addNombreElemento(nuevoNombre);
    }

    /**
     * Uses the same storage as addNombre, but without the addNombreTipo call, so the inherited
     * type object is left unchanged.
     */
    public void addNombreElemento(CCCadenaMulti nombre) {

        try {
            if (cerramientoV.getNombre() == null) {
                cerramientoV.setNombre(new Nombre());
                cerramientoV.getNombre().getTipoCadenaMultiData().add();
            }
            cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like setNombre but touches only this element, not the base-class type.
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try {
            // After an empty array Nombre stays null, so getNombre returns a zero-length array.
            cerramientoV.setNombre(null);
            for (int i = 0; i < nombres.length; i++) {
                this.addNombreElemento(nombres[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            // With no Nombre this returns a zero-length array, not null; getDescripcion differs
            // here and returns null.
            if (cerramientoV.getNombre() == null) {
                return new CCCadenaMulti[0];
            }
            // Only item 0 is read, because every adder in this class writes into item 0.
            int cont = cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            int i;
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (i = 0; i < cont; i++) {
                // Each stored entry is wrapped in a new CCCadenaMulti through setCadenaMulti, so
                // changing the wrapper does not reorder the list.
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            // Needs an existing Nombre. When Nombre is null the call chain fails, and the failure
            // reaches the caller as a plain Exception.
            int cont = cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Matches on both the text and the language, so removing "Muro" tagged es-ES
                // leaves "Muro" tagged en-GB. The break removes only the first match, and it also
                // stops the loop before the shortened list is indexed with the old count.
                if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {
                    cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // An emptied list drops the whole Nombre node, so a later addNombre recreates
                    // item 0 and getNombre reports zero names through its null check.
                    if (cerramientoV.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        cerramientoV.setNombre(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    public void addIdentificador(String valor) {
        try {
            if (cerramientoV.getIdentificador() == null) {
                cerramientoV.setIdentificador(new IdentificadorType());
            }
            // A plain string is stored with tipo Otro. The same pair then goes to the type as
            // "Otro" through addIdentificadorTipo.
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            cerramientoV.getIdentificador().getValor().add(nuevoValor);

            this.addIdentificadorTipo("Otro", valor);

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addIdentificador(CCIdentificador _identificador) {
        try {
            if (cerramientoV.getIdentificador() == null) {
                cerramientoV.setIdentificador(new IdentificadorType());
            }
            // Element storage is delegated to addIdentificadorElemento before forwarding to the
            // type. A null tipo becomes Otro on the element and "Otro" on the type, so both sides
            // agree.
            this.addIdentificadorElemento(_identificador);
            this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            // The node is replaced with an empty IdentificadorType rather than null, so after an
            // empty array getIdentificador returns a zero-length array. Each entry is also
            // forwarded to addIdentificadorTipo, and nothing here clears the type's identifiers.
            cerramientoV.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificador.length; i++) {
                this.addIdentificador(identificador[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addIdentificadorElemento(String valor) {
        try {
            if (cerramientoV.getIdentificador() == null) {
                cerramientoV.setIdentificador(new IdentificadorType());
            }
            // Stored with tipo Otro, like addIdentificador(String), but the type object is not
            // touched.
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            cerramientoV.getIdentificador().getValor().add(nuevoValor);

            CCIdentificador[] identificador = new CCIdentificador[1];

            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addIdentificadorElemento(CCIdentificador _identificador) {
        try {
            if (cerramientoV.getIdentificador() == null) {
                cerramientoV.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            // A non-null tipo has to be a ValorB_Tipo name accepted by fromString, for example
            // "Otro". The conversion runs before add, so if it throws, nothing is stored for this
            // entry.
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            cerramientoV.getIdentificador().getValor().add(nuevoValor);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
        try {
            // The values are cleared in place instead of replacing the node, and the inherited
            // type's identifiers are left as they were.
            if (cerramientoV.getIdentificador() != null) {
                cerramientoV.getIdentificador().getValor().clear();
            }
            if (cerramientoV.getIdentificador() == null) {
                cerramientoV.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < identificador.length; i++) {
                this.addIdentificadorElemento(identificador[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            // With no node this returns a zero-length array, and with an empty node it does the
            // same.
            if (cerramientoV.getIdentificador() == null) {
                return new CCIdentificador[0];
            }
            int cont = cerramientoV.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                identificadores[i] = new CCIdentificador();
                // The tipo is copied only when the stored value has a valid one; otherwise the new
                // CCIdentificador keeps whatever tipo its own constructor gives it.
                if (cerramientoV.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(cerramientoV.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i].setValor(cerramientoV.getIdentificador().getValor().getItem(i).getText());
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = cerramientoV.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                // Matches on the value text alone and ignores tipo, so the first entry with that
                // text is removed whatever its tipo. A missing node makes the chain fail, and the
                // failure surfaces as a plain Exception.
                if (_identificador.getValor().equals(cerramientoV.getIdentificador().getValor().getItem(i).getText())) {
                    cerramientoV.getIdentificador().getValor().remove(i);
                    // Removing the last value drops the node, and getIdentificador then returns a
                    // zero-length array.
                    if (cerramientoV.getIdentificador().getValor().count() == 0) {
                        cerramientoV.setIdentificador(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The text is kept in its own language.
     */
    public void addDescripcion(CCCadenaMulti descripcion) {
        try {
            // A null description is ignored without any error.
            if (descripcion != null) {
                if (cerramientoV.getDescripcion() == null) {
                    cerramientoV.setDescripcion(new Descripcion());
                }
                // Item 0 is created only when the list is empty. After setDescripcion's clear(),
                // the first add therefore builds a fresh item 0 and later adds reuse it.
                if (cerramientoV.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                    cerramientoV.getDescripcion().getTipoCadenaMultiData().add();
                }
                cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Adds the TipoCadenaMultiData item only when missing and always writes into item 0, so item 0
     * holds every description.
     */
    public void addDescripcion(String descripcion) {
        try {
            if (cerramientoV.getDescripcion() == null) {
                cerramientoV.setDescripcion(new Descripcion());
            }
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            if (cerramientoV.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                cerramientoV.getDescripcion().getTipoCadenaMultiData().add();
            }
            cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * null removes the description. An array clears the items and adds each text back in its own
     * language.
     * An empty array leaves an empty Descripcion, which getDescripcion reads as null.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {

                if (cerramientoV.getDescripcion() == null) {
                    cerramientoV.setDescripcion(new Descripcion());
                }
                // After the block above this check always holds. clear() removes item 0 together
                // with every text it held, so the loop starts from nothing.
                if (cerramientoV.getDescripcion() != null) {
                    cerramientoV.getDescripcion().getTipoCadenaMultiData().clear();
                }

                for (int i = 0; i < descripcion.length; i++) {

                    // Null entries in the array are skipped by addDescripcion's own null check, so
                    // ["a", null, "b"] stores two texts.
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                cerramientoV.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Returns null, not an empty array, when there is no node or no item; getNombre and
            // getIdentificador return empty arrays in that case.
            if (cerramientoV.getDescripcion() == null || cerramientoV.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            int cont = cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            int i;
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                // Only item 0 is read; it is where both addDescripcion overloads write.
                cadenas[i].setCadenaMulti(cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            // Needs a Descripcion that has item 0. Without one the chain fails, and the failure
            // surfaces as a plain Exception.
            int cont = cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // Matches on text and language together and removes only the first match. The
                // break keeps the loop from indexing past the shortened list.
                if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())) {
                    cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Emptying item 0 drops the whole node, so getDescripcion returns null
                    // afterwards.
                    if (cerramientoV.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        cerramientoV.setDescripcion(null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
        try {
            // The placeholder LocalizacionObjeto is replaced at once, so the stored value is
            // whatever the wrapper's getLocalizacion returns.
            if (cerramientoV.getLocalizacionObjeto() == null) {
                cerramientoV.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            cerramientoV.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (cerramientoV.getLocalizacionObjeto() == null) {
                cerramientoV.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // Builds a new location from the local axes and the reference location, and it
            // replaces any earlier location in full rather than merging with it.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            cerramientoV.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            if (cerramientoV.getLocalizacionObjeto() == null) {
                return null;
            }
            // Each call wraps the current node in a new CCLocalizacionObjeto, so two calls give
            // two wrappers over the same stored location.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(cerramientoV.getLocalizacionObjeto());
            return localizacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setOrientacionObjeto(String orientacion) throws Exception {

        try {
            // Only the nine names in OrientacionNames are accepted, for example "NE" or
            // "Nodefinido". Anything else, null included, throws with a Spanish message before the
            // node changes.
            if (!OrientacionNames().contains(orientacion)) {
                throw new Exception("El valor de la orientación es incorrecto");
            }
            cerramientoV.setOrientacionObjeto(FIDELib.IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getOrientacionObjeto() throws LtException {
        try {
            // Returns null when no orientation is set. LtException is rethrown as a new
            // LtException that carries only the message.
            if (!cerramientoV.isValidOrientacionObjeto()) {
                return null;
            }
            return cerramientoV.getOrientacionObjeto().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }

    }

    public void setRepresentacionCerramientoV(CCFormaProducto representacion) throws LtException {
        // Any existing Representacion is dropped first, so null clears it and a form replaces it.
        // Only the form's id is stored.
        if (cerramientoV.getRepresentacion() != null) {
            cerramientoV.setRepresentacion(null);
        }
        if (representacion != null) {
            cerramientoV.setRepresentacion(new Representacion());
            cerramientoV.getRepresentacion().setIdFormaProducto(representacion.getID());

        }
    }

    public CCFormaProducto getRepresentacionCerramientoV() throws LtException, Exception {
        if (cerramientoV.getRepresentacion() == null) {
            return null;
        } else {
            String idForma = cerramientoV.getRepresentacion().getIdFormaProducto();
            // The stored id is resolved against every form that CCFicheroFide returns, and a null
            // list of forms throws.
            FormaProducto[] formas = CCFicheroFide.getFormasProducto();
            if (formas == null) {
                throw new Exception("No hay ninguna Forma de Producto definida en el fichero");
            }
            CCFormaProducto cForma = new CCFormaProducto();
            // The loop does not stop at a match, so with duplicate ids the last match wins. With
            // no match the returned wrapper has no form set, rather than being null.
            for (int i = 0; i < formas.length; i++) {
                if (idForma.equals(formas[i].getId())) {
                    cForma.setFormaProducto(formas[i]);
                }
            }

            return cForma;
        }
    }

    public void setPropiedadesCerramientoV(CCConjuntoPropiedades propiedades) throws Exception {
        // Only the property set's id is stored, and null clears the link.
        if (propiedades != null) {
            cerramientoV.setIdConjuntoPropiedades(propiedades.getID());
        } else {
            cerramientoV.setIdConjuntoPropiedades(null);
        }
    }

    public CCConjuntoPropiedades getPropiedadesCerramientoV() throws LtException {
        if (cerramientoV.getIdConjuntoPropiedades() == null) {
            return null;
        } else {

            CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades();
            String id = cerramientoV.getIdConjuntoPropiedades();
            // The id is resolved again on every read, so the result follows the property sets
            // currently held by CCFicheroFide.
            propiedades.setConjuntoPropiedadesProyecto(CCFicheroFide.buscaConjuntoPropiedades(id));
            return propiedades;
        }
    }

    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
        try {
            // Each of the three setters below creates ControlCalidad itself when it is missing.
            // They run in order: coefficient, then level, then need.
            if (cerramientoV.getControlCalidad() == null) {
                cerramientoV.setControlCalidad(new ControlCalidad());
            }
            this.setCoeficienteSeguridad(coefSeguridad);
            // setNivelControl catches its own conversion failures, so a bad level is printed and
            // does not stop setNecesidadControl from running.
            this.setNivelControl(nivelControl);
            this.setNecesidadControl(necesidadControl);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void setCoeficienteSeguridad(float coeficiente) {
        try {
            if (cerramientoV.getControlCalidad() == null) {
                cerramientoV.setControlCalidad(new ControlCalidad());
            }
            cerramientoV.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public float getCoeficienteSeguridad() throws Exception {
        try {
            if (cerramientoV.getControlCalidad() == null) {
                // NaN stands for "no value", both when the node is missing and when the
                // coefficient is not valid. Callers must test it with Float.isNaN, since NaN never
                // equals itself.
                return Float.NaN;
            }
            if (!cerramientoV.getControlCalidad().isValidCoeficienteSeguridad()) {
                return Float.NaN;
            }

            return cerramientoV.getControlCalidad().getCoeficienteSeguridad();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setNivelControl(String nivel) {
        try {
            if (cerramientoV.getControlCalidad() == null) {
                cerramientoV.setControlCalidad(new ControlCalidad());
            }
            // The string has to convert through ControlCalidad_NivelControl.fromString. If the
            // conversion throws one of the caught exceptions, the error is printed and the
            // previous level stays.
            cerramientoV.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public String getNivelControl() {
        // Returns null when there is no node or no valid level. A library failure also yields
        // null, after printing.
        if (cerramientoV.getControlCalidad() == null) {
            return null;
        }
        try {
            if (!cerramientoV.getControlCalidad().isValidNivelControl()) {
                return null;
            }
            return cerramientoV.getControlCalidad().getNivelControl().toString();
        } catch (LtException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public void setNecesidadControl(boolean necesidad) {
        try {
        // Creates ControlCalidad on demand, like the other control setters, so it can be called on
        // its own.
        if (cerramientoV.getControlCalidad() == null) {
            cerramientoV.setControlCalidad(new ControlCalidad());
        }
        cerramientoV.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the stored value, or false when none is stored.
     */
    public boolean getNecesidadControl() {
        if (cerramientoV.getControlCalidad() == null) {
            return false;
        }
        // Because false also means "not set", only isValidNecesidadControl on the node tells a
        // stored false apart from a missing value.
        if (!cerramientoV.getControlCalidad().isValidNecesidadControl()) {
            return false;
        }
        try {
            return cerramientoV.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;

    }

    public void setTipoAcabado(String tipoPavimento) throws Exception {
        // DatosDescriptivosCV is created outside the try, so a failure there reaches the caller
        // unwrapped, while failures below are rewrapped as a plain Exception.
        if (cerramientoV.getDatosDescriptivosCV() == null) {
            cerramientoV.setDatosDescriptivosCV(new DatosDescriptivosCV());
        }
        try {
            if (cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV() == null) {
                cerramientoV.getDatosDescriptivosCV().setTipoAcabadoCV(new TipoAcabadoCV());
            }
            // The user-defined text is invalidated first. Switching from a custom value to a
            // listed one then leaves only the enum, and getTipoAcabado returns the enum's name.
            cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV().setValidValorTipoAcabadoCVDefUsuario(false);
            // Names in AcabadoNames go straight to the enum. Any other string, for example
            // "Enfoscado", stores Defusuario plus the string itself, and "Defusuario" passed
            // literally sets the enum with no custom text.
            if (this.AcabadoNames().contains(tipoPavimento)) {
                cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV().setValorTipoAcabadoCV(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.fromString(tipoPavimento));
            } else {
                cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV().setValorTipoAcabadoCV(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.Defusuario);
                cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV().setValorTipoAcabadoCVDefUsuario(tipoPavimento);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoAcabado() throws Exception {
        try {
            // Returns null when either DatosDescriptivosCV or TipoAcabadoCV is missing, so a
            // finish type needs both nodes before it is reported.
            if (cerramientoV.getDatosDescriptivosCV() == null) {
                return null;
            }
            if (cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV() == null) {
                return null;
            }

            // En caso de ser definición de usuario, se devuelve dicha cadena
            if (cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV().isValidValorTipoAcabadoCVDefUsuario())

                return cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV().getValorTipoAcabadoCVDefUsuario();

            else
                return cerramientoV.getDatosDescriptivosCV().getTipoAcabadoCV().getValorTipoAcabadoCV().toString();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setTipoAislamiento(String tipo) {
        try {
            if (cerramientoV.getDatosDescriptivosCV() == null) {
                cerramientoV.setDatosDescriptivosCV(new DatosDescriptivosCV());
            }
            if (cerramientoV.getDatosDescriptivosCV().getTipoAislamiento() == null) {
                cerramientoV.getDatosDescriptivosCV().setTipoAislamiento(new TipoAislamiento());
            }
            // Follows the same pattern as setTipoAcabado: the custom text is invalidated, then
            // either a listed enum name or Defusuario plus the text is stored. Failures are logged
            // at SEVERE and are not thrown.
            cerramientoV.getDatosDescriptivosCV().getTipoAislamiento().setValidValorTipoAislamientoDefUsuario(false);
            // The listed names are the four in AislamientoNames, for example "Exterior"; any other
            // string is kept as user-defined text.
            if (this.AislamientoNames().contains(tipo)) {
                cerramientoV.getDatosDescriptivosCV().getTipoAislamiento().setValorTipoAislamiento(FIDELib.TipoAislamiento_ValorTipoAislamiento.fromString(tipo));
            } else {
                cerramientoV.getDatosDescriptivosCV().getTipoAislamiento().setValorTipoAislamiento(FIDELib.TipoAislamiento_ValorTipoAislamiento.Defusuario);
                cerramientoV.getDatosDescriptivosCV().getTipoAislamiento().setValorTipoAislamientoDefUsuario(tipo);
            }
        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoCerramientoVertical.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public String getTipoAislamiento() {
        // Returns null when either node is missing. A valid custom text takes precedence over the
        // enum name, and library failures are logged and yield null.
        if (cerramientoV.getDatosDescriptivosCV() == null) {
            return null;
        }
        if (cerramientoV.getDatosDescriptivosCV().getTipoAislamiento() == null) {
            return null;
        }
        try {

            // Validación de definición datos usuario
            if (cerramientoV.getDatosDescriptivosCV().getTipoAislamiento().isValidValorTipoAislamientoDefUsuario())
                return cerramientoV.getDatosDescriptivosCV().getTipoAislamiento().getValorTipoAislamientoDefUsuario();
            else
                return cerramientoV.getDatosDescriptivosCV().getTipoAislamiento().getValorTipoAislamiento().toString();

        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoCerramientoVertical.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    public void setTipoCamara(String tipo) {
        try {
            if (cerramientoV.getDatosDescriptivosCV() == null) {
                cerramientoV.setDatosDescriptivosCV(new DatosDescriptivosCV());
            }
            if (cerramientoV.getDatosDescriptivosCV().getTipoCamara() == null) {
                cerramientoV.getDatosDescriptivosCV().setTipoCamara(new TipoCamara());
            }
            // Invalidating the custom text first makes a later listed value, for example
            // "Ventilada", replace an earlier custom one.
            cerramientoV.getDatosDescriptivosCV().getTipoCamara().setValidValorTipoCamaraDefUsuario(false);

            // Strings outside CamaraNames become Defusuario plus the string, and failures are
            // logged rather than thrown.
            if (this.CamaraNames().contains(tipo)) {
                cerramientoV.getDatosDescriptivosCV().getTipoCamara().setValorTipoCamara(FIDELib.TipoCamara_ValorTipoCamara.fromString(tipo));
            } else {
                cerramientoV.getDatosDescriptivosCV().getTipoCamara().setValorTipoCamara(FIDELib.TipoCamara_ValorTipoCamara.Defusuario);
                cerramientoV.getDatosDescriptivosCV().getTipoCamara().setValorTipoCamaraDefUsuario(tipo);
            }
        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoCerramientoVertical.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public String getTipoCamara() {
        // Returns null when either node is missing, and also after a logged failure. Otherwise it
        // returns the custom text when one is valid, and the enum's name when not.
        if (cerramientoV.getDatosDescriptivosCV() == null) {
            return null;
        }
        if (cerramientoV.getDatosDescriptivosCV().getTipoCamara() == null) {
            return null;
        }
        try {

            // para valores definición de usuario
            if (cerramientoV.getDatosDescriptivosCV().getTipoCamara().isValidValorTipoCamaraDefUsuario())
                return cerramientoV.getDatosDescriptivosCV().getTipoCamara().getValorTipoCamaraDefUsuario();
            else
                return cerramientoV.getDatosDescriptivosCV().getTipoCamara().getValorTipoCamara().toString();

        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoCerramientoVertical.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    public void setZonaRuido(int zonaRuido) {
        try {
            if (cerramientoV.getLocalizacionCV() == null) {
                cerramientoV.setLocalizacionCV(new LocalizacionCV());
            }
            // The int goes through its decimal string into a BigInteger, so 3 becomes "3" and then
            // BigInteger 3. Negative values pass through unchanged.
            BigInteger enteroGrande = new BigInteger(zonaRuido + "");
            cerramientoV.getLocalizacionCV().setZonaRuido(enteroGrande);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public int getZonaRuido() throws Exception {
        try {
            // 0 stands for no LocalizacionCV and also for no valid zone, so a stored zone 0 cannot
            // be told apart from an unset one.
            if (cerramientoV.getLocalizacionCV() == null)
                return 0;

            if (!cerramientoV.getLocalizacionCV().isValidZonaRuido())
                return 0;

            else
                return cerramientoV.getLocalizacionCV().getZonaRuido().intValue();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setSituacion(String situacion) throws Exception {
        // LocalizacionCV is created even when the name is rejected below.
        if (cerramientoV.getLocalizacionCV() == null) {
            cerramientoV.setLocalizacionCV(new LocalizacionCV());
        }
        try {
            // A name outside SituacionNames, for example "Interior", is ignored without error and
            // the previous situation stays.
            if (this.SituacionNames().contains(situacion)) {
                cerramientoV.getLocalizacionCV().setSituacion(FIDELib.LocalizacionCV_Situacion.fromString(situacion));
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    public String getSituacion() throws Exception {
        try {
            // Returns null when LocalizacionCV is missing or holds no valid situation.
            if (cerramientoV.getLocalizacionCV() == null) {
                return null;
            }
            if (!cerramientoV.getLocalizacionCV().isValidSituacion()) {
                return null;
            }

            return cerramientoV.getLocalizacionCV().getSituacion().toString();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    public void addRecintoColindanteCV(CCTipo superficieVentanas, CCRecinto recinto, CCTipo superficieVarianteRecinto) {
        try {
            // Both container nodes are created before the entry is built, so they remain even if
            // building the entry fails.
            if (cerramientoV.getLocalizacionCV() == null) {
                cerramientoV.setLocalizacionCV(new LocalizacionCV());
            }
            if (cerramientoV.getLocalizacionCV().getRecintosColindantesCV() == null) {
                cerramientoV.getLocalizacionCV().setRecintosColindantesCV(new RecintosColindantesCV());
            }

            RecintoColindanteCV recintoColindante = new RecintoColindanteCV();
            // The adjacent space is referenced by the id of the node that the CCRecinto wraps.
            recintoColindante.setIdRecintoColindante(recinto.getRecinto().getId());
            recintoColindante.setSuperficieVarianteRecinto(new TipoValorFloat());
            // The variant surface value is boxed with new Float. A NumberFormatException from that
            // step, like any other failure here, ends in the outer catch and is printed.
            recintoColindante.getSuperficieVarianteRecinto().setFloat(new Float(superficieVarianteRecinto.getValor()));
            recintoColindante.getSuperficieVarianteRecinto().setUnidad(new UnidadesMedidaType());

            //TODO ¿En teoria estan en las mismas unidades?
            try {
                // The unit text has to be a UnidadMedidaEnum name. A rejection is rethrown as
                // Exception and then printed by the outer catch, so the entry is not added.
                recintoColindante.getSuperficieVarianteRecinto().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVarianteRecinto.getUnidad()));
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
            
            recintoColindante.setSuperficieHuecos(new TipoValorFloat());
            // The openings surface gets its own value and unit, independent of the variant
            // surface.
            recintoColindante.getSuperficieHuecos().setFloat(new Float(superficieVentanas.getValor()));
            recintoColindante.getSuperficieHuecos().setUnidad(new UnidadesMedidaType());
            //TODO ¿En teoria estan en las mismas unidades?
            try {
                recintoColindante.getSuperficieHuecos().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVentanas.getUnidad()));
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
            // Adding is the last step, so an entry that failed anywhere above is discarded rather
            // than stored half-built.
            cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().add(recintoColindante);

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same as the other overload, but it takes the space id directly, which lets
     * setRecintosColindantesCV and setRecintoColindanteCV rebuild entries from ids.
     */
    public void addRecintoColindanteCV(CCTipo superficieVentanas, String idRecinto, CCTipo superficieVarianteRecinto) {

        try {
            if (cerramientoV.getLocalizacionCV() == null) {
                cerramientoV.setLocalizacionCV(new LocalizacionCV());
            }
            if (cerramientoV.getLocalizacionCV().getRecintosColindantesCV() == null) {
                cerramientoV.getLocalizacionCV().setRecintosColindantesCV(new RecintosColindantesCV());
            }
            RecintoColindanteCV recintoColindante = new RecintoColindanteCV();
            recintoColindante.setIdRecintoColindante(idRecinto);
            recintoColindante.setSuperficieVarianteRecinto(new TipoValorFloat());
            recintoColindante.getSuperficieVarianteRecinto().setFloat(new Float(superficieVarianteRecinto.getValor()));
            recintoColindante.getSuperficieVarianteRecinto().setUnidad(new UnidadesMedidaType());

            //TODO ¿En teoria estan en las mismas unidades?
            try {
                recintoColindante.getSuperficieVarianteRecinto().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVarianteRecinto.getUnidad()));
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
            recintoColindante.setSuperficieHuecos(new TipoValorFloat());
            recintoColindante.getSuperficieHuecos().setFloat(new Float(superficieVentanas.getValor()));
            recintoColindante.getSuperficieHuecos().setUnidad(new UnidadesMedidaType());
            //TODO ¿En teoria estan en las mismas unidades?
            try {
                recintoColindante.getSuperficieHuecos().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(superficieVentanas.getUnidad()));
            } catch (Exception ex) {
                throw new Exception(ex.getMessage());
            }
            cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().add(recintoColindante);

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    public void setRecintosColindantesCV(CCRecintoColindanteCV[] recintos) {
        // null removes the RecintosColindantesCV node but keeps LocalizacionCV, while an array
        // clears the entries and refills them.
        if (recintos == null) {
            if (cerramientoV.getLocalizacionCV() != null) {
                try {
                    cerramientoV.getLocalizacionCV().setRecintosColindantesCV(null);
                } catch (LtException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            if (cerramientoV.getLocalizacionCV() != null && cerramientoV.getLocalizacionCV().getRecintosColindantesCV() != null) {
                cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().clear();
            }
            try {
                if (cerramientoV.getLocalizacionCV() == null) {
                    cerramientoV.setLocalizacionCV(new LocalizacionCV());
                }

                if (cerramientoV.getLocalizacionCV().getRecintosColindantesCV() == null) {
                    cerramientoV.getLocalizacionCV().setRecintosColindantesCV(new RecintosColindantesCV());
                }
                for (int i = 0; i < recintos.length; i++) {
                    // Each entry goes through the id overload, which catches its own failures, so
                    // one entry with a bad unit is printed and skipped while the rest are still
                    // added.
                    this.addRecintoColindanteCV(recintos[i].getSuperficieVentanas(), recintos[i].getRecintoColindante().getID(), recintos[i].getSuperficieVarianteRecinto());
                }
            } catch (LtException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The three arrays are read in parallel by index, so supVariante and supVentanas need at least
     * idRecinto.length entries. A shorter array throws ArrayIndexOutOfBoundsException, which is
     * not caught here.
     */
    public void setRecintoColindanteCV(String[] idRecinto, CCTipo[] supVariante, CCTipo[] supVentanas) {
        if (cerramientoV.getLocalizacionCV() != null && cerramientoV.getLocalizacionCV().getRecintosColindantesCV() != null) {
            cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().clear();
        }
        try {
            if (cerramientoV.getLocalizacionCV() == null) {
                cerramientoV.setLocalizacionCV(new LocalizacionCV());
            }
            if (idRecinto != null) {
                if (cerramientoV.getLocalizacionCV().getRecintosColindantesCV() == null) {
                    cerramientoV.getLocalizacionCV().setRecintosColindantesCV(new RecintosColindantesCV());
                }
                for (int i = 0; i < idRecinto.length; i++) {
                    // The argument order differs from this method's own: the windows surface comes
                    // first, then the id, then the variant surface.
                    this.addRecintoColindanteCV(supVentanas[i], idRecinto[i], supVariante[i]);
                }
            } else {
                // A null id array drops the adjacent spaces, and LocalizacionCV is still created
                // above even in that case.
                cerramientoV.getLocalizacionCV().setRecintosColindantesCV(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCRecintoColindanteCV[] getRecintosColindantesCV() throws Exception {
        try {
        // Returns null, not an empty array, when either LocalizacionCV or its adjacent-space list
        // is missing.
        if (cerramientoV.getLocalizacionCV() == null) {
            return null;
        }
        if (cerramientoV.getLocalizacionCV().getRecintosColindantesCV() == null) {
            return null;
        }

        int cont = cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().count();
        CCRecintoColindanteCV[] recintoColindante = new CCRecintoColindanteCV[cont];
        for (int i = 0; i < cont; i++) {
            // Each stored entry is wrapped in a new CCRecintoColindanteCV through
            // setRecintoColindanteCV.
            recintoColindante[i] = new CCRecintoColindanteCV();
            recintoColindante[i].setRecintoColindanteCV(cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().getItem(i));
        }

        return recintoColindante;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeRecintoColindanteCV(CCRecintoColindanteCV recinto) throws Exception {
        try {
            int cont = cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().count();
            for (int i = 0; i < cont; i++) {
                // Compares each stored id with the id of the argument's adjacent space. A missing
                // list makes the chain fail, and the failure surfaces as a plain Exception.
                String idRecintoColindante = cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().getItem(i).getIdRecintoColindante();
                if (idRecintoColindante.equals(recinto.getRecintoColindante().getID())) {
                    cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().remove(i);
                    // Removing the last entry drops the list node but leaves LocalizacionCV, so
                    // getRecintosColindantesCV then returns null.
                    if (cerramientoV.getLocalizacionCV().getRecintosColindantesCV().getRecintoColindanteCV().count() == 0) {
                        cerramientoV.getLocalizacionCV().setRecintosColindantesCV(null);
                    }
                    break;
                }

            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The float is widened to double; the unit code must be a UnidadMedidaEnum name.
     */
    public void setProfundiadEnterramiento(float valor, String unidad) throws Exception {

        // The node is always replaced, so two calls keep only the second value. If the unit is
        // rejected, the node stays with its value and an empty unit, and the method throws.
        cerramientoV.setProfundidadEnterramiento(new TipoValorDouble());
        cerramientoV.getProfundidadEnterramiento().setDouble(valor);
        cerramientoV.getProfundidadEnterramiento().setUnidad(new UnidadesMedidaType());
        try {
            cerramientoV.getProfundidadEnterramiento().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    // La función devuelve un objeto de tipo CCTipo el cual se compone por un valor numérico y un string con la
    // unidad.
    public CCTipo getProfundidadEnterramiento() throws Exception {

        try {
            // Returns null when no depth is stored; otherwise it builds a fresh CCTipo on each
            // call.
            if (cerramientoV.getProfundidadEnterramiento() == null) {
                return null;
            } else {
                // Se devuelve un tipo (valor, unidad)
                CCTipo tipo = new CCTipo(cerramientoV.getProfundidadEnterramiento().getDouble(), cerramientoV.getProfundidadEnterramiento().getUnidad().getCodigoUnidadMedida().toString());
                return tipo;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    public void setCodigoSolucionConstructiva(String codigo) {
        try {
            // The code is stored as given, and library failures are only printed.
            cerramientoV.setCodigoSolucionConstructiva(codigo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public String getCodigoSolucionConstructiva() {
        try {

            // Returns null both when the code is not valid and when it is stored as null.
            if (!cerramientoV.isValidCodigoSolucionConstructiva())
                return null;

            if (cerramientoV.getCodigoSolucionConstructiva() == null)

                return null;
            else {

                return cerramientoV.getCodigoSolucionConstructiva();
            }
        } catch (LtException ex) {
            ex.printStackTrace();
            return null;
        }

    }

    public void addListaPuentesTermicos(CCPuenteTermico _listaPuentesTermicos) {
        try {
            if (cerramientoV.getListaPuentesTermicos() == null) {
                cerramientoV.setListaPuentesTermicos(new ListaPuentesTermicos());
            }
            IdPuenteTermico id = new IdPuenteTermico();
            // IdPuenteTermico only carries the text across; the list stores the plain id string of
            // the wrapped bridge.
            id.setText(_listaPuentesTermicos.getPuenteTermico().getId());

            // There is no duplicate check, so adding the same bridge twice stores its id twice.
            cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().add(id.getText());


        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public void setListaPuentesTermicos(CCPuenteTermico[] _listaPuentesTermicos) {

        try {
            // For null the list is created and cleared before being set to null, so null removes
            // the node. An empty array keeps an empty list, and the getter then returns a
            // zero-length array.
            if (cerramientoV.getListaPuentesTermicos() == null) {
                cerramientoV.setListaPuentesTermicos(new ListaPuentesTermicos());
            }
            cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().clear();
            if (_listaPuentesTermicos != null) {
                for (int i = 0; i < _listaPuentesTermicos.length; i++) {
                    this.addListaPuentesTermicos(_listaPuentesTermicos[i]);
                }
            } else {
                cerramientoV.setListaPuentesTermicos(null);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCPuenteTermico[] getListaPuentesTermicos() throws Exception {
        try {
            if (cerramientoV.getListaPuentesTermicos() == null) {
                return null;
            }
            int cont = cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().count();
            CCPuenteTermico[] conjPuentes = new CCPuenteTermico[cont];
            for (int i = 0; i < cont; i++) {
                conjPuentes[i] = new CCPuenteTermico();
                String id = cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().getItem(i);
                // Ids are resolved on every read. An id that the lookup maps to null leaves an
                // empty CCPuenteTermico at that index, so the array length always equals the
                // stored id count.
                PuenteTermicoType puentesTermicos = CCFicheroFide.buscaPuenteTermicoId(id);
                if (puentesTermicos != null) {
                    conjPuentes[i].setPuenteTermico(puentesTermicos);
                }
            }
            return conjPuentes;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeListaPuentesTermicos(CCPuenteTermico _listaPuentesTermicos) throws Exception {
        try {
            // The count is read again on each pass, and the break after a removal means only the
            // first matching id goes. A missing list makes the chain fail, and the failure
            // surfaces as Exception.
            for (int i = 0; i < cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().count(); i++) {
                String id = cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().getItem(i);
                if (_listaPuentesTermicos.getID().equals(id)) {
                    cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().remove(i);
                    // Removing the last id drops the list node, so getListaPuentesTermicos returns
                    // null rather than an empty array.
                    if (cerramientoV.getListaPuentesTermicos().getIdPuenteTermico().count() == 0) {
                        cerramientoV.setListaPuentesTermicos(null);
                    }
                    break;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setListaResultados(CCConjuntoPropiedades _listaConjuntoPropiedades) throws Exception {
        try {
            // null removes the results. Otherwise a single property-set id is stored and
            // overwrites any earlier one.
            if (_listaConjuntoPropiedades == null) {
                cerramientoV.setListaResultados(null);
            } else {
                if (cerramientoV.getListaResultados() == null) {
                    cerramientoV.setListaResultados(new ListaResultados());
                }
                if (cerramientoV.getListaResultados().getListaConjuntosPropiedades() == null) {
                    cerramientoV.getListaResultados().setListaConjuntosPropiedades(new ListaConjuntosPropiedades());
                }

                cerramientoV.getListaResultados().getListaConjuntosPropiedades().setIdConjuntoPropiedades(_listaConjuntoPropiedades.getID());
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public CCConjuntoPropiedades getListaResultados() throws Exception {
        try {
            if (cerramientoV.getListaResultados() == null) {
                return null;
            }
            if (cerramientoV.getListaResultados().getListaConjuntosPropiedades() == null) {
                return null;
            }

            CCConjuntoPropiedades cPropiedades = new CCConjuntoPropiedades();
            String idPropiedades = cerramientoV.getListaResultados().getListaConjuntosPropiedades().getIdConjuntoPropiedades();
            // The id is resolved on each read through buscaConjuntoPropiedades, so the wrapper
            // reflects the current file contents.
            ConjuntoPropiedadesProyecto conjunto = CCFicheroFide.buscaConjuntoPropiedades(idPropiedades);

            cPropiedades.setConjuntoPropiedadesProyecto(conjunto);

            return cPropiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addHuecos(CCElementoConstructivoHueco hueco) {

        try {
            if (cerramientoV.getListaHuecos() == null) {
                cerramientoV.setListaHuecos(new ListaHuecos());

            }

            // Stores only the opening's id, with no duplicate check, so adding the same opening
            // twice lists it twice.
            cerramientoV.getListaHuecos().getIdHueco().add(hueco.getHueco().getId());

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public void setListaHuecos(CCElementoConstructivoHueco[] huecos){
        try
        {
            // null drops the list. An array clears the list and refills it, but an empty array
            // leaves the list empty if one existed, or absent if none did.
            if (huecos != null)
            {
                if (cerramientoV.getListaHuecos() != null)
                {
                    cerramientoV.getListaHuecos().getIdHueco().clear();
                }
                for (int i = 0; i < (huecos).length; i++)
                {
                    this.addHuecos(huecos[i]);
                }
            }
            else
            {
                cerramientoV.setListaHuecos(null);
            }
        }
        catch (LtException e)
        {
            e.printStackTrace();
        }

    }

    public CCElementoConstructivoHueco[] getListaHuecos() throws Exception {

        try {
            if (cerramientoV.getListaHuecos() == null) {
                return null;
            }
            int cont = cerramientoV.getListaHuecos().getIdHueco().count();
            CCElementoConstructivoHueco[] huecos = new CCElementoConstructivoHueco[cont];
            for (int i = 0; i < cont; i++) {
                // Each id is resolved to its opening, and then to the opening's type through the
                // opening's own type id. If an opening lookup yields null, the next call on it
                // fails and the whole read surfaces as Exception.
                ElementoConstructivoHueco hueco = CCFicheroFide.buscaElementoConstructivoHuecoId(cerramientoV.getListaHuecos().getIdHueco().getItem(i));
                huecos[i] = new CCElementoConstructivoHueco();
                huecos[i].setHueco(hueco);
                ElementoConstructivoTipoHueco tipoHueco = CCFicheroFide.buscaElementoConstructivoTipoHuecoId(hueco.getIdElementoConstructivoTipo());
                huecos[i].setTipoHueco(tipoHueco);
            }
            return huecos;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeListaHuecos(CCElementoConstructivoHueco _hueco) throws Exception {
        try {

            int cont = cerramientoV.getListaHuecos().getIdHueco().count();
            for (int i = 0; i < cont; i++) {
                String idHueco = cerramientoV.getListaHuecos().getIdHueco().getItem(i);
                if (idHueco.equals(_hueco.getHueco().getId())) {
                    cerramientoV.getListaHuecos().getIdHueco().remove(i);
                    if (cerramientoV.getListaHuecos().getIdHueco().count() == 0) {
                        cerramientoV.setListaHuecos(null);
                    }
                    break;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addVarianteCV(CCVarianteCV varianteV) {
        try {
            if (cerramientoV.getVariantesCV() == null) {
                cerramientoV.setVariantesCV(new VariantesCV());
            }
            // Appends the variant's node with no duplicate check; the list is created on the first
            // add.
            cerramientoV.getVariantesCV().getVarianteCV().add(varianteV.getVarianteCV());

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void setVariantesCV(CCVarianteCV[] variantes) {
        try {
            // All variants are dropped first. With null or an empty array the node stays null,
            // because only the first add creates it.
            cerramientoV.setVariantesCV(null);
            if (variantes != null) {
                for (int i = 0; i < variantes.length; i++) {
                    // The inner catch keeps one bad entry, for example a null element, from
                    // stopping the others from being added.
                    try {
                        this.addVarianteCV(variantes[i]);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCVarianteCV[] getVarianteCV() throws Exception {
        try {
            // Returns null when the node is missing or holds no variants list, rather than an
            // empty array.
            if (cerramientoV == null) {
                return null;
            }
            if (cerramientoV.getVariantesCV() == null) {
                return null;
            }
            int cont = cerramientoV.getVariantesCV().getVarianteCV().count();
            CCVarianteCV[] variantes = new CCVarianteCV[cont];
            for (int i = 0; i < cont; i++) {
                variantes[i] = new CCVarianteCV();
                variantes[i].setVarianteCV(cerramientoV.getVariantesCV().getVarianteCV().getItem(i));
            }
            return variantes;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void removeVarianteCV(CCVarianteCV _variante) throws Exception {
        try {
            if (cerramientoV.getVariantesCV() != null) {
                int cont = cerramientoV.getVariantesCV().getVarianteCV().count();
                for (int i = 0; i < cont; i++) {
                    // Variants are matched by the text of their first identifier value against the
                    // argument's first identifier. A variant with no identifier makes the chain
                    // fail, and the failure surfaces as Exception.
                    String id = cerramientoV.getVariantesCV().getVarianteCV().getItem(i).getIdentificador().getValor().getItem(0).getText();
                    if (_variante.getIdentificador()[0].getValor().equals(id)) {
                        cerramientoV.getVariantesCV().getVarianteCV().remove(i);
                        // Removing the last variant drops the node, so getVarianteCV returns null
                        // afterwards.
                        if (cerramientoV.getVariantesCV().getVarianteCV().count() == 0) {
                            cerramientoV.setVariantesCV(null);
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Looks the type up first; a missing name throws, with the cause kept as the wrapped
     * exception, and leaves the base-class type and the type id unchanged. Otherwise the
     * base-class type is cleared and the type id moved to the one found.
     */
    public void setElementoConstructivoExists(String nombre) throws Exception {
        String idExistente;
        try {
            ElementoConstructivoTipoCerramientoVertical cerramientoVExistente = CCFicheroFide.buscaElementoConstructivoTipoCerramientoVertical(nombre);
            idExistente = cerramientoVExistente.getId();

        } catch (Exception ex) {

            throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);

        }
        this.borrarElementoConstructivoTipoCerramientoVertical();
        cerramientoV.setIdElementoConstructivoTipo("");
        cerramientoV.setIdElementoConstructivoTipo(idExistente);
    }

    /**
     * Unlike setElementoConstructivoExists, this keeps the base-class type. When the name is not
     * found, the current type id is kept too, and it throws.
     */
    public void setCerramientoVerticalExistente(String nombre) throws Exception {
        // If the lookup itself throws, the exception propagates unchanged; only a null result
        // gives the "no existe" message.
        ElementoConstructivoTipoCerramientoVertical elemExist = CCFicheroFide.buscaElementoConstructivoTipoCerramientoVertical(nombre);
        if (elemExist != null) {
            cerramientoV.setIdElementoConstructivoTipo(elemExist.getId());
        } else {
            throw new Exception("El elemento constructivo: " + nombre + " no existe");
        }
    }

    /**
     * Métodos auxiliares para obtener los valores de las enumeraciones
     * en una lista de tipo ArrayList
     *
     */

    static java.util.ArrayList OrientacionNames() {
        // A new raw ArrayList of the enum names' text is built on every call. The setters only use
        // it for contains checks.
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.E.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.N.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.NE.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.NO.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.O.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.S.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.SE.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.SO.toString());
        valores.add(FIDELib.IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());

        return valores;
    }

    /**
     * Defusuario is included, so the literal name "Defusuario" selects the enum value without any
     * custom text.
     */
    static java.util.ArrayList AcabadoNames() {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.Aplacado.toString());
        valores.add(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.Defusuario.toString());
        valores.add(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.FabricaVista.toString());
        valores.add(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.Nodefinido.toString());
        valores.add(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.PanelesPrefabricados.toString());
        valores.add(FIDELib.TipoAcabadoCV_ValorTipoAcabadoCV.Pintura.toString());

        return valores;
    }

    /**
     * Four names, Defusuario among them. setTipoAislamiento stores any other string as
     * user-defined text.
     */
    static java.util.ArrayList AislamientoNames() {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(FIDELib.TipoAislamiento_ValorTipoAislamiento.Defusuario.toString());
        valores.add(FIDELib.TipoAislamiento_ValorTipoAislamiento.Exterior.toString());
        valores.add(FIDELib.TipoAislamiento_ValorTipoAislamiento.Interior.toString());
        valores.add(FIDELib.TipoAislamiento_ValorTipoAislamiento.Nodefinido.toString());

        return valores;
    }

    /**
     * Five names, Defusuario among them. setTipoCamara stores any other string as user-defined
     * text.
     */
    static java.util.ArrayList CamaraNames() {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(FIDELib.TipoCamara_ValorTipoCamara.Defusuario.toString());
        valores.add(FIDELib.TipoCamara_ValorTipoCamara.HojaSinAislamiento.toString());
        valores.add(FIDELib.TipoCamara_ValorTipoCamara.NoVentilada.toString());
        valores.add(FIDELib.TipoCamara_ValorTipoCamara.Nodefinido.toString());
        valores.add(FIDELib.TipoCamara_ValorTipoCamara.Ventilada.toString());

        return valores;
    }

    /**
     * Five names with no user-defined entry, so setSituacion ignores any other string instead of
     * storing it.
     */
    static java.util.ArrayList SituacionNames() {
        java.util.ArrayList valores = new java.util.ArrayList();
        valores.add(FIDELib.LocalizacionCV_Situacion.Exterior.toString());
        valores.add(FIDELib.LocalizacionCV_Situacion.ExteriorTranquilo.toString());
        valores.add(FIDELib.LocalizacionCV_Situacion.InteriorEdificio.toString());
        valores.add(FIDELib.LocalizacionCV_Situacion.InteriorVivienda.toString());
        valores.add(FIDELib.LocalizacionCV_Situacion.Medianera.toString());

        return valores;
    }


}
