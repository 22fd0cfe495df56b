/*
 * Wraps one user-defined construction element from the FIDELib XML model behind the
 * CCIElementoConstructivo interface, converting between the library's nested collections and
 * wrapper objects such as CCCadenaMulti and CCIdentificador. Every method reads or writes the
 * single ElementoConstructivoDefUsuario held in defUsuario. Optional child nodes (name,
 * identifier, description, location, quality control) are created the first time they are written,
 * and name, identifier or description nodes are dropped when a remove empties them. Some add
 * methods also pass the value to the inherited type part through addNombreTipo and
 * addIdentificadorTipo, while the ...Elemento variants touch only the element. Many add and set
 * methods print library errors and continue, whereas removers, array setters and most getters
 * rethrow them as plain Exceptions carrying only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoDefUsuario;
import FIDELib.ElementoConstructivoTipoDefUsuario;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The element instance refers to the type held by the superclass part through its
 * IdElementoConstructivoTipo, so the two must stay linked by id.
 */
public class CCElementoConstructivoDefUsuario extends CCElementoConstructivoTipoDefUsuario implements CCIElementoConstructivo {

    /**
     * The wrapped library object. Every accessor below reads and writes it directly, and only
     * getId tolerates it being null.
     */
    private ElementoConstructivoDefUsuario defUsuario;

    /**
     * The superclass constructor has already run when this body reads the type's id. The element
     * gets an id made of the letter i followed by a random UUID, so it starts with a letter even
     * when the UUID begins with a digit. Library errors are rethrown as a new LtException with the
     * same message.
     */
    public CCElementoConstructivoDefUsuario() throws LtException {
        try {
            this.defUsuario = new ElementoConstructivoDefUsuario();
            this.defUsuario.setId("i" + UUID.randomUUID().toString());
            this.defUsuario.setIdElementoConstructivoTipo(getElementoConstructivoTipoDefUsuario().getId());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }

    }

    protected ElementoConstructivoDefUsuario getElementoConstructivoDefUsuario() {
        return defUsuario;
    }

    /**
     * Replaces the wrapped object used by every later call. Nothing here re-links the new object
     * to the inherited type.
     */
    protected void setElementoConstructivoDefUsuario(ElementoConstructivoDefUsuario _defUsuario) {
        defUsuario = _defUsuario;
    }

    @Override
    public String getId() throws Exception {
        // Returns null instead of failing when no element object is held.
        try {
            if (defUsuario == null) {
                return null;
            }
            return defUsuario.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addNombre(CCCadenaMulti nombre) {
        // Names are kept in the first TipoCadenaMultiData item, which is created together with the
        // Nombre node on the first call. After appending, the same name is passed to addNombreTipo
        // of the inherited part. If the append throws, that step is skipped and the error is only
        // printed.
        try {
            if (defUsuario.getNombre() == null) {
                defUsuario.setNombre(new Nombre());
                defUsuario.getNombre().getTipoCadenaMultiData().add();
            }
            defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());

            addNombreTipo(nombre);

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void addNombre(String nombre) {
        // Wraps the text as an es-ES entry before delegating, so plain strings always carry that
        // language tag.
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombre(nuevoNombre);
    }

    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // The existing names are dropped before the new ones are added, each in its own
            // language.
            this.defUsuario.setNombre(null);
            // Each name goes through addNombre and so also reaches addNombreTipo, while nothing
            // here clears names on the inherited part. A null array fails after the old names have
            // already been cleared.
            for (int i = 0; i < nombre.length; i++) {
                this.addNombre(nombre[i]);

            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void addNombreElemento(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombreElemento(nuevoNombre);
    }

    @Override
    public void addNombreElemento(CCCadenaMulti nombre) {
        // Same storage as addNombre, but the inherited type part is not touched.
        try {
            if (defUsuario.getNombre() == null) {
                defUsuario.setNombre(new Nombre());
                defUsuario.getNombre().getTipoCadenaMultiData().add();
            }
            defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try {
            // Same replace-then-add behaviour as setNombre. The type is not updated.
            this.defUsuario.setNombre(null);
            for (int i = 0; i < nombres.length; i++) {
                this.addNombreElemento(nombres[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            // With no Nombre node an empty array is returned, not null.
            if (defUsuario.getNombre() == null) {
                return new CCCadenaMulti[0];
            }
            // Each stored entry is wrapped in a new CCCadenaMulti in stored order. For example,
            // names in es-ES and en-GB give an array of length 2.
            int cont = defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }

            return cadenas;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }
    
    @Override
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            // Expects the Nombre node to exist. Without it the chained getters fail and the caller
            // gets an Exception.
            int cont = defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));

                // An entry matches only when both text and language are equal. Only the first
                // match is removed, and the break stops the loop before it can read past the
                // shortened list with the stale count.
                if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {
                    defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Removing the last entry drops the whole Nombre node, so getNombre then
                    // returns an empty array and the next add rebuilds it. Only the element's list
                    // changes here.
                    if (defUsuario.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        defUsuario.setNombre(null);
                    }
                    break;
                }

            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }
    


    @Override
    public void addIdentificador(String valor) {
        // Stores the value with type Otro in the element, then records the same pair on the
        // inherited part through addIdentificadorTipo.
        try {
            if (defUsuario.getIdentificador() == null) {

                defUsuario.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            // Identifiers added as plain text are typed Otro.
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            defUsuario.getIdentificador().getValor().add(nuevoValor);

            addIdentificadorTipo("Otro", valor);

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) {

        // Stores the value through addIdentificadorElemento, which converts the type, then passes
        // it to the inherited part with a null type replaced by Otro. addIdentificadorElemento
        // catches its own errors, so the type part is updated even when the element-level add
        // failed.
        try {
            if (defUsuario.getIdentificador() == null) {
                defUsuario.setIdentificador(new IdentificadorType());
            }
            addIdentificadorElemento(_identificador);
            addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {

        try {
            // A fresh empty IdentificadorType replaces any existing one, so earlier identifiers
            // are discarded. Identifiers on the inherited part are not cleared. A null array fails
            // after the container has already been emptied.
            this.defUsuario.setIdentificador(new IdentificadorType());

            for (int i = 0; i < identificador.length; i++) {

                addIdentificador(identificador[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void addIdentificadorElemento(String valor) {
        // Adds the value, typed Otro, to the element only.
        try {
            if (defUsuario.getIdentificador() == null) {
                defUsuario.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            defUsuario.getIdentificador().getValor().add(nuevoValor);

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

    @Override
    public void addIdentificadorElemento(CCIdentificador _identificador) {

        // A null type becomes Otro, and any other text is converted with ValorB_Tipo.fromString.
        // If the conversion throws, the value is never added because the add comes after it, and
        // the error is only printed.
        try {
            if (defUsuario.getIdentificador() == null) {
                defUsuario.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            defUsuario.getIdentificador().getValor().add(nuevoValor);

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
        try {

            // Empties the existing list in place instead of replacing the node, then adds each
            // identifier to the element only. The inherited part is not touched.
            if (defUsuario.getIdentificador() != null) {
                defUsuario.getIdentificador().getValor().clear();
            }

            if (defUsuario.getIdentificador() == null) {
                defUsuario.setIdentificador(new IdentificadorType());
            }

            for (int i = 0; i < identificador.length; i++) {

                addIdentificadorElemento(identificador[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            // Returns an empty array when no identifier node exists.
            if (defUsuario.getIdentificador() == null) {
                return new CCIdentificador[0];
            }
            int cont = defUsuario.getIdentificador().getValor().count();

            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                identificadores[i] = new CCIdentificador();
                // The type is copied only when the stored value has a valid one. Entries without a
                // type come back with no type set on the wrapper.
                if (defUsuario.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(defUsuario.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i].setValor(defUsuario.getIdentificador().getValor().getItem(i).getText());
            }

            return identificadores;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            // Expects the identifier node to exist. Matching uses the value text alone and ignores
            // the type, so of two entries with the same text and different types, the first one is
            // removed.
            int cont = defUsuario.getIdentificador().getValor().count();

            for (int i = 0; i < cont; i++) {
                if (_identificador.getValor().equals(defUsuario.getIdentificador().getValor().getItem(i).getText())) {
                    defUsuario.getIdentificador().getValor().remove(i);
                    // Removing the last value drops the identifier node, so getIdentificador then
                    // returns an empty array.
                    if (defUsuario.getIdentificador().getValor().count() == 0) {
                        defUsuario.setIdentificador(null);
                    }
                    break;
                }

            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }




    @Override
    public void addDescripcion(CCCadenaMulti descripcion) {
        // A null argument is ignored. The text is kept in its own language.
        try {
            if (descripcion != null) {
                if (defUsuario.getDescripcion() == null) {
                    defUsuario.setDescripcion(new Descripcion());
                    defUsuario.getDescripcion().getTipoCadenaMultiData().add();
                }
                defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }



    @Override
    public void addDescripcion(String descripcion) {
        // Creates the node and its first item when missing, then appends the text tagged es-ES.
        try {
            if (defUsuario.getDescripcion() == null) {
                defUsuario.setDescripcion(new Descripcion());
                defUsuario.getDescripcion().getTipoCadenaMultiData().add();
            }

            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion, "es-ES");

            defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
            

        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {

        try {
            // A null array removes the description entirely. Otherwise all items are cleared and
            // one empty item is added before the loop. An empty array therefore leaves a
            // Descripcion node with no entries, and getDescripcion then returns a zero-length
            // array rather than null.
            if (descripcion != null) {
                if (defUsuario.getDescripcion() == null) {
                    defUsuario.setDescripcion(new Descripcion());
                }

                if (defUsuario.getDescripcion() != null) {
                    defUsuario.getDescripcion().getTipoCadenaMultiData().clear();
                    // addDescripcion writes into the first item, so one must exist
                    defUsuario.getDescripcion().getTipoCadenaMultiData().add();
                }

                // Null entries in the array are skipped by addDescripcion.
                for (int i = 0; i < descripcion.length; i++) {
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                this.defUsuario.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Returns null when there is no description, whereas getNombre and getIdentificador
            // return empty arrays in that case, so callers must check for null.
            if (defUsuario.getDescripcion() == null) {
                return null;
            }

            int cont = defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }

            return cadenas;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    @Override
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            // Expects the Descripcion node to exist, and matches on text and language like
            // removeNombre. Removing the last entry deletes the node, so getDescripcion returns
            // null afterwards.
            int cont = defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())) {
                    defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);

                    if (defUsuario.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        defUsuario.setDescripcion(null);
                    }
                    break;
                }

            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }



    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
        try {
            if (defUsuario.getLocalizacionObjeto() == null) {
                defUsuario.setLocalizacionObjeto(new LocalizacionObjeto());
            }

            // Any earlier location is replaced by the object the wrapper returns. A null wrapper
            // fails with a NullPointerException, which is not an LtException and so reaches the
            // caller.
            defUsuario.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (defUsuario.getLocalizacionObjeto() == null) {
                defUsuario.setLocalizacionObjeto(new LocalizacionObjeto());
            }

            // Builds a new location from a local axis system and a reference location, then stores
            // it in place of any previous one.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);

            defUsuario.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            if (defUsuario.getLocalizacionObjeto() == null) {
                return null;
            }

            // Each call returns a new wrapper around the stored node, or null when no location is
            // set.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(defUsuario.getLocalizacionObjeto());

            return localizacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setOrientacionObjeto(String orientacion) throws Exception {
        try {
            // The value must exactly match one of the names from OrientacionNames. This exception
            // and any library error are rethrown to the caller, and an invalid value leaves the
            // previous orientation in place.
            if (!OrientacionNames().contains(orientacion)) {
                throw new Exception("El valor de la orientaci\ufffdn es incorrecto");
            }

            // fromString is reached only after the list check has passed.
            defUsuario.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public String getOrientacionObjeto() throws LtException {
        try {
            // Returns null when no valid orientation is stored, otherwise the same string form
            // that OrientacionNames collects.
            if (!defUsuario.isValidOrientacionObjeto()) {
                return null;
            }

            return defUsuario.getOrientacionObjeto().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    @Override
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
        try {
            if (defUsuario.getControlCalidad() == null) {
                defUsuario.setControlCalidad(new ControlCalidad());
            }

            // The three setters run in this order and each one catches its own errors. An unknown
            // control level is therefore printed, but the coefficient and the need-for-control
            // flag are still stored.
            setCoeficienteSeguridad(coefSeguridad);
            setNivelControl(nivelControl);
            setNecesidadControl(necesidadControl);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setCoeficienteSeguridad(float coeficiente) {
        try {
            if (defUsuario.getControlCalidad() == null) {
                defUsuario.setControlCalidad(new ControlCalidad());
            }

            defUsuario.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public float getCoeficienteSeguridad() throws Exception {
        try {
            // Float.NaN means there is no control node or no coefficient was set. NaN never equals
            // itself, so callers must test with Float.isNaN.
            if (defUsuario.getControlCalidad() == null) {
                return Float.NaN;
            }

            if (!defUsuario.getControlCalidad().isValidCoeficienteSeguridad()) {
                return Float.NaN;
            }

            return defUsuario.getControlCalidad().getCoeficienteSeguridad();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setNivelControl(String nivel) {
        try {
            if (defUsuario.getControlCalidad() == null) {
                defUsuario.setControlCalidad(new ControlCalidad());
            }

            // If fromString throws, the previous level stays and the error is only printed. A
            // ControlCalidad node may already have been created above even so.
            defUsuario.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getNivelControl() {
        // Null covers three cases: no control node, no level set, or a library error.
        if (defUsuario.getControlCalidad() == null) {
            return null;
        }

        try {
            if (!defUsuario.getControlCalidad().isValidNivelControl()) {
                return null;
            }

            return defUsuario.getControlCalidad().getNivelControl().toString();
        } catch (LtException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void setNecesidadControl(boolean necesidad) {
        try {
            if (defUsuario.getControlCalidad() == null) {
                defUsuario.setControlCalidad(new ControlCalidad());
            }

            defUsuario.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean getNecesidadControl() {
        // False is returned when no control node exists, when the flag was never set, or on a
        // library error. These cases cannot be told apart from an explicit false.
        if (defUsuario.getControlCalidad() == null) {
            return false;
        }

        if (!defUsuario.getControlCalidad().isValidNecesidadControl()) {
            return false;
        }

        try {
            return defUsuario.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Points this element at an existing type found by name through CCFicheroFide. A failed lookup
     * is reported as an Exception naming the element, with the original error as its cause.
     */
    public void setElementoConstructivoExists(String nombre) throws Exception {
        // The lookup comes first, so if it fails the element keeps its own type and link.
        String idExistente;
        try {
            ElementoConstructivoTipoDefUsuario defExistente = CCFicheroFide.buscaElementoConstructivoTipoDefUsuario(nombre);
            // A null lookup result fails here and is reported the same way as a missing element.
            idExistente = defExistente.getId();
        } catch (Exception ex) {
            throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);
        }
        // borrarElementoConstructivoTipoHueco of the inherited part runs only after the lookup has
        // succeeded. The id written last is the one kept.
        this.borrarElementoConstructivoTipoHueco();
        defUsuario.setIdElementoConstructivoTipo("");
        defUsuario.setIdElementoConstructivoTipo(idExistente);
    }

    /**
     * Like setElementoConstructivoExists, but it changes only the type id and leaves the inherited
     * part as it is. A null result gets its own message, and errors thrown by the lookup reach the
     * caller unchanged.
     */
    public void setDefUsuarioExistente (String nombre) throws Exception{
     ElementoConstructivoTipoDefUsuario elemExist=    CCFicheroFide.buscaElementoConstructivoTipoDefUsuario(nombre);
     if (elemExist !=null){
            defUsuario.setIdElementoConstructivoTipo(elemExist.getId());
     }else{
         throw new Exception ("El elemento constructivo: " + nombre + " no existe");
     }
    }
    
    
    /**
     * Builds a new raw list on each call with the string forms of the nine orientation constants,
     * from E to Nodefinido. setOrientacionObjeto tests membership with contains, which compares
     * with equals, so a value must match exactly, including case.
     */
    static ArrayList OrientacionNames() {

        ArrayList valores = new ArrayList();
        valores.add(IElementoConstructivoType_OrientacionObjeto.E.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.N.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.NO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.O.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.S.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SE.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.SO.toString());
        valores.add(IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());
        return valores;

    }

}
