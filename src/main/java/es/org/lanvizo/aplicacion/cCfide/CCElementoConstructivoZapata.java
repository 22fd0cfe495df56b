package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosZapata;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoTipoZapata;
import FIDELib.ElementoConstructivoZapata;
import FIDELib.EsfuerzosCalculo;
import FIDELib.EsfuerzosCalculoGlobal;
import FIDELib.EsfuerzosCalculo_Group;
import FIDELib.EsfuerzosIndividuales;
import FIDELib.FicheroFIDE;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.ListaElementosConstructivos;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.ParametrosCalculo;
import FIDELib.PosicionSoporte;
import FIDELib.PosicionSoporte_ValorPosicionSoporte;
import FIDELib.Sitio;
import FIDELib.Terreno;
import FIDELib.TipoValorFloat;
import FIDELib.TipoZapata;
import FIDELib.TipoZapata_ValorTipoZapata;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 *
 * Esta clase define un elemento constructivo de tipo zapata
 *
 */
public class CCElementoConstructivoZapata extends CCElementoConstructivoTipoZapata implements CCIElementoConstructivo {

    private ElementoConstructivoZapata zapata;

    /**
     * Construye un elemento constructivo de tipo zapata
     */
    public CCElementoConstructivoZapata() {
        try {
            zapata = new ElementoConstructivoZapata();
            // The id is a fresh random UUID prefixed with "i", so every new instance gets a
            // distinct id, e.g. "i3f2a...".
            zapata.setId("i" + UUID.randomUUID().toString());
            // Links this element to the footing type built by the superclass, so that type must
            // already exist when this constructor body runs.
            zapata.setIdElementoConstructivoTipo(getElementoConstructivoTipoZapata().getId());
        } catch (LtException ex) {
            // Construction errors are only printed; the object may be left with zapata null, which
            // getId reports as null.
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el id del elemento constructivo
     *
     * @return id del elemento
     */
    public String getId() throws Exception {

        try {
            if (zapata == null) {
                return null;
            } else {
                return getElementoConstructivoZapata().getId();
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Devuelve el elementoConstructivoZapata
     * @return el ElementoConstructivoZapata
     */
    protected ElementoConstructivoZapata getElementoConstructivoZapata() {
        return zapata;
    }

    /**
     * 
     * @param zapata Elemento constructivo de tipo zapata
     */
    protected void setElementoConstructivoZapata(ElementoConstructivoZapata zapata) {
        this.zapata = zapata;
    }

    /**
     * Añade un Nombre al elemento
     *
     * @param nombre objeto de tipo CCCadenaMulti , cadena que contiene el nombre y su idioma
     */
    public void addNombre(CCCadenaMulti nombre) {
        try {
            if (this.zapata.getNombre() == null) {
                this.zapata.setNombre(new Nombre());
                this.zapata.getNombre().getTipoCadenaMultiData().add();
            }

            // Every name is appended to the single first TipoCadenaMultiData item; the container
            // is created with that one item the first time so getItem(0) is always present
            // afterwards.
            this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());

            //Rellena tambien el ElementoConstructivoTipo
            this.addNombreTipo(nombre);

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Añade un Nombre al elemento, se almacena como idiomay se almacena en es-ES
     *
     * @param nombre cadena que contiene el nombre
     */
    public void addNombre(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        this.addNombre(nuevoNombre);
    }

    /**
     * Borra y define los nuevos nombres del elemento
     *
     * @param nombre objeto de tipo CCCadenaMulti , cadena que contiene el nombre y su idioma
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // Names are rebuilt from scratch; each entry is re-added through
            // addNombre(CCCadenaMulti), so it keeps its language.
            this.zapata.setNombre(null);
            for (int i = 0; i < nombre.length; i++) {
                this.addNombre(nombre[i]);

                //Rellena tambien el ElementoConstructivoTipo
                this.setNombreTipo(nombre);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Añade un nombre del elemento
     *
     * @param nombre cadena que contiene el nombre
     */
    public void addNombreElemento(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        this.addNombreElemento(nuevoNombre);
    }

    /**
     * Añade un Nombre al elemento
     *
     * @param nombre objeto de tipo CCCadenaMulti , cadena que contiene el nombre y su idioma
     */
    public void addNombreElemento(CCCadenaMulti nombre) {
        try {
            if (this.zapata.getNombre() == null) {
                this.zapata.setNombre(new Nombre());
                this.zapata.getNombre().getTipoCadenaMultiData().add();
            }

            // Same storage as addNombre but without copying the name to the element type.
            this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Borra y define los nuevos nombres del elemento
     *
     * @param nombres objeto de tipo CCCadenaMulti , cadena que contiene el nombre y su idioma
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try {
            this.zapata.setNombre(null);

            for (int i = 0; i < nombres.length; i++) {
                // Each name is re-added whole, with its language.
                this.addNombreElemento(nombres[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve los Nombres del elemento
     *
     * @return array de objetos de tipo CCCadenaMulti , cadenas que contiene el nombre y su idioma
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            // With no names an empty array is returned, never null.
            if (this.zapata.getNombre() == null) {
                return new CCCadenaMulti[0];
            }
            int cont = this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }

            return cadenas;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra el nombre del elemento
     *
     * @param _nombre objeto de tipo CCCadenaMulti , cadena que contiene el nombre y su idioma
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            // Throws if no names exist, because getNombre() is null; the exception is rethrown
            // with only its message.
            int cont = this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A name matches only when both text and language are equal; only the first match
                // is removed.
                if ((_cadena.getNombre().equals(_nombre.getNombre())) && (_cadena.getIdioma().equals(_nombre.getIdioma()))) {
                    this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last name is removed the whole Nombre node is dropped, so later
                    // adds rebuild it with its first item.
                    if (this.zapata.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        this.zapata.setNombre(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Define el identificador del elemento, se asigna como tipo "Otro"
     *
     * @param valor identificador del elemento
     */
    public void addIdentificador(String valor) {
        try {
            if (this.zapata.getIdentificador() == null) {
                this.zapata.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            // Identifiers added here always carry type Otro and are also copied to the element
            // type as Otro.
            this.zapata.getIdentificador().getValor().add(nuevoValor);

            //Rellena tambien el ElementoConstructivoTipo
            this.addIdentificadorTipo("Otro", valor);

        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Define el identificador del elemento
     *
     * @param _identificador objeto de tipo CCIdentificador en el que se define el tipo de identificador y el valor
     */
    public void addIdentificador(CCIdentificador _identificador) {
        try {
            if (this.zapata.getIdentificador() == null) {
                this.zapata.setIdentificador(new IdentificadorType());
            }

            // The identifier's own type is kept, or Otro is stored when it has none.
            this.addIdentificadorElemento(_identificador);
            this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Borra y define los identificadores del elemento
     *
     * @param identificador array de objetos de tipo CCIdentificador
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {

            // Replacing the node discards every previous identifier of the element, but the ones
            // copied to the element type are only appended to, not cleared.
            this.zapata.setIdentificador(new IdentificadorType());

            for (int i = 0; i < identificador.length; i++) {
                this.addIdentificador(identificador[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el identificador del elemento, se asigna como tipo "Otro"
     *
     * @param valor identificador del elemento
     */
    public void addIdentificadorElemento(String valor) {
        try {
            if (this.zapata.getIdentificador() == null) {
                this.zapata.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            this.zapata.getIdentificador().getValor().add(nuevoValor);

            // The array built below is never stored or passed on, so this variant writes nothing
            // to the element type.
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

    /**
     * Define el identificador del elemento
     *
     * @param _identificador objeto de tipo CCIdentificador en el que se define el tipo de identificador y el valor
     */
    public void addIdentificadorElemento(CCIdentificador _identificador) {
        try {
            if (this.zapata.getIdentificador() == null) {
                this.zapata.setIdentificador(new IdentificadorType());
            }

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            this.zapata.getIdentificador().getValor().add(nuevoValor);

        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Borra y define los identificadores del elemento
     *
     * @param identificador array de objetos de tipo CCIdentificador
     */
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
        try {
            // Existing values are cleared in place instead of replacing the node; the element type
            // is left untouched.
            if (this.zapata.getIdentificador() != null) {
                this.zapata.getIdentificador().getValor().clear();
            }
            if (this.zapata.getIdentificador() == null) {
                this.zapata.setIdentificador(new IdentificadorType());
            }

            for (int i = 0; i < identificador.length; i++) {
                this.addIdentificadorElemento(identificador[i]);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve los identificadores del elemento
     *
     * @return array de objetos de tipo CCIdentificador
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (this.zapata.getIdentificador() == null) {
                return new CCIdentificador[0];
            }

            int cont = this.zapata.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];

            for (int i = 0; i < cont; i++) {
                
                identificadores[i] = new CCIdentificador();

                // Entries without a valid type are returned with only their value set.
                if ((this.zapata.getIdentificador().getValor().getItem(i).isValidTipo()))
                {
                identificadores[i].setTipo(this.zapata.getIdentificador().getValor().getItem(i).getTipo().toString());
                }
                identificadores[i].setValor(this.zapata.getIdentificador().getValor().getItem(i).getText());
            }

            return identificadores;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra el identificador del elemento
     *
     * @param _identificador objeto de tipo CCIdentificador
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = this.zapata.getIdentificador().getValor().count();

            for (int i = 0; i < cont; i++) {
                
                // Matches on the value text alone, ignoring the type; only the first match is
                // removed and an empty list drops the Identificador node.
                if ((_identificador.getValor().equals(this.zapata.getIdentificador().getValor().getItem(i).getText()))) {
                    this.zapata.getIdentificador().getValor().remove(i);
                    if (this.zapata.getIdentificador().getValor().count() == 0) {
                        this.zapata.setIdentificador(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Inserta una descripciòn al elemento
     *
     * @param descripcion objeto de tipo CCCadenaMulti
     */
    public void addDescripcion(CCCadenaMulti descripcion) {
        try {
            if (descripcion != null) {
                if (this.zapata.getDescripcion() == null) {
                    this.zapata.setDescripcion(new Descripcion());
                }
                if (this.zapata.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                    this.zapata.getDescripcion().getTipoCadenaMultiData().add();
                }
                // The description is added whole, so it keeps its own language.
                this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inserta una descripciòn al elemento, se asigna como idioma es-ES
     *
     * @param descripcion cadena que contine la descripcion
     */
    public void addDescripcion(String descripcion) {
        try {
            if (this.zapata.getDescripcion() == null) {
                this.zapata.setDescripcion(new Descripcion());
            }
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion, "es-ES");

            // The TipoCadenaMultiData item is created on first use, and the text always goes
            // into item 0, so getDescripcion sees every text in item 0.
            if (this.zapata.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.zapata.getDescripcion().getTipoCadenaMultiData().add();
            }
            this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Borra y define las descripciòn del elemento
     *
     * @param descripcion objeto de tipo CCCadenaMulti
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion != null) {
                if (this.zapata.getDescripcion() == null) {
                    this.zapata.setDescripcion(new Descripcion());
                }
                if (this.zapata.getDescripcion() != null) {
                    // Clears all items, so the first entry below recreates item 0; a null array
                    // instead removes the Descripcion node entirely.
                    this.zapata.getDescripcion().getTipoCadenaMultiData().clear();
                }

                for (int i = 0; i < descripcion.length; i++) {
                    // Each entry keeps its own language.
                    if (i == 0) {
                        this.zapata.getDescripcion().getTipoCadenaMultiData().add();
                    }
                    this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());
                }
            } else {
                this.zapata.setDescripcion(null);
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Devuelve las descripciones del elemento
     *
     * @return array de descripciones de tipo CCCadenaMulti
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            // Unlike getNombre, an absent description yields null, not an empty array.
            if (this.zapata.getDescripcion()== null || this.zapata.getDescripcion().getTipoCadenaMultiData().count() == 0)
            {return null;}
            
            int cont = this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];

            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }

            return cadenas;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Borra la descripcion de un elemento
     *
     * @param _descripcion objeto de tipo CCCadenaMulti
     */
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            int cont = this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                // A description matches only when both text and language are equal; dropping the
                // last one removes the Descripcion node.
                if ((_cadena.getNombre().equals(_descripcion.getNombre())) && (_cadena.getIdioma().equals(_descripcion.getIdioma()))) {
                    this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.zapata.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {
                        this.zapata.setDescripcion(null);
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Define la localización del elemento
     *
     * @param localizacion  objeto de tipo CCLocalizacionObjeto
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
        try {
            if (this.zapata.getLocalizacionObjeto() == null) {
                this.zapata.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            // The supplied object's node replaces whatever was there, so the empty
            // LocalizacionObjeto created just above never survives.
            this.zapata.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Define la localización del elemento como diferencia del eje global
     *
     * @param ejeLocal  objeto CCEjeCoordenadas
     * @param relativoA objeto CCLocalizacionObjeto
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.zapata.getLocalizacionObjeto() == null) {
                this.zapata.setLocalizacionObjeto(new LocalizacionObjeto());
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);

            // The location is built from the local axes and the reference object and then replaces
            // any previous location.
            this.zapata.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve los datos de la localización del elemento
     *
     * @return objeto de tipo CCLocalizacionObjeto
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {

        try {
            if (this.zapata.getLocalizacionObjeto() == null) {
                return null;
            }
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(this.zapata.getLocalizacionObjeto());
            return localizacion;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Define la orientacion que tiene el elemento.
     * Las posibles orientaciones son NE, NO, SE, SO, E, N, O, S y Nodefinido
     *
     * @param orientacion Define la orientacion
     * @throws Exception
     */
    public void setOrientacionObjeto(String orientacion) throws Exception {

        try {

            // The value must be one of the exact names in OrientacionNames; the comparison is
            // case-sensitive.
            if (!OrientacionNames().contains(orientacion)) {
                throw new Exception("El valor de la orientación es incorrecto");
            }

            zapata.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        } catch (Exception ex) {
            // Errors, including an invalid orientation, are only printed and never reach the
            // caller despite the throws clause.
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve la orientacion que tiene el elemento.
     *
     * @return Orientacion, posibles valores NE, NO, SE, SO, E, N, O, S y Nodefinido
     * @throws LtException
     */
    public String getOrientacionObjeto() throws LtException {
        try {
            if (!zapata.isValidOrientacionObjeto()) {
                return null;
            }
            return zapata.getOrientacionObjeto().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }



    /**
     * Define los factores mediante la clase control calidad
     *
     * @param coefSeguridad coeficiente de seguridad
     * @param nivelControl nivel de control
     * @param necesidadControl necesidad de control
     */
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
        try {
            if (zapata.getControlCalidad() == null) {
                zapata.setControlCalidad(new ControlCalidad());
            }
            // Each setter creates ControlCalidad if missing, so these three calls also work alone.
            setCoeficienteSeguridad(coefSeguridad);
            setNivelControl(nivelControl);
            setNecesidadControl(necesidadControl);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Recoge el coeficiente de seguridad del objeto
     * @param coeficiente Valor del coeficiente de seguridad
     */
    public void setCoeficienteSeguridad(float coeficiente) {
        try {
            if (zapata.getControlCalidad() == null) {
                zapata.setControlCalidad(new ControlCalidad());
            }
            zapata.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Devuelve el coeficiente de seguridad del elemento
     *
     * @return valor del coeficiente de seguridad
     */
    public float getCoeficienteSeguridad() throws Exception {
        try {
            if (zapata.getControlCalidad() == null) {
                // NaN marks both a missing quality-control block and an unset coefficient, so
                // callers must test with Float.isNaN rather than ==.
                return Float.NaN;
            }
            if (!zapata.getControlCalidad().isValidCoeficienteSeguridad()) {
                return Float.NaN;
            }
            return zapata.getControlCalidad().getCoeficienteSeguridad();

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Define el nivel de control del elemento
     *
     * @param nivel Nivel de control
     */
    public void setNivelControl(String nivel) {

        try {
            if (zapata.getControlCalidad() == null) {
                zapata.setControlCalidad(new ControlCalidad());
            }
            // A level not accepted by fromString is printed and leaves the previous level in
            // place.
            zapata.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Devuelve el nivel de control del elemento
     *
     * @return Valor del nivel de control
     */
    public String getNivelControl() {
        if (zapata.getControlCalidad() == null) {
            return null;
        }
        try {
            if (!zapata.getControlCalidad().isValidNivelControl()) {
                return null;
            }
            return zapata.getControlCalidad().getNivelControl().toString();

        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Define las necesidad de control del elemento
     *
     * @param necesidad Necesidad de control
     */
    public void setNecesidadControl(boolean necesidad) {
        try {
            if (zapata.getControlCalidad() == null) {
                zapata.setControlCalidad(new ControlCalidad());
            }
            zapata.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Indica si la necesidad de control del elemento está definida
     *
     * @return true si la necesidad de control tiene un valor válido
     */
    public boolean getNecesidadControl() {
        if (zapata.getControlCalidad() == null) {
            return false;
        }
        if (!zapata.getControlCalidad().isValidNecesidadControl()) {
            return false;
        }
        try {
            return zapata.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Establece el id de la capa del terreno que le afecta, que deberá estar almacenada en el fichero principal
     *
     * @param terreno Capa de terreno
     */
    public void setCapaTerreno(CCCapaTerreno terreno) throws LtException, Exception{
        // The previous reference is cleared first so that a null argument leaves the element with
        // no soil layer.
        if(zapata.getIdCapaTerreno()!= null)
        {zapata.setIdCapaTerreno(null);
         zapata.setValidIdCapaTerreno(false);}
        
        if (terreno != null)
        {zapata.setIdCapaTerreno(terreno.getId());
        zapata.setValidIdCapaTerreno(true);}

}

    /**
     * Devuelve, si tiene, la capa de terreno que le afecta
     *
     * @return objeto CCCapaTerreno
     */
    public CCCapaTerreno getCapaTerreno() throws LtException {
          if (zapata.isValidIdCapaTerreno()) 
          {
              String idTerreno = zapata.getIdCapaTerreno();
              
              FicheroFIDE fichero = CCFicheroFide.getFicheroFIDE();
             
              // Only the first site of the building descriptor is searched for the soil layer.
              Sitio sitio = fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().getItem(0);
              Terreno terreno = sitio.getDatosDescriptivosSitio().getTerreno();
              if (terreno.getCapasTerreno() != null) {
                  CCCapaTerreno capa = new CCCapaTerreno();
                  int cont = terreno.getCapasTerreno().getCapaTerreno().count();
    
                  for (int i = 0; i < cont; i++) 
                  {
                      // With no match an empty CCCapaTerreno is still returned, not null; with
                      // duplicate ids the last match wins.
                      if (idTerreno.equals(terreno.getCapasTerreno().getCapaTerreno().getItem(i).getId())) 
                      {
                          capa.setCapaTerreno(terreno.getCapasTerreno().getCapaTerreno().getItem(i));
                      } 
                  }
                return capa; 
              }
              else
              {
                  return null;
              }
          }
          else
          {
             return null;
          }    
    }



    /**
     * Añade un elemento constructivo a la lista de elementos con los que se relaciona este elemento
     * @param elemento Elemento Constructivo a añadir
     */
    public void addElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {

        if (this.zapata.getListaElementosConstructivos() == null) {
            this.zapata.setListaElementosConstructivos(new ListaElementosConstructivos());
        }
        
        // Stores only the related element's id, resolved through CCFicheroFide, not the element
        // itself.
        String id = CCFicheroFide.getIdElementoConstructivo(elemento);
        this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().add(id);

    }

    /**
     * Establece los elementos constructivos que conforman el elemento constructivo.
     * La lista de elementos constructivos será el id de los elementos en el objeto del fichero
     * @param listaElem Lista de Elementos Constructivos
     */
    public void setListaElementosConstructivos(CCIElementoConstructivo[] listaElem) throws Exception {
        if (this.zapata.getListaElementosConstructivos() != null) {
            // An empty list node is kept, rather than removed, when the new array is null or
            // empty.
            this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().clear();
        }
        if (listaElem != null) {
            for (int i = 0; i < listaElem.length; i++) {
                this.addElementoConstructivo(listaElem[i]);
            }
        }
    }

    /**
     * Devuelve los elementos constructivos que conforman el elemento constructivo.
     * Originalmente la lista de elementos constructivos será el id de los elementos en el objeto
     * Esta rutina devuelve los elementos constructivos correspondiente a dicho id
     * @return Lista de Elementos Constructivos
     */
    public CCIElementoConstructivo[] getListaElementosConstructivos() throws Exception {

        try {
            // Returns null when no related elements have been set, and otherwise elements looked
            // up by id in the current file.
            if (this.zapata.getListaElementosConstructivos() == null) {
            return null;
            }
            int cont = this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().count();
            ArrayList<String> elems = new ArrayList<String>();
            for (int i = 0; i < cont; i++) {

                String id = this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
                elems.add(id);
            }

            String[] ids = (String[]) elems.toArray(new String[0]);

            CCIElementoConstructivo[] elementos = CCFicheroFide.buscaListaElementosConstructivos(ids);
            return elementos;

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina los elementos constructivos que conforman el elemento constructivo.
     * @param elemento Elemento Constructivo a eliminar
     */
    public void removeElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {

        // Throws if no list exists; only the first occurrence of the id is removed, and an empty
        // list drops the node.
        int cont = this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().count();
        for (int i = 0; i < cont; i++) {

            if (CCFicheroFide.getIdElementoConstructivo(elemento).equals(this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))) {
                this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);

                if (this.zapata.getListaElementosConstructivos().getIdElementoConstructivo().count() == 0) {
                    this.zapata.setListaElementosConstructivos(null);
                }
                return;
            }
        }
    }

    /**
     * Añade los esfuerzos de forma general como vector de esfuerzos
     * @param fuerza Fuerza a añadir
     * */
    public void addFuerza(CCFuerza fuerza) throws LtException {

        if (this.zapata.getParametrosCalculo() == null) {
            this.zapata.setParametrosCalculo(new ParametrosCalculo());
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
            this.zapata.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
            this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
        }

        EsfuerzosCalculo_Group esfuerzos = new EsfuerzosCalculo_Group();
        // Each force is appended as its own group, so forces and moments are stored in separate
        // groups of the same list.
        esfuerzos.setFuerzas(fuerza.getFuerza());

        this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzos);


    }

    /**
     * Establece los esfuerzos de forma general como vector de esfuerzos, se eliminan los esfuerzos anteriores que hubiese
     * @param fuerzas Vector de Esfuerzos a añadir
     * */
    public void setFuerzas(CCFuerza[] fuerzas) throws LtException {

        // Clearing only nulls the force in every group, so the emptied groups stay in the list and
        // the new forces are appended after them.
        this.borrarFuerzas();
        
        if (fuerzas != null)
        {
            if (this.zapata.getParametrosCalculo() == null) {
            this.zapata.setParametrosCalculo(new ParametrosCalculo());
            }
            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
                this.zapata.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
            }
            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
                this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
            }

            for (int i = 0; i < fuerzas.length; i++) {
                this.addFuerza(fuerzas[i]);
            }
        }
        
    }

     /**
     * Borra los esfuerzos de forma general
     * */
    protected void borrarFuerzas() throws LtException{

        if (this.zapata.getParametrosCalculo() != null) {
            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() != null) {
                if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() != null) {
                    if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0) 
                    {
                        int cont = this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                        for (int i = 0; i < cont; i++) {
                            // Groups holding moments are kept; only their force part is nulled.
                            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null) {
                                this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setFuerzas(null);

                            }
                        }
                    }
                }
            }
        }
       
     }

    /**
     * Devuelve los esfuerzos de forma general como vector de esfuerzos
     *
     * @return Vector de Esfuerzos
     */
    public  CCFuerza[] getFuerzas() {
        if (this.zapata.getParametrosCalculo() == null) {
            return null;
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
            return null;
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
            return null;
        }

        int cont = this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        ArrayList<CCFuerza> listFuerzas = new ArrayList<CCFuerza>();

        for (int i = 0; i < cont; i++) {
            // Groups without a force, such as those added by addMomento, are skipped; an existing
            // but empty list gives an empty array, a missing one gives null.
            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null) {
                CCFuerza fuerza = new CCFuerza();
                fuerza.setFuerza(this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas());
                listFuerzas.add(fuerza);
            }
        }
        return (CCFuerza[]) listFuerzas.toArray(new CCFuerza[0]);

    }

    /**
     * Añade un momento al vector de esfuerzos de los ParametrosCalculo
     * @param momento Momento a añadir
     * */
    public void addMomento(CCMomento momento) throws LtException {

        if (this.zapata.getParametrosCalculo() == null) {
            this.zapata.setParametrosCalculo(new ParametrosCalculo());
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
            this.zapata.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
            this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
        }

        EsfuerzosCalculo_Group esfuerzo = new EsfuerzosCalculo_Group();
        esfuerzo.setMomentos(momento.getMomento());

        this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzo);

    }

    /**
     * Establece los esfuerzos de forma general como vector de esfuerzos, se eliminan los esfuerzos anteriores que hubiese
     * @param momentos Vector de Momentos a añadir
     * */
    public void setMomentos(CCMomento[] momentos) throws LtException {
        // As with forces, old groups are emptied rather than removed; here the containers are
        // created even when momentos is null.
        this.borrarMomentos();

        if (this.zapata.getParametrosCalculo() == null) {
            this.zapata.setParametrosCalculo(new ParametrosCalculo());
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
            this.zapata.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
            this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());
        }

        if (momentos != null) {
            for (int i = 0; i < momentos.length; i++) {
                this.addMomento(momentos[i]);
            }
        }
    }

    /**
     * Borra los esfuerzos de forma general como vector de esfuerzos
     * */
     protected void borrarMomentos() throws LtException{

        if (this.zapata.getParametrosCalculo() != null) {
            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() != null) {
                if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() != null) {
                    if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0) {
                        int cont = this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                        for (int i = 0; i < cont; i++) {
                            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos()!= null) {
                                this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setMomentos(null);

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Devuelve los esfuerzos de forma general como vector de esfuerzos
     *
     * @return Vector de Momentos
     */
    public  CCMomento[] getMomentos() {

        if (this.zapata.getParametrosCalculo() == null) {
            return null;
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null) {
            return null;
        }
        if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null) {
            return null;
        }

        int cont = this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        ArrayList<CCMomento> listMomentos = new ArrayList<CCMomento>();

        for (int i = 0; i < cont; i++) {
            // Groups without a moment are skipped, so forces and moments can be read back
            // independently.
            if (this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null) {
                CCMomento momento = new CCMomento();
                momento.setMomento(this.zapata.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos());
                listMomentos.add(momento);
            }
        }
        return (CCMomento[]) listMomentos.toArray(new CCMomento[0]);

    }

/**
 * Añade un esfuerzo de forma individualizado para un elemento constructivo dado
 * @param esfuerzo esfuerzo para un elemento constructivo
 */
    public void addEsfuerzoIndividual(CCEsfuerzoIndividual esfuerzo) throws LtException{

        // A null effort is ignored without creating any containers.
        if (esfuerzo != null) {
            if (this.zapata.getParametrosCalculo() == null) {
                this.zapata.setParametrosCalculo(new ParametrosCalculo());
            }
            if (this.zapata.getParametrosCalculo().getEsfuerzosIndividuales() == null) {
                this.zapata.getParametrosCalculo().setEsfuerzosIndividuales(new EsfuerzosIndividuales());
            }

            this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().add(esfuerzo.getEsfuerzoIndividual());

        }
    }

    /**
     * Establece los esfuerzos de forma individual sobre cada uno de los objetos afectados,
     * eliminando los esfuerzos que ya hubiese
     *
     * @param esfuerzos Lista de esfuerzos individuales
     */
    public void setEsfuerzosIndividuales(CCEsfuerzoIndividual[] esfuerzos) throws LtException {
        if (this.zapata.getParametrosCalculo() != null) {
            if (this.zapata.getParametrosCalculo().getEsfuerzosIndividuales() != null) {
                // The previous list is dropped as a whole, so a null or empty array leaves no
                // individual efforts.
                this.zapata.getParametrosCalculo().setEsfuerzosIndividuales(null);
            }
        }

        if (esfuerzos != null) {
            for (int i = 0; i < esfuerzos.length; i++) {
                this.addEsfuerzoIndividual(esfuerzos[i]);
            }
        }
    }

    /**
     * Devuelve todos los esfuerzos individuales definidos en el elemento
     *
     * @return array de esfuerzos individuales
     */
  public CCEsfuerzoIndividual[] getEsfuerzosIndividuales() 
    {
        if (this.zapata.getParametrosCalculo() != null) {
            if (this.zapata.getParametrosCalculo().getEsfuerzosIndividuales() != null) {
                int cont = this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();
                CCEsfuerzoIndividual[] esfuerzos = new CCEsfuerzoIndividual[cont];

                for (int i = 0; i < cont; i++) {
                    esfuerzos[i] = new CCEsfuerzoIndividual();
                    esfuerzos[i].setEsfuerzoIndividual(this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i));

                }
                return esfuerzos;
            } 
            else
            {
               return null;
            }
        } 
        else
        {
            return null;
        }


    }

    /**
     * Devuelve los esfuerzos de forma individual sobre el objeto indicado
     *
     * @param elemento
     * @return esfuerzo_individual
     * @throws Exception
     */
    public CCEsfuerzoIndividual getEsfuerzoIndividual(CCIElementoConstructivo elemento) throws Exception {
        if (this.zapata.getParametrosCalculo() != null) {
            if (this.zapata.getParametrosCalculo().getEsfuerzosIndividuales() != null) {
                int cont = this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();
                CCEsfuerzoIndividual esfuerzo = null;
                for (int i = 0; i < cont; i++) {
                    String id = this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i).getIdElementoConstructivo();
                    // If several efforts refer to the same element, the last one is returned; with
                    // none, the result is null.
                    if (id.equals(elemento.getId())) {
                        esfuerzo = new CCEsfuerzoIndividual();
                        esfuerzo.setEsfuerzoIndividual(this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i));
                    }
                }
                return esfuerzo;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

       /**
        * Removes the first effort whose element id matches; throws if no individual efforts exist,
        * and an empty list drops the node.
        */
       public void removeEsfuerzoIndividual(CCIElementoConstructivo elemento) throws Exception 
    {
        
        int cont = this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();
        for (int i = 0; i < cont; i++) {
        String id = this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i).getIdElementoConstructivo();
            if (id.equals(elemento.getId())) 
            {
                this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().remove(i);
                if (this.zapata.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count() == 0)
                    {
                    this.zapata.getParametrosCalculo().setEsfuerzosIndividuales(null);
                    }
                return;
            } 
        }

   
    }


    /**
     * Define el tipo de zapata
     * Los tipos pueden ser Aislada, Combinada, Corrida, VigaCentradora, Defusuario y Nodefinido.
     * Cualquier otro valor se almacena como tipo definido por el usuario.

     * @param tipo Tipo de Zapata
     */
    public void setTipoZapata(String tipo) throws LtException {

        // Clearing the TipoZapata node first means a null argument leaves the type unset rather
        // than keeping the previous one.
        if (this.zapata.getDatosDescriptivosZapata() != null) {
            if (this.zapata.getDatosDescriptivosZapata().getTipoZapata() != null) {
                this.zapata.getDatosDescriptivosZapata().setTipoZapata(null);
            }
        }
        
        if (tipo != null)
        {if (this.zapata.getDatosDescriptivosZapata() == null) 
            {
            this.zapata.setDatosDescriptivosZapata(new DatosDescriptivosZapata());
            }
            if (this.zapata.getDatosDescriptivosZapata().getTipoZapata() == null) 
            {
                this.zapata.getDatosDescriptivosZapata().setTipoZapata(new TipoZapata());
            }

            // The user-defined flag is cleared first so that getTipoZapata, which prefers the
            // user-defined text whenever that flag is valid, reports the enumerated value for a
            // recognised name instead of a stale custom one.
            this.zapata.getDatosDescriptivosZapata().getTipoZapata().setValidValorTipoZapataDefUsuario(false);

            if (TipoZapataNames().contains(tipo)) 
            {
                this.zapata.getDatosDescriptivosZapata().getTipoZapata().setValorTipoZapata(TipoZapata_ValorTipoZapata.fromString(tipo));
            }
            else 
            {
                // Any name outside TipoZapataNames is stored as Defusuario with the given text
                // kept in the user-defined field, e.g. "Pilotada" gives Defusuario plus
                // "Pilotada".
                this.zapata.getDatosDescriptivosZapata().getTipoZapata().setValorTipoZapata(TipoZapata_ValorTipoZapata.Defusuario);
                this.zapata.getDatosDescriptivosZapata().getTipoZapata().setValorTipoZapataDefUsuario(tipo);
            }
        }
        
}

    /**
     * Devuelve el tipo de zapata.

     * @return String Tipo Zapata
     */
    public String getTipoZapata() throws LtException {
        if (this.zapata.getDatosDescriptivosZapata() == null) {
            return null;
        }
        if (this.zapata.getDatosDescriptivosZapata().getTipoZapata() == null) {
            return null;
        }
        // A valid user-defined value takes precedence over the enumerated value; setTipoZapata
        // clears that flag before writing, so the two cannot both be reported.
        if (this.zapata.getDatosDescriptivosZapata().getTipoZapata().isValidValorTipoZapataDefUsuario()) {
            return this.zapata.getDatosDescriptivosZapata().getTipoZapata().getValorTipoZapataDefUsuario();
        } else {
            return this.zapata.getDatosDescriptivosZapata().getTipoZapata().getValorTipoZapata().toString();
        }
    }

    /**
     * Define la posicion del soporte,
     * Los valores pueden ser Medianera, Esquinera, Centrada, Defusuario y Nodefinido.

     * @param posicion Posicion del soporte
     */
    public void setPosicionSoporte(String posicion) throws LtException {

        // Clearing the whole PosicionSoporte node first means a null argument leaves the position
        // unset, and a new value never inherits an earlier user-defined text.
        if (this.zapata.getDatosDescriptivosZapata() != null) {
            if (this.zapata.getDatosDescriptivosZapata().getPosicionSoporte() != null) {
                this.zapata.getDatosDescriptivosZapata().setPosicionSoporte(null);
            }
        }
        
        if (posicion != null)
        {
            if (this.zapata.getDatosDescriptivosZapata() == null) {
            this.zapata.setDatosDescriptivosZapata(new DatosDescriptivosZapata());
            }
            if (this.zapata.getDatosDescriptivosZapata().getPosicionSoporte() == null) {
                this.zapata.getDatosDescriptivosZapata().setPosicionSoporte(new PosicionSoporte());
            }

            // Names outside PosicionSoporteNames are stored as Defusuario with the text in the
            // user-defined field; unlike setTipoZapata, the user-defined flag is not reset here,
            // so getPosicionSoporte returns whatever that flag says.
            if (PosicionSoporteNames().contains(posicion)) 
            {
                this.zapata.getDatosDescriptivosZapata().getPosicionSoporte().setValorPosicionSoporte(PosicionSoporte_ValorPosicionSoporte.fromString(posicion));
            }
            else 
            {
                this.zapata.getDatosDescriptivosZapata().getPosicionSoporte().setValorPosicionSoporte(PosicionSoporte_ValorPosicionSoporte.Defusuario);
                this.zapata.getDatosDescriptivosZapata().getPosicionSoporte().setValorPosicionSoporteDefUsuario(posicion);
            }
        }

        
}

   /**
     * Devuelve el tipo de posicion del soporte.

     * @return String Posicion Soporte
     */
    public String getPosicionSoporte() throws LtException {
        if (this.zapata.getDatosDescriptivosZapata() == null) {
            return null;
        }
        if (this.zapata.getDatosDescriptivosZapata().getPosicionSoporte() == null) {
            return null;
        }
        // The user-defined text wins whenever its validity flag is set, regardless of the
        // enumerated value.
        if (this.zapata.getDatosDescriptivosZapata().getPosicionSoporte().isValidValorPosicionSoporteDefUsuario()) {
            return this.zapata.getDatosDescriptivosZapata().getPosicionSoporte().getValorPosicionSoporteDefUsuario();
        }
        return this.zapata.getDatosDescriptivosZapata().getPosicionSoporte().getValorPosicionSoporte().toString();
    }

    /**
     * Establece el valor de la profundidad del plano de apoyo
     * @param valor valor de la profundidad
     * @param unidad Unidad
     */
    public void setProfundidadPlanoApoyo(float valor, String unidad) throws LtException {
        if (this.zapata.getDatosDescriptivosZapata() == null) {
            this.zapata.setDatosDescriptivosZapata(new DatosDescriptivosZapata());
        }
        if (this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo() == null) {
            this.zapata.getDatosDescriptivosZapata().setProfundidadPlanoApoyo(new TipoValorFloat());
        }
        // The value is always written, while the unit is only set when given, so an earlier unit
        // is kept when unidad is null.
        this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo().setFloat(valor);
        if (unidad != null) {
            if (this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo().getUnidad() == null) {
                this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo().setUnidad(new UnidadesMedidaType());

            }
            // The unit text must be accepted by UnidadMedidaEnum.fromString, otherwise an
            // exception reaches the caller after the value has already changed.
            this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }
    }

    /**
     * Devuelve el valor de la profundidad del plano de apoyo
     */
    public CCTipoValorFloat getProfundidadPlanoApoyo() throws LtException {
        if (this.zapata.getDatosDescriptivosZapata() == null) {
            return null;
        }
        if (this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo() == null) {
            return null;
        }

        CCTipoValorFloat valor = new CCTipoValorFloat();
        valor.setValor(this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo().getFloat());
        if (this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo().getUnidad() != null) {
            // The unit code is copied only when a unit node exists, so the result may carry a
            // value with no unit.
            valor.setCodigoUnidad(this.zapata.getDatosDescriptivosZapata().getProfundidadPlanoApoyo().getUnidad().getCodigoUnidadMedida().toString());
        }
        return valor;

    }

    /**
     * Indica la zapata existente
     */
    public void setElementoConstructivoExists(String nombre) throws Exception {
        // The lookup comes first; the current type is removed and the link moved only when it
        // succeeds, so a failed lookup leaves the element as it was.
        String idExistente;
        try {
            ElementoConstructivoTipoZapata zapataExistente = CCFicheroFide.buscaElementoConstructivoTipoZapata(nombre);
            idExistente = zapataExistente.getId();

        } catch (Exception ex) {
            // Any failure of the lookup, including a missing result, is reported as a nonexistent
            // element with the cause attached.
            throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);
        }
        this.borrarElementoConstructivoTipoZapata();
        zapata.setIdElementoConstructivoTipo("");
        zapata.setIdElementoConstructivoTipo(idExistente);

    }

    /**
     * Unlike setElementoConstructivoExists, the current type is kept and the link is only changed
     * when the lookup finds a type.
     */
    public void setZapataExistente(String nombre) throws Exception {
        ElementoConstructivoTipoZapata elemExist = CCFicheroFide.buscaElementoConstructivoTipoZapata(nombre);
        if (elemExist != null) {
            this.zapata.setIdElementoConstructivoTipo(elemExist.getId());
        } else {
            throw new Exception("El elemento constructivo: " + nombre + " no existe");
        }
    }

    /**
     * Valid orientation names, used by setOrientacionObjeto to reject any other text before
     * conversion.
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

    /**
     * Recognised footing type names; any other text is stored by setTipoZapata as a user-defined
     * type.
     */
    static ArrayList TipoZapataNames() {
        ArrayList valores = new ArrayList();
        valores.add(TipoZapata_ValorTipoZapata.Aislada.toString());
        valores.add(TipoZapata_ValorTipoZapata.Combinada.toString());
        valores.add(TipoZapata_ValorTipoZapata.Corrida.toString());
        valores.add(TipoZapata_ValorTipoZapata.Defusuario.toString());
        valores.add(TipoZapata_ValorTipoZapata.Nodefinido.toString());
        valores.add(TipoZapata_ValorTipoZapata.VigaCentradora.toString());

        return valores;
    }

     /**
      * Recognised support position names; any other text is stored by setPosicionSoporte as a
      * user-defined position.
      */
     static ArrayList PosicionSoporteNames() {
        ArrayList valores = new ArrayList();
        valores.add(PosicionSoporte_ValorPosicionSoporte.Centrada.toString());
        valores.add(PosicionSoporte_ValorPosicionSoporte.Defusuario.toString());
        valores.add(PosicionSoporte_ValorPosicionSoporte.Esquinera.toString());
        valores.add(PosicionSoporte_ValorPosicionSoporte.Medianera.toString());
        valores.add(PosicionSoporte_ValorPosicionSoporte.Nodefinido.toString());
        return valores;
    }
}
