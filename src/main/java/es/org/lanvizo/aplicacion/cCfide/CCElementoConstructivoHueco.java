/*
 * Wraps one FIDELib ElementoConstructivoHueco and offers add, set, get and remove operations on
 * its names, identifiers, descriptions, location, orientation, quality control, closure and
 * railing. The constructor creates the element with a random id and links it to the type object
 * held by the parent class. Names and identifiers added through addNombre and addIdentificador are
 * also mirrored onto that type through inherited helpers, while the *Elemento variants write only
 * to the hole. Optional sub-objects are created on first write, and removing the last name,
 * identifier or description sets that sub-object back to null. Closure and railing are stored only
 * as ids, so their getters resolve them again through the static lookups in CCFicheroFide.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoBarandilla;
import FIDELib.ElementoConstructivoHueco;
import FIDELib.ElementoConstructivoPuerta;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.ElementoConstructivoVentana;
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

public class CCElementoConstructivoHueco extends CCElementoConstructivoTipoHueco implements CCIElementoConstructivo {

    /**
     * The wrapped FIDELib element. Every accessor reads and writes through it. setHueco lets a
     * caller wrap an already loaded hole instead of the one built by the constructor.
     */
    private ElementoConstructivoHueco hueco;

    public CCElementoConstructivoHueco() {
		try {
			this.hueco = new ElementoConstructivoHueco();
			// Ids are "i" followed by a random UUID, for example "i3f2a...". This gives each new
			// hole a distinct id without any counter.
			this.hueco.setId("i" + UUID.randomUUID().toString());
			// Links the hole to the type returned by the inherited getTipoHueco, so the type's id
			// must already be available when the constructor runs.
			this.hueco.setIdElementoConstructivoTipo(getTipoHueco().getId());
		} catch (LtException ex) {
			// If construction fails here, hueco can stay null or stay without its type link. getId
			// tolerates a null hueco, but the other methods use the field directly.
			ex.printStackTrace();
		}
    }

    public String getId() throws Exception {
        try {
            if (hueco == null) {
                return null;
            } else {
                // Failures while reading the id are rethrown as a plain Exception that carries
                // only the original message.
                return this.getHueco().getId();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    protected ElementoConstructivoHueco getHueco() {
        return hueco;
    }

    protected void setHueco(ElementoConstructivoHueco hueco) {
        this.hueco = hueco;
    }

    /**
     * Asigna un nuevo nombre
     *
     * @param nombre
     */
    public void addNombre(CCCadenaMulti nombre) {
        try {
            // On first use, this creates the Nombre and a single TipoCadenaMultiData item. All
            // names then go into the CadenaMulti list of item 0, which is where getNombre and
            // removeNombre look for them.
            if (this.hueco.getNombre() == null) {
                this.hueco.setNombre(new Nombre());
                this.hueco.getNombre().getTipoCadenaMultiData().add();
            }
            this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            // Mirrors the same name onto the type through the inherited helper, which keeps the
            // hole's names and the type's names in step. addNombreElemento skips this step.
            this.addNombreTipo(nombre);
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    public void addNombre(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        // Plain strings are always tagged with the language "es-ES". To use another language,
        // build the CCCadenaMulti and pass it in.
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        this.addNombre(nuevoNombre);
    }

    /**
     * Asigna una lista de nombres
     *
     * @param nombre
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // The names are cleared before rebuilding, so an empty array leaves no Nombre at all
            // and getNombre then returns an empty array. Each entry is re-added with its own
            // language.
            this.hueco.setNombre(null);
            int cont = nombre.length;
            for (int i = 0; i < cont; i++) {
                this.addNombre(nombre[i]);
                setNombreTipo(nombre);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna un nuevo nombre al elemento del hueco
     *
     * @param nombre
     */
    public void addNombreElemento(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre,"es-ES");
        this.addNombreElemento(nuevoNombre);
    }

    /**
     * Asigna un nuevo nombre al elemento del hueco
     *
     * @param nombre
     */
    public void addNombreElemento(CCCadenaMulti nombre) {
        // Stores the name in item 0 exactly as addNombre does, but does not touch the type.
        try {
            if (this.hueco.getNombre() == null) {
                this.hueco.setNombre(new Nombre());
                this.hueco.getNombre().getTipoCadenaMultiData().add();
            }
            this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Asigna una lista de nombres al elemento del hueco
     *
     * @param nombres
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try {
            // Clearing the Nombre first means the array replaces the old names. An empty array
            // leaves no Nombre, and getNombre then returns an empty array.
            this.hueco.setNombre(null);
            int cont = nombres.length;
            for (int i = 0; i < cont; i++) {
                this.addNombreElemento(nombres[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el array de nombres del hueco
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        CCCadenaMulti cadenas[] = null;
        try {
            if (this.hueco.getNombre() == null) {
                // An absent Nombre yields an empty array rather than null. getDescripcion behaves
                // differently and returns null.
                return new CCCadenaMulti[0];
            }
            // Only item 0 is read, because every add method stores names there. Two stored names
            // produce an array of length 2.
            int cont = this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            cadenas = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                // Each entry is wrapped in a new CCCadenaMulti for every call, so the returned
                // array is built fresh each time.
                cadenas[i].setCadenaMulti(this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }

            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra el nombre que coincide en texto e idioma
     *
     * @param _nombre
     * @throws java.lang.Exception
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            // When the hole has no Nombre, this chain fails and the caller receives an Exception.
            int cont = this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A name matches only when both its text and its language are equal. For example,
                // "Hueco" in "es-ES" does not match "Hueco" in "en-GB".
                if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {
                    // Only the first match is removed. The method returns right away, so the loop
                    // bound cont, taken before the removal, is never used with a shorter list.
                    this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.hueco.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        // Dropping the now empty Nombre makes getNombre report an empty array, the
                        // same as for a hole that never had names.
                        this.hueco.setNombre(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna un nuevo identificador de tipo "Otro"
     */
    public void addIdentificador(String valor) {
        try {
            if (this.hueco.getIdentificador() == null) {
                // The IdentificadorType container is created on first use, and each later
                // identifier is appended to its Valor list.
                this.hueco.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            // Plain string identifiers are stored with type Otro.
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            this.hueco.getIdentificador().getValor().add(nuevoValor);
            // Mirrors the identifier onto the type with the same "Otro" type.
            this.addIdentificadorTipo("Otro", valor);
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asigna un nuevo identificador a partir de su valor
     */
    public void addIdentificador(CCIdentificador _identificador) {
        try {
            if (this.hueco.getIdentificador() == null) {
                this.hueco.setIdentificador(new IdentificadorType());
            }
            // The hole's copy is stored by addIdentificadorElemento. Only the mirror onto the type
            // is done here.
            this.addIdentificadorElemento(_identificador);
            // A null type falls back to "Otro" for the type's copy, which matches the fallback
            // addIdentificadorElemento uses for the hole.
            this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        }catch (LtException ex) {
			ex.printStackTrace();
		}

    }

    /**
     * Asigna una lista de identificadores
     *
     * @param identificador
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            // A new empty container replaces the old one, so the array takes the place of all
            // existing identifiers. An empty array leaves an empty container, and getIdentificador
            // then returns a zero-length array.
            this.hueco.setIdentificador(new IdentificadorType());
            int cont = identificador.length;
            for (int i = 0; i < cont; i++) {
                this.addIdentificador(identificador[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna un nuevo identificador de tipo "Otro" al elemento del hueco
     */
    public void addIdentificadorElemento(String valor) {
        try {
            if (this.hueco.getIdentificador() == null) {
                this.hueco.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            this.hueco.getIdentificador().getValor().add(nuevoValor);
            // Builds a CCIdentificador that describes the value just stored. This method does not
            // mirror the identifier onto the type.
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
     * Asigna un nuevo identificador al elemento del hueco a partir de su valor
     */
    public void addIdentificadorElemento(CCIdentificador _identificador) {
        try {
            if (this.hueco.getIdentificador() == null) {
                this.hueco.setIdentificador(new IdentificadorType());
            }

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            // A non-null type string is converted with ValorB_Tipo.fromString. If that conversion
            // throws, the exception is printed and nothing is added.
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            this.hueco.getIdentificador().getValor().add(nuevoValor);
        }catch (LtException ex) {
			ex.printStackTrace();
		}

    }

    /* Asigna una lista de identificadoresElemento
     *
     * @param identificador
     */
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
        try {
            // Unlike setIdentificador, this keeps the existing container and empties its Valor
            // list. After these two checks the container always exists, even for an empty array.
            if (this.hueco.getIdentificador() != null) {
                this.hueco.getIdentificador().getValor().clear();
            }
            if (this.hueco.getIdentificador() == null) {
                this.hueco.setIdentificador(new IdentificadorType());
            }
            int cont = identificador.length;
            for (int i = 0; i < cont; i++) {
                this.addIdentificadorElemento(identificador[i]);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el array de identificadores del hueco
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        CCIdentificador[] identificadores = null;
        try {
            if (this.hueco.getIdentificador() == null) {
                return new CCIdentificador[0];
            }

            int cont = this.hueco.getIdentificador().getValor().count();
            identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++) {
                identificadores[i] = new CCIdentificador();

                // The type is copied only when the stored value has a valid one. Otherwise the
                // CCIdentificador keeps whatever type its constructor gives it.
                if (this.hueco.getIdentificador().getValor().getItem(i).isValidTipo()) {
                    identificadores[i].setTipo(this.hueco.getIdentificador().getValor().getItem(i).getTipo().toString());
                }

                // The value text is copied for every entry, whether or not it has a type.
                identificadores[i].setValor(this.hueco.getIdentificador().getValor().getItem(i).getText());
            }

            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra el identificador con el valor seleccionado
     *
     * @param _identificador
     * @throws java.lang.Exception
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            // When the hole has no identifier container, this chain fails and the caller receives
            // an Exception.
            int cont = this.hueco.getIdentificador().getValor().count();

            for (int i = 0; i < cont; i++) {
                // Matching uses the value text only, so the type is ignored. Only the first entry
                // with that text is removed.
                if (_identificador.getValor().equals(this.hueco.getIdentificador().getValor().getItem(i).getText())) {
                    this.hueco.getIdentificador().getValor().remove(i);
                    if (this.hueco.getIdentificador().getValor().count() == 0) {
                        // Dropping the empty container makes getIdentificador return a zero-length
                        // array.
                        this.hueco.setIdentificador(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Asigna un nuevo literal a la descripción
     *
     * @param descripcion
     */
    public void addDescripcion(CCCadenaMulti descripcion) {
        // A null description is ignored. The text keeps its own language.
        try {
            if (descripcion != null) {
                if (this.hueco.getDescripcion() == null) {
                    this.hueco.setDescripcion(new Descripcion());
                }
                // The item count is checked separately from the null check because setDescripcion
                // can empty the item list while keeping the Descripcion object. Item 0 is then
                // recreated here.
                if (this.hueco.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                    this.hueco.getDescripcion().getTipoCadenaMultiData().add();
                }
                this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Plain strings are tagged "es-ES" and go into item 0, the same place as descriptions added
     * through CCCadenaMulti.
     */
    public void addDescripcion(String descripcion) {
        try {
            if (this.hueco.getDescripcion() == null) {
                this.hueco.setDescripcion(new Descripcion());
            }
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion,"es-ES");
            if (this.hueco.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.hueco.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Asignar una descripcion a partir de un array
     *
     * @param descripcion -> array de tipo CCCadenaMulti
     * @throws Exception
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null array removes the description entirely, while an empty array leaves an empty
            // Descripcion, which getDescripcion reads as null.
            if (descripcion != null) {
                if (this.hueco.getDescripcion() == null) {
                    this.hueco.setDescripcion(new Descripcion());
                }
                if (this.hueco.getDescripcion() != null) {
                    // Clears the TipoCadenaMultiData items rather than dropping the Descripcion.
                    // addDescripcion then recreates item 0 for the first entry.
                    this.hueco.getDescripcion().getTipoCadenaMultiData().clear();
                }
                int cont = descripcion.length;
                for (int i = 0; i < cont; i++) {
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                this.hueco.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve el array de descrpciones
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        CCCadenaMulti cadenas[] = null;
        try {
            // An absent description, or one with no items, yields null, not an empty array.
            // Callers must check for null before reading the length.
            if (this.hueco.getDescripcion() == null || this.hueco.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                return null;
            }

            // Only item 0 is read, matching where both addDescripcion overloads store text.
            int cont = this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            cadenas = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra la descripción del hueco que coincide en texto e idioma
     *
     * @param _descripcion
     * @throws java.lang.Exception
     */
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            // When there is no Descripcion, or it has no items, this chain fails and the caller
            // receives an Exception.
            int cont = this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // As in removeNombre, both the text and the language must match, and only the
                // first match is removed.
                if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())) {
                    this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.hueco.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        // After the last text is removed, the Descripcion is dropped, so
                        // getDescripcion returns null again.
                        this.hueco.setDescripcion(null);
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Esteblece la localización respecto al objeto general
     *
     * @param localizacion
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
        try {
            if (this.hueco.getLocalizacionObjeto() == null) {
                this.hueco.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // The object returned by the wrapper replaces whatever localización the hole held
            // before.
            this.hueco.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Establece la localización respecto a otro objeto o respecto al general
     *
     * @param ejeLocal -> es el sistema de coordenadas tridimensional
     * @param relativoA -> es la localización respecto al objeto _layout u otro,
     * no puede ser nulo porque entonces se utilizaria el otro metodo
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.hueco.getLocalizacionObjeto() == null) {
                this.hueco.setLocalizacionObjeto(new LocalizacionObjeto());
            }

            // A fresh wrapper gets the local axes and the reference localización, and the
            // resulting FIDELib object becomes the hole's localización.
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.hueco.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            if (this.hueco.getLocalizacionObjeto() == null) {
                return null;
            } else {
                // Each call wraps the stored object in a new CCLocalizacionObjeto. A hole with no
                // localización returns null.
                CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
                localizacion.setLocalizacion(this.hueco.getLocalizacionObjeto());
                return localizacion;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @brief Esteblece la orientación del objeto general
     *
     * @param orientacion
     */
    public void setOrientacionObjeto(String orientacion) throws Exception {
        try {
            // Only values listed by OrientacionNames are accepted. An invalid value is reported to
            // the caller as an exception.
            if (!OrientacionNames().contains(orientacion)) {
                throw new Exception("El valor de la orientación es incorrecto");
            }
            this.hueco.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        } catch (Exception ex) {
            // The stack trace is printed, and the message is then passed on in a new Exception.
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve la orientación del objeto
     *
     * @return
     */
    public String getOrientacionObjeto() throws LtException {
        try {
            // An orientation that was never set reads as null. A set value returns its enum text,
            // which appears in OrientacionNames, so it can be passed back to setOrientacionObjeto.
            if (!this.hueco.isValidOrientacionObjeto()) {
                return null;
            }
            return this.hueco.getOrientacionObjeto().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Esteblece el control de calidad del objeto general
     *
     * @param coefSeguridad
     * @param nivelControl
     * @param necesidadControl
     */
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
        // The coefficient, the level and the need for control are all applied here.
        try {
            if (this.hueco.getControlCalidad() == null) {
                this.hueco.setControlCalidad(new ControlCalidad());
            }
            // Each setter handles its own failures. An unknown nivelControl is printed by
            // setNivelControl and leaves the level unchanged, while the coefficient and the need
            // for control are still applied.
            this.setCoeficienteSeguridad(coefSeguridad);
            this.setNivelControl(nivelControl);
            this.setNecesidadControl(necesidadControl);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Establece el coeficiente de seguridad
     *
     * @param coeficiente
     */
    public void setCoeficienteSeguridad(float coeficiente) {
        try {
            if (this.hueco.getControlCalidad() == null) {
                this.hueco.setControlCalidad(new ControlCalidad());
            }
            this.hueco.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Entrega el coeficiente de seguridad
     *
     * @return -> el coeficiente de seguridad, o NaN si no está definido.
     */
    public float getCoeficienteSeguridad() throws Exception {
        try {
            if (this.hueco.getControlCalidad() == null) {
                // NaN marks both a missing ControlCalidad and a coefficient that was never set.
                // Because NaN never equals itself, callers must test with Float.isNaN rather than
                // ==.
                return Float.NaN;
            } else if (!this.hueco.getControlCalidad().isValidCoeficienteSeguridad()) {
                return Float.NaN;
            } else {
                return this.hueco.getControlCalidad().getCoeficienteSeguridad();
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el nivel de control
     *
     * @param nivel de control.
     */
    public void setNivelControl(String nivel) {
        try {
            if (this.hueco.getControlCalidad() == null) {
                this.hueco.setControlCalidad(new ControlCalidad());
            }
            // The level text is converted with ControlCalidad_NivelControl.fromString. If
            // conversion fails, the exception is printed and the previous level stays.
            this.hueco.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Entrega de nivel de control
     *
     * @return -> el nivel de control.
     */
    public String getNivelControl() {
        // Returns null when there is no ControlCalidad, when no level is set, or when reading the
        // level fails.
        if (this.hueco.getControlCalidad() == null) {
            return null;
        }

        try {
            if (!this.hueco.getControlCalidad().isValidNivelControl()) {
                return null;
            }
            return this.hueco.getControlCalidad().getNivelControl().toString();
        } catch (LtException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Establece la necesidad de aplicar un control de la variable.
     *
     * @param necesidad true si necesita aplicar el control.
     */
    public void setNecesidadControl(boolean necesidad) {
        try {
            if (this.hueco.getControlCalidad() == null) {
                this.hueco.setControlCalidad(new ControlCalidad());
            }
            this.hueco.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Entrega la necesidad de aplicar un control de la variable.
     *
     * @return -> si es verdadero si necesita aplicar el control.
     */
    public boolean getNecesidadControl() {
        // Returns false when there is no ControlCalidad, when the flag was never set, or when
        // reading fails, so those cases look the same as an explicit false.
        if (this.hueco.getControlCalidad() == null) {
            return false;
        } else if (!this.hueco.getControlCalidad().isValidNecesidadControl()) {
            return false;
        }
        try {
            return this.hueco.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * @param _cierre
     * @throws java.lang.Exception
     */
    public void setCierre(CCIElementoConstructivo _cierre) throws Exception {
        try {
            if (_cierre != null) {
                // The closure type is chosen by simple class name. Only
                // CCElementoConstructivoPuerta and CCElementoConstructivoVentana are accepted, and
                // a subclass of either has a different simple name and is rejected.
                if (_cierre.getClass().getSimpleName().equals("CCElementoConstructivoPuerta")) {
                    CCElementoConstructivoPuerta puerta = (CCElementoConstructivoPuerta) _cierre;
                    this.hueco.setIdCierre(puerta.getId());
                } else if (_cierre.getClass().getSimpleName().equals("CCElementoConstructivoVentana")) {
                    CCElementoConstructivoVentana ventana = (CCElementoConstructivoVentana) _cierre;
                    this.hueco.setIdCierre(ventana.getId());
                } else {
                    throw new Exception("El tipo de cierre para el hueco no es apropiado");
                }
            } else {
                // A null closure only marks the id as invalid, which makes getCierre return null.
                this.hueco.setValidIdCierre(false);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCIElementoConstructivo getCierre() throws Exception {
        try {
            if (!this.hueco.isValidIdCierre()) {
                return null;
            }

            // Primero vamos a buscar como puerta
            ElementoConstructivoPuerta elemPuerta = CCFicheroFide.buscaElementoConstructivoPuertaId(this.hueco.getIdCierre());
            if (elemPuerta != null) {
                CCElementoConstructivoPuerta puerta = new CCElementoConstructivoPuerta();
                puerta.setPuerta(elemPuerta);
                // The wrapper also receives its type, looked up by the element's own type id, so
                // the returned door carries both the element and its type.
                puerta.setTipoPuerta(CCFicheroFide.buscaElementoConstructivoTipoPuertaId(elemPuerta.getIdElementoConstructivoTipo()));
                return puerta;
            } else {
                ElementoConstructivoVentana elemVentana = CCFicheroFide.buscaElementoConstructivoVentanaId(this.hueco.getIdCierre());
                if (elemVentana != null) {
                    CCElementoConstructivoVentana ventana = new CCElementoConstructivoVentana();
                    ventana.setVentana(elemVentana);
                    ventana.setTipoVentana(CCFicheroFide.buscaElementoConstructivoTipoVentanaId(elemVentana.getIdElementoConstructivoTipo()));
                    return ventana;
                }

            }
            // A valid id that matches neither a door nor a window in CCFicheroFide ends here, and
            // the message includes that id.
            throw new Exception("No hay puertas ni ventanas con id = " + this.hueco.getIdCierre());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @param elemento
     * @throws java.lang.Exception
     */
    public void setBarandilla(CCElementoConstructivoBarandilla elemento) throws LtException, Exception {
        if (elemento != null) {
            this.hueco.setIdBarandilla(elemento.getId());
            // The id is stored and then explicitly marked valid. A null element marks it invalid,
            // and getBarandilla then returns null.
            this.hueco.setValidIdBarandilla(true);
        } else {
            this.hueco.setValidIdBarandilla(false);
        }
    }

    /**
     * @return @throws java.lang.Exception
     */
    public CCElementoConstructivoBarandilla getBarandilla() throws Exception {
        try {
            if (!this.hueco.isValidIdBarandilla()) {
                return null;
            }

            // The railing is resolved from the stored id through CCFicheroFide, so it must already
            // be in that file. If it is not, the exception after the null check is thrown.
            ElementoConstructivoBarandilla elemBarandilla = CCFicheroFide.buscaElementoConstructivoBarandillaId(this.hueco.getIdBarandilla());
            if (elemBarandilla != null) {
                CCElementoConstructivoBarandilla barandilla = new CCElementoConstructivoBarandilla();
                barandilla.setBarandilla(elemBarandilla);
                // As with doors and windows, the returned wrapper also gets the railing's type,
                // looked up by the element's type id.
                barandilla.setElementoConstructivoTipoBarandilla(CCFicheroFide.buscaElementoConstructivoTipoBarandillaId(elemBarandilla.getIdElementoConstructivoTipo()));
                return barandilla;
            }
            throw new Exception("No hay barandillas con id = " + this.hueco.getIdBarandilla());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * @param nombre
     * @throws java.lang.Exception
     */
    public void setElementoConstructivoExists(String nombre) throws Exception {
        // The lookup comes first; only when it succeeds is the current hole type deleted and the
        // link moved. If the name is not found, the hole keeps its type and link. A null lookup
        // result fails at getId() and lands in the catch, which keeps the original exception as
        // the cause.
        String idExistente;
        try {
            ElementoConstructivoTipoHueco huecoExistente = CCFicheroFide.buscaElementoConstructivoTipoHueco(nombre);
            idExistente = huecoExistente.getId();
        } catch (Exception ex) {
            throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);
        }
        this.borrarElementoConstructivoTipoHueco();
        // The link is written twice. The value left on the hole is the id of the type that was
        // found.
        this.hueco.setIdElementoConstructivoTipo("");
        this.hueco.setIdElementoConstructivoTipo(idExistente);
    }

    /**
     * @param nombre
     * @throws java.lang.Exception
     */
    public void setHuecoExistente(String nombre) throws Exception {
        // Unlike setElementoConstructivoExists, this does not delete the current type. When the
        // name is missing, it throws and the previous type id stays.
        ElementoConstructivoTipoHueco elemExist = CCFicheroFide.buscaElementoConstructivoTipoHueco(nombre);
        if (elemExist != null) {
            this.hueco.setIdElementoConstructivoTipo(elemExist.getId());
        } else {
            throw new Exception("El elemento constructivo: " + nombre + " no existe");
        }
    }

    /**
     * @brief Devuelve todas las orientaciones del objeto general
     *
     * @return
     */
    static ArrayList OrientacionNames() {
        // Builds a new list on every call with nine entries, the eight compass values plus
        // Nodefinido, each as its enum toString. setOrientacionObjeto uses the list to validate
        // input.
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
