/*
 * Wraps a FIDELib window element and lets callers read and write its names, identifiers,
 * descriptions, location, orientation, quality control, placement, reveal, sky angle, finish and
 * drop height as plain strings, floats and CC wrapper objects. All of these accessors go through
 * the single ventana field, and each builds the nested FIDELib object it needs (Nombre,
 * IdentificadorType, Descripcion, ControlCalidad, Colocacion, TipoAcabadoCierre, AlturaCaida) on
 * first write. Because the class extends the window type wrapper, addNombre, addIdentificador and
 * setNombre also pass each entry to the parent type, while the ...Elemento variants change the
 * window only. The placement and finish setters check input against the static name lists at the
 * end and fall back to a Defusuario value plus free text, while orientation rejects unlisted
 * values.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AlturaCaida;
import FIDELib.Colocacion;
import FIDELib.Colocacion_Colocador;
import FIDELib.Colocacion_Metodo;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoTipoVentana;
import FIDELib.ElementoConstructivoVentana;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.TipoAcabadoCierre;
import FIDELib.TipoAcabadoCierre_ValorTipoAcabadoCierre;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Errors take two routes: most single-value setters catch LtException and only print the stack
 * trace, so a rejected value is dropped without notice, while the getters and the array setters
 * rethrow any exception as a plain Exception that keeps only the message.
 */
public class CCElementoConstructivoVentana extends CCElementoConstructivoTipoVentana implements CCIElementoConstructivo  {

    /**
     * Every accessor below dereferences this object directly; only getId checks it for null, which
     * is the state left if the constructor fails before the assignment.
     */
    private ElementoConstructivoVentana ventana;

    /**
     * The superclass constructor has already run when this body starts, so getTipoVentana() can
     * supply the id that links this window to its type.
     */
    public CCElementoConstructivoVentana() {
        try {
            this.ventana = new ElementoConstructivoVentana();
            // The id is the letter i followed by the 36-character text of a random UUID, 37
            // characters in all, so two windows built in one run get distinct ids.
            String uuid = "i" + UUID.randomUUID().toString();
            ventana.setId(uuid);
            ventana.setIdElementoConstructivoTipo(this.getTipoVentana().getId());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the link to the type changes; the type object held by the superclass is left as it is.
     */
    protected void setIdElementoConstructivo(String _id) {
        try {
            ventana.setIdElementoConstructivoTipo(_id);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null ventana gives null here rather than an exception, so this is the one accessor usable
     * after a failed construction.
     */
    public String getId() throws Exception {
        try {
            if (this.ventana == null) {
                return null;
            }
            return this.getVentana().getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    protected ElementoConstructivoVentana getVentana() {
        return ventana;
    }
    /**
     * The object is replaced, not copied into, so later calls read and write the new one and the
     * old one is no longer touched here.
     */
    protected void setVentana(ElementoConstructivoVentana ventana) {
        this.ventana = ventana;
    }

    //NOMBRE
    /**
     * Funcion que añade un nombre al Elemento constructivo de la ventana
     * @param  nombre objeto de tipo {@link CCCadenaMulti}
     */
    public void addNombre(CCCadenaMulti nombre) {
        // Besides the window, the name goes to the parent type through addNombreTipo; use
        // addNombreElemento to change the window alone.
        try {
            // On first use a Nombre with one data entry is created; every name then goes into
            // entry 0, the only entry getNombre and removeNombre read.
            if (this.ventana.getNombre() == null) {
                this.ventana.setNombre(new Nombre());
                this.ventana.getNombre().getTipoCadenaMultiData().add();
            }
            // A null argument fails here with a NullPointerException, which is not an LtException,
            // so it is not caught and reaches the caller.
            this.ventana.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            super.addNombreTipo(nombre);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Funcion que añade un nombre en español al Elemento constructivo de la ventana
     * @param  nombre texto del nombre
     */
    public void addNombre(String nombre) {
        // The text is tagged es-ES, so a name in another language has to be built as a
        // CCCadenaMulti and passed to the other overload.
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombre(nuevoNombre);
    }
    /**
     * Funcion que borra todos los nombres del FideItem y escribe solo el pasado en el array todos del parametro
     * @param  nombre array del tipo {@link CCCadenaMulti}
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // Setting Nombre to null lets the first addNombre recreate it with a fresh entry 0, so
            // the array fully replaces the window's names; an empty array leaves the window with
            // no names.
            this.ventana.setNombre (null) ;
            for (int i =0; i < nombre.length; i++) {
                // Each entry is passed on whole, so it keeps its language.
                addNombre (nombre[i]) ;
                // The whole array is handed to setNombreTipo on each pass, so the parent type ends
                // with the names of the full array once the loop has run.
                super.setNombreTipo (nombre);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Funcion que añade un nombre al Elemento constructivo de la ventana
     * @param  nombre texto del nombre
     */
    public void addNombreElemento(String nombre) {
        // Same es-ES tagging as addNombre(String), but the parent type is not touched.
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombreElemento(nuevoNombre);
    }
    /**
     * Funcion que añade un nombre al Elemento constructivo de la ventana
     * @param  nombre objeto de tipo {@link CCCadenaMulti}
     */
    public void addNombreElemento(CCCadenaMulti nombre) {
        // Same storage layout as addNombre: the Nombre is made on first use and every entry goes
        // into data entry 0.
        try {
            if (this.ventana.getNombre() == null) {
                this.ventana.setNombre(new Nombre());
                this.ventana.getNombre().getTipoCadenaMultiData().add();
            }
            this.ventana.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Funcion que sustituye los nombres del Elemento constructivo de la ventana por los pasados
     * @param  nombres array del tipo {@link CCCadenaMulti}
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try {
            // Nulling the Nombre first means only the names in the array remain afterwards, and
            // only on the window.
            this.ventana.setNombre (null) ;
            for (int i =0; i < nombres.length; i++) {
                addNombreElemento (nombres[i]) ;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Funcion que devuelve los nombres del FideItem
     */
    public CCCadenaMulti[] getNombre () throws Exception {
        // No names gives an empty array, not null, unlike getDescripcion, which returns null when
        // there is nothing.
        try {
            if (this.ventana.getNombre () == null) {
                return new CCCadenaMulti [0];
            }
            // Each stored entry becomes a new CCCadenaMulti; with two stored names, cont is 2 and
            // the result has two elements in stored order.
            int cont = this.ventana.getNombre ().getTipoCadenaMultiData ().getItem (0).getCadenaMulti ().count ();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenas [i] = new CCCadenaMulti ();
                cadenas [i].setCadenaMulti (this.ventana.getNombre ().getTipoCadenaMultiData ().getItem (0).getCadenaMulti ().getItem (i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Only the first entry whose name and language both match is removed; a name with the same
     * text in another language stays.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            // A window with no Nombre fails on this chain, and the failure reaches the caller as
            // an Exception carrying its message.
            int cont = this.ventana.getNombre ().getTipoCadenaMultiData ().getItem (0).getCadenaMulti ().count ();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti ();
                _cadena.setCadenaMulti (this.ventana.getNombre ().getTipoCadenaMultiData ().getItem (0).getCadenaMulti ().getItem (i));
                if (_cadena.getNombre ().equals(_nombre.getNombre ()) && _cadena.getIdioma ().equals(_nombre.getIdioma ()) ) {
                    // Returning right after the removal keeps the loop from reading past the
                    // shortened list, whose count is now cont minus one.
                    this.ventana.getNombre ().getTipoCadenaMultiData ().getItem (0).getCadenaMulti ().remove (i)  ;
                    // When the last name goes, Nombre is set to null so getNombre returns an empty
                    // array and the next add rebuilds entry 0.
                    if (this.ventana.getNombre ().getTipoCadenaMultiData ().getItem (0).getCadenaMulti ().count ()==0)
                    this.ventana.setNombre (null);
                    return;
                }
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //IDENTIFICADOR
    /**
     * Funcion que añade un identificador a la ventana
     * @param  valor valor del identificador
     */
    public void addIdentificador(String valor) {
        // A plain string value is stored with type Otro.
        try {
            if (this.ventana.getIdentificador() == null) {
                this.ventana.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            this.ventana.getIdentificador().getValor().add(nuevoValor);
            // The parent type gets the same value with type name Otro, so window and type stay in
            // step.
            super.addIdentificadorTipo("Otro", valor);
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Funcion que añade un identificador a la ventana
     * @param  _identificador objeto de tipo {@link CCIdentificador}
     */
    public void addIdentificador(CCIdentificador _identificador) {
        // The CCIdentificador's type is kept, or Otro when it has none.
        try {
            if (this.ventana.getIdentificador() == null) {
                this.ventana.setIdentificador(new IdentificadorType());
            }
            // The value goes to the window through addIdentificadorElemento, which uses the given
            // type name, then to the parent type.
            addIdentificadorElemento(_identificador);
            super.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Funcion que borra todos los identificadores del FideItem y escribe solo el pasado en el array todos del parametro
     * @param  identificador array del tipo {@link CCIdentificador}
     */
    public void setIdentificador(CCIdentificador identificador[]) throws Exception {
        try {
            // An existing IdentificadorType is emptied rather than replaced, and a missing one is
            // created, so the loop always has a list to add to.
            if (this.ventana.getIdentificador() != null) {
                this.ventana.getIdentificador().getValor().clear();
            }
            if (this.ventana.getIdentificador() == null) {
                this.ventana.setIdentificador(new IdentificadorType());
            }
            // Each entry goes through addIdentificador, so it is also added to the parent type;
            // only the window's own list was cleared above.
            for (int i = 0; i < identificador.length; i++) {
                addIdentificador(identificador[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Funcion que añade un identificador a la ventana
     * @param  valor valor del identificador
     */
    public void addIdentificadorElemento(String valor) {
        try {
            // Unlike addIdentificador(String), this variant leaves the parent type as it is.
            if (this.ventana.getIdentificador() == null) {
                this.ventana.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            this.ventana.getIdentificador().getValor().add(nuevoValor);
            CCIdentificador identificador[] = new CCIdentificador[1];
            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Funcion que añade un identificador a la ventana
     * @param  _identificador objeto de tipo {@link CCIdentificador}
     */
    public void addIdentificadorElemento(CCIdentificador _identificador) {
        try {
            if (this.ventana.getIdentificador() == null) {
                this.ventana.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            // A type name is converted with ValorB_Tipo.fromString; without one the value is
            // stored as Otro. The value is added to the list only after text and type are set, so
            // if either call throws, the list is unchanged.
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            this.ventana.getIdentificador().getValor().add(nuevoValor);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Funcion que borra todos los identificadores del FideItem y escribe solo el pasado en el array todos del parametro
     * @param  identificador array del tipo {@link CCIdentificador}
     */
    public void setIdentificadorElemento(CCIdentificador identificador[]) throws Exception {
        try {
            // Same clear-or-create step as setIdentificador, but entries are added to the window
            // only.
            if (this.ventana.getIdentificador() != null) {
                this.ventana.getIdentificador().getValor().clear();
            }
            if (this.ventana.getIdentificador() == null) {
                this.ventana.setIdentificador(new IdentificadorType());
            }
            for (int i = 0; i < identificador.length; i++) {
                addIdentificadorElemento(identificador[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Funcion que devuelve un array con los identificadores del FideItem
     */
    public CCIdentificador[] getIdentificador () throws Exception {
        try {
            // No IdentificadorType gives an empty array; a stored value whose type is not valid
            // comes back without a type set.
            if (this.ventana.getIdentificador () == null) {
                return new CCIdentificador [0];
            }
            int cont = this.ventana.getIdentificador ().getValor ().count ();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                identificadores [i] = new CCIdentificador ();
                if (this.ventana.getIdentificador ().getValor ().getItem (i).isValidTipo ())
                    identificadores [i].setTipo (this.ventana.getIdentificador ().getValor ().getItem (i).getTipo ().toString ());
                identificadores [i].setValor (this.ventana.getIdentificador ().getValor ().getItem (i).getText ());
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matching uses the value text alone, so the first identifier with that text is removed
     * whatever its type.
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            // With no IdentificadorType this chain fails and the caller gets an Exception with the
            // message.
            int cont = this.ventana.getIdentificador ().getValor ().count ();
            for (int i = 0; i < cont; i++) {
                if (_identificador.getValor ().equals(this.ventana.getIdentificador ().getValor ().getItem (i).getText ()) ) {
                    this.ventana.getIdentificador ().getValor ().remove (i)  ;
                    // Removing the last identifier sets IdentificadorType to null, which
                    // getIdentificador reads as an empty array.
                    if (this.ventana.getIdentificador ().getValor ().count ()==0)
                    this.ventana.setIdentificador (null);
                    return;
                }
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //DESCRIPCION
    /** Añade una descripcion al elemento constructivo de tipo ventana
     * @param descripcion información de la descripcion
     */
    public void addDescripcion(CCCadenaMulti descripcion) {
        // A null argument is ignored. The description is added whole, so it keeps its own language.
        try {
            if (descripcion != null) {
                if (this.ventana.getDescripcion() == null) {
                    this.ventana.setDescripcion(new Descripcion());
                }
                if (this.ventana.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                    this.ventana.getDescripcion().getTipoCadenaMultiData().add();
                }
                this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the CCCadenaMulti overload, a null string is not skipped here; it is passed on as the
     * text of a new es-ES entry.
     */
    public void addDescripcion(String descripcion) {
        try {
            if (this.ventana.getDescripcion() == null) {
                this.ventana.setDescripcion(new Descripcion());
            }
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            // The TipoCadenaMultiData entry is added on first use, and the text always goes into
            // entry 0, the one getDescripcion reads.
            if (this.ventana.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.ventana.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /** Sustituye las descripciones del elemento constructivo de tipo ventana; con null las elimina
     * @param descripcion información de la descripcion
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null array removes the description. An empty array keeps an empty Descripcion,
            // which getDescripcion reads as no description.
            if (descripcion != null) {
                if (this.ventana.getDescripcion() == null) {
                    this.ventana.setDescripcion(new Descripcion());
                }
                if (this.ventana.getDescripcion() != null) {
                    // Clearing the data list, rather than setting the description to null, lets
                    // the first entry create entry 0 again.
                    this.ventana.getDescripcion().getTipoCadenaMultiData().clear();
                }
                for (int i = 0; i < descripcion.length; i++) {
                    // Each entry keeps its own language.
                    if (i == 0) {
                        // Entry 0 is recreated only on the first pass, so every description in the
                        // array lands in that one entry.
                        this.ventana.getDescripcion().getTipoCadenaMultiData().add();
                    }
                    this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());
                }
            } else {
                this.ventana.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Null is returned both when there is no Descripcion and when it has no data entry, as
            // after setDescripcion with an empty array.
            if (this.ventana.getDescripcion() == null || this.ventana.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }
            // Only entry 0 is read, the single entry the add and set methods write to.
            int cont = this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matching uses text and language together, and only the first match is removed; with no
     * Descripcion, this first chain fails and the caller gets an Exception.
     */
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            int cont = this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())) {
                    this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // Removing the last description sets Descripcion to null, so getDescripcion
                    // then returns null.
                    if (this.ventana.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        this.ventana.setDescripcion(null);
                    }
                    return;
                }
            }
            return;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //LOCALIZACION OBJETO
    public void setLocalizacionObjeto (CCLocalizacionObjeto localizacion) {
        try {
            if (this.ventana.getLocalizacionObjeto () == null)
                this.ventana.setLocalizacionObjeto (new LocalizacionObjeto());
            // The wrapper's LocalizacionObjeto replaces whatever the window held, so the object
            // created just above ends up replaced.
            this.ventana.setLocalizacionObjeto (localizacion.getLocalizacion ());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void setLocalizacionObjeto (CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.ventana.getLocalizacionObjeto () == null)
                this.ventana.setLocalizacionObjeto (new LocalizacionObjeto());
            // A new location is built from the local axes and the reference location, then
            // replaces the window's one.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto ();
            localizacion.setSistCoordLocal (ejeLocal);
            localizacion.setRelativoA (relativoA);
            this.ventana.setLocalizacionObjeto (localizacion.getLocalizacion ());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCLocalizacionObjeto getLocalizacionObjeto () throws Exception {
        try {
            // When no location is set the result is null; otherwise a new wrapper is built around
            // the stored object on each call.
            if (this.ventana.getLocalizacionObjeto () == null) {
                return null;
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion (this.ventana.getLocalizacionObjeto ());
            return localizacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage ());
        }
    }
    /**
     * A value outside OrientacionNames is reported to the caller as an exception.
     */
    public void setOrientacionObjeto ( String orientacion) throws Exception {
        try {
            // A null orientation is not in the list, so it also gets the error; only listed names
            // ever reach fromString.
            if (!OrientacionNames ().contains (orientacion))
                throw new Exception ("El valor de la orientaci\u00f3n es incorrecto");
            this.ventana.setOrientacionObjeto (IElementoConstructivoType_OrientacionObjeto.fromString (orientacion));
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    public String getOrientacionObjeto () throws LtException {
        try {
            // Null means no orientation was set, as opposed to the listed value Nodefinido.
            if (!this.ventana.isValidOrientacionObjeto())
                return null;
            return this.ventana.getOrientacionObjeto ().toString ();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage ());
        }
    }
    /**
     * The three values are written in turn by the single setters, each of which would also create
     * ControlCalidad if it were missing.
     */
    public void setControlCalidad (float coefSeguridad, String nivelControl, boolean necesidadControl) {
        try {
            if (this.ventana.getControlCalidad () ==null)
                this.ventana.setControlCalidad (new ControlCalidad ());
            setCoeficienteSeguridad (coefSeguridad);
            setNivelControl (nivelControl);
            setNecesidadControl (necesidadControl);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    public void setCoeficienteSeguridad (float coeficiente) {
        try {
            if (this.ventana.getControlCalidad () == null)
                this.ventana.setControlCalidad (new ControlCalidad ());
            this.ventana.getControlCalidad ().setCoeficienteSeguridad (coeficiente);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    public float getCoeficienteSeguridad () throws Exception {
        try {
            // NaN stands for not set, both with no ControlCalidad and with no valid coefficient;
            // since NaN never equals itself, callers must test with Float.isNaN.
            if (this.ventana.getControlCalidad () == null)
                return Float.NaN;
            if (!this.ventana.getControlCalidad ().isValidCoeficienteSeguridad ())
                return Float.NaN;
            return this.ventana.getControlCalidad ().getCoeficienteSeguridad ();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage ());
        }
    }
    public void setNivelControl (String nivel) {
        try {
            if (this.ventana.getControlCalidad () ==null)
                this.ventana.setControlCalidad (new ControlCalidad ());
            // A level that fromString rejects with an LtException is printed and not stored, and
            // any previous level is kept.
            this.ventana.getControlCalidad ().setNivelControl (ControlCalidad_NivelControl.fromString (nivel));
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Null is returned when there is no ControlCalidad, no valid level, or a read error.
     */
    public String getNivelControl () {
        if (this.ventana.getControlCalidad () ==null)
            return null;
        try {
            if (!this.ventana.getControlCalidad ().isValidNivelControl ())
                return null;
            return this.ventana.getControlCalidad ().getNivelControl ().toString ();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return null;
    }
    public void setNecesidadControl (boolean necesidad) {
        try {
            if (this.ventana.getControlCalidad () ==null)
                this.ventana.setControlCalidad (new ControlCalidad ());
            this.ventana.getControlCalidad ().setNecesidadControl (necesidad);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * False is returned both for an explicit false and when nothing was set, so the two cannot be
     * told apart here.
     */
    public boolean getNecesidadControl () {
        if (this.ventana.getControlCalidad () ==null)
            return false;
        if (!this.ventana.getControlCalidad ().isValidNecesidadControl ())
            return false;
        try {
            return this.ventana.getControlCalidad ().getNecesidadControl ();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public void setMetodo (String _metodo) {
        try {
            if (this.ventana.getColocacion() == null)
                this.ventana.setColocacion (new Colocacion ());
            // The old free text is cleared first so getMetodo, which reads the text before the
            // enum, cannot return a stale value.
            this.ventana.getColocacion ().setMetodoDefUsuario (null);
            // A listed name such as Taller sets that enum value; anything else, for example an
            // unlisted method text, stores Defusuario plus the text. A null argument is not
            // listed, so it takes the free-text branch.
            if (MetodoNames ().contains (_metodo))
                this.ventana.getColocacion ().setMetodo (Colocacion_Metodo.fromString (_metodo));
            else {
                this.ventana.getColocacion ().setMetodo (Colocacion_Metodo.Defusuario);
                this.ventana.getColocacion ().setMetodoDefUsuario (_metodo);
            }
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The user-defined text takes priority over the enum; setMetodo clears it when a known name
     * is set.
     */
    public String getMetodo () throws Exception {
        try {
            if (this.ventana.getColocacion() == null)
                return null;
            // With Colocacion present but no free text and no enum, null is returned.
            if (this.ventana.getColocacion().isValidMetodoDefUsuario ())
            return this.ventana.getColocacion().getMetodoDefUsuario ();
            if (this.ventana.getColocacion ().getMetodo () == null)
                return null;
            return this.ventana.getColocacion ().getMetodo ().toString ();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage ());
        }
    }

    /**
     * The fallback works as in setMetodo, and a previous ColocadorDefUsuario is cleared first.
     */
    public void setColocador (String _colocador) {
        try {
            if (this.ventana.getColocacion() == null)
                this.ventana.setColocacion (new Colocacion ());
            this.ventana.getColocacion ().setColocadorDefUsuario (null);
            // ColocadorNames has four entries: Fabricante, Terceros, Nodefinido and Defusuario;
            // passing the Defusuario name sets the enum with no free text.
            if (ColocadorNames ().contains (_colocador))
                this.ventana.getColocacion ().setColocador (Colocacion_Colocador.fromString (_colocador));
            else {
                this.ventana.getColocacion ().setColocador (Colocacion_Colocador.Defusuario);
                this.ventana.getColocacion ().setColocadorDefUsuario (_colocador);
            }
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirrors getMetodo: free text first, then the enum, and null when Colocacion or the enum is
     * missing.
     */
    public String getColocador () throws Exception {
        try {
            if (this.ventana.getColocacion() == null)
                return null;
            if (this.ventana.getColocacion().isValidColocadorDefUsuario ())
                return this.ventana.getColocacion ().getColocadorDefUsuario ();
            if (this.ventana.getColocacion ().getColocador () == null)
                return null;
            return this.ventana.getColocacion ().getColocador ().toString ();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage ());
        }
    }
    /**
     * The text is stored as given; getRetranqueo returns null until a valid value exists.
     */
    public void setRetranqueo (String _retranqueo) {
        try {
            this.ventana.setRetranqueo (_retranqueo);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    public String getRetranqueo () {
        try {
            if (!this.ventana.isValidRetranqueo ())
                return null;
            return this.ventana.getRetranqueo ();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void setAnguloCieloVisible (float anguloCieloVisible) {
        try {
            this.ventana.setAnguloCieloVisible (anguloCieloVisible);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * As with the coefficient, NaN marks a missing or invalid angle and after a read error.
     */
    public float getAnguloCieloVisible () {
        try {
            if (!this.ventana.isValidAnguloCieloVisible ())
                return Float.NaN;
            return this.ventana.getAnguloCieloVisible ();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return Float.NaN;
    }

    public void setTipoAcabado (String acabado) throws Exception {
        try {
            if (this.ventana.getTipoAcabadoCierre() == null)
                this.ventana.setTipoAcabadoCierre (new TipoAcabadoCierre ());
            // The free text is marked not valid rather than removed, which is enough for
            // getTipoAcabado to skip it.
            this.ventana.getTipoAcabadoCierre().setValidValorTipoAcabadoCierreDefUsuario (false);
            if (TipoAcabadoNames ().contains (acabado))
                this.ventana.getTipoAcabadoCierre ().setValorTipoAcabadoCierre (TipoAcabadoCierre_ValorTipoAcabadoCierre.fromString (acabado));
            else {
                this.ventana.getTipoAcabadoCierre ().setValorTipoAcabadoCierre (TipoAcabadoCierre_ValorTipoAcabadoCierre.Defusuario);
                this.ventana.getTipoAcabadoCierre ().setValorTipoAcabadoCierreDefUsuario (acabado);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage ());
        }
    }

    /**
     * Free text wins when it is valid; otherwise the enum is read with no null check, so a
     * TipoAcabadoCierre without a value ends in an Exception for the caller.
     */
    public String getTipoAcabado () throws Exception {
        try {
            if (this.ventana.getTipoAcabadoCierre() == null)
                return null;
            if (this.ventana.getTipoAcabadoCierre().isValidValorTipoAcabadoCierreDefUsuario ())
                return this.ventana.getTipoAcabadoCierre ().getValorTipoAcabadoCierreDefUsuario ();
            return this.ventana.getTipoAcabadoCierre ().getValorTipoAcabadoCierre ().toString ();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage ());
        }
    }

    public void setAlturaCaida (float valor, String unidad) throws LtInvalidValueException, LtException {
        // The value is written before the unit, so if UnidadMedidaEnum.fromString throws, the new
        // value stays and the unit is a new empty UnidadesMedidaType.
        if (this.ventana.getAlturaCaida() == null)
            this.ventana.setAlturaCaida (new AlturaCaida());
        this.ventana.getAlturaCaida ().setFloat (valor);
        // With a null unit the existing unit, if any, is kept as it was, so passing null does not
        // clear a unit set earlier.
        if (unidad !=null) {
        this.ventana.getAlturaCaida ().setUnidad (new UnidadesMedidaType());
        this.ventana.getAlturaCaida ().getUnidad ().setCodigoUnidadMedida (UnidadMedidaEnum.fromString (unidad));
        }
    }

    /**
     * Null means no drop height; the unit code is filled in only when a unit is stored.
     */
    public CCTipoValorFloat getAlturaCaida () throws LtException {
        if (this.ventana.getAlturaCaida () == null)
            return null;
        CCTipoValorFloat valor = new CCTipoValorFloat();
        valor.setValor (this.ventana.getAlturaCaida ().getFloat ());
        if (this.ventana.getAlturaCaida ().getUnidad () != null)
            valor.setCodigoUnidad (this.ventana.getAlturaCaida ().getUnidad ().getCodigoUnidadMedida ().toString ());
        return valor;
    }
    /**
     * Funcion que busca si existe en el programa el elemento constructivo del tipo elemento pasado por parametro
     * @param nombre cadena para localizar el tipo de elemento constructivo
     */
    public void setElementoConstructivoExists(String nombre) throws Exception {
        // An existing type is found by name first; only then is the embedded window type removed
        // and the window made to refer to it, so a failed lookup leaves the window as it was.
        String idExistente;
        try {
            // A failed lookup ends the method here, before anything on the window is changed.
            ElementoConstructivoTipoVentana ventanaExistente = CCFicheroFide.buscaElementoConstructivoTipoVentana(nombre);
            idExistente = ventanaExistente.getId();
        } catch (Exception ex) {
            throw new Exception("No existe el elemento constructivo '" + nombre +"'", ex);
        }
        this.borrarElementoConstructivoTipoVentana();
        this.ventana.setIdElementoConstructivoTipo("");
        this.ventana.setIdElementoConstructivoTipo(idExistente);
    }
    /**
     * Funcion que busca si existe en el programa el elemento constructivo del tipo ventana pasado por parametro
     * @param nombre cadena para localizar el tipo de elemento constructivo
     */
    public void setVentanaExistente(String nombre) throws Exception {
        // Unlike setElementoConstructivoExists, this keeps the embedded type; when the lookup
        // fails, it too leaves the old link unchanged.
        ElementoConstructivoTipoVentana elemExist = CCFicheroFide.buscaElementoConstructivoTipoVentana (nombre);
        // Only a null result is turned into this error; an exception from the lookup itself
        // propagates unchanged.
        if (elemExist != null) {
            this.ventana.setIdElementoConstructivoTipo (elemExist.getId());
        } else  throw new Exception ("El elemento constructivo: " + nombre + " no existe");
    }

    /**
     * A new list is built on each call from the enum's toString values; it has nine entries, the
     * eight compass points plus Nodefinido, and is used by setOrientacionObjeto.
     */
    static ArrayList OrientacionNames () {
        ArrayList valores = new ArrayList<>();
        valores.add (IElementoConstructivoType_OrientacionObjeto.E.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.N.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.NE.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.NO.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.O.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.S.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.SE.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.SO.toString ());
        valores.add (IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString ());
        return valores;
    }

    /**
     * Five names, Defusuario included; used by setMetodo to choose between the enum and the
     * free-text branch.
     */
    static ArrayList MetodoNames () {
        ArrayList valores = new ArrayList<>();
        valores.add (Colocacion_Metodo.Defusuario.toString ());
        valores.add (Colocacion_Metodo.DirectaObra.toString ());
        valores.add (Colocacion_Metodo.Nodefinido.toString ());
        valores.add (Colocacion_Metodo.SobrePrecerco.toString ());
        valores.add (Colocacion_Metodo.Taller.toString ());
        return valores;
    }

    /**
     * Used by setColocador in the same way, with the four colocador names.
     */
    static ArrayList ColocadorNames () {
        ArrayList valores = new ArrayList<>();
        valores.add (Colocacion_Colocador.Defusuario.toString ());
        valores.add (Colocacion_Colocador.Fabricante.toString ());
        valores.add (Colocacion_Colocador.Nodefinido.toString ());
        valores.add (Colocacion_Colocador.Terceros.toString ());
        return valores;
    }

    /**
     * Five finish names, Defusuario included; used by setTipoAcabado, which stores any other text
     * as free text.
     */
    static ArrayList TipoAcabadoNames () {
        ArrayList valores = new ArrayList<>();
        valores.add (TipoAcabadoCierre_ValorTipoAcabadoCierre.Barnizada.toString ());
        valores.add (TipoAcabadoCierre_ValorTipoAcabadoCierre.Defusuario.toString ());
        valores.add (TipoAcabadoCierre_ValorTipoAcabadoCierre.Lacada.toString ());
        valores.add (TipoAcabadoCierre_ValorTipoAcabadoCierre.Nodefinido.toString ());
        valores.add (TipoAcabadoCierre_ValorTipoAcabadoCierre.Pintada.toString ());
        return valores;
    }
}
