/*
 * Holds one FIDELib pile element (ElementoConstructivoPilote) and exposes it through the CC
 * wrapper types. Writers create each nested XML container the first time it is needed, and readers
 * wrap the stored library objects in new wrapper objects. Names and identifiers added through
 * addNombre and addIdentificador go to the pile and are also passed to the inherited type-element
 * methods, while the ...Elemento variants write to the pile alone. Related elements, the soil and
 * the type link are stored as ids and resolved back through static CCFicheroFide lookups, so those
 * calls depend on the FIDE file that is current at the time. Many writers print library exceptions
 * instead of throwing them, while several readers rethrow them as a plain Exception that keeps
 * only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosPilote;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoPilote;
import FIDELib.ElementoConstructivoTipoPilote;
import FIDELib.EsfuerzosCalculo;
import FIDELib.EsfuerzosCalculo_Group;
import FIDELib.FicheroFIDE;
import FIDELib.FormaPilote;
import FIDELib.FormaPilote_ValorFormaPilote;
import FIDELib.FormaTrabajo;
import FIDELib.FormaTrabajo_ValorFormaTrabajo;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.ListaElementosConstructivos;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.ParametrosCalculoPilote;
import FIDELib.Sitio;
import FIDELib.Terreno;
import FIDELib.TipoPilote;
import FIDELib.TipoPilote_ValorTipoPilote;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Pile wrapper built on the type-pile wrapper: each new instance holds a pile that is already
 * linked by id to the type element kept by the superclass.
 */
public class CCElementoConstructivoPilote extends CCElementoConstructivoTipoPilote implements CCIElementoConstructivo {

    /**
     * The wrapped library object that every accessor reads and writes. It is created in the
     * constructor and can be replaced through setElementoConstructivoPilote; getId is the only
     * method here that checks it for null.
     */
    private ElementoConstructivoPilote pilote;

    /**
     * The superclass constructor has finished before this body runs, so the inherited
     * getElementoConstructivoTipoPilote is read after the parent's setup. If a library call fails,
     * the exception is printed and the object keeps whatever was set before the failure.
     */
    public CCElementoConstructivoPilote() {
        try {
            pilote = new ElementoConstructivoPilote();
            // With the "i" prefix the id cannot start with a digit, which a bare UUID string can
            // do; each instance gets a new random id.
            pilote.setId("i" + UUID.randomUUID().toString());
            // Links the pile to its type element by storing that element's id.
            pilote.setIdElementoConstructivoTipo(this.getElementoConstructivoTipoPilote().getId());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getId() throws Exception {
        try {
            if (pilote==null)
                return null;
            else
                return getElementoConstructivoPilote().getId();
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the held object itself, so a caller that changes it changes this wrapper's state.
     */
    protected ElementoConstructivoPilote getElementoConstructivoPilote() {
        return pilote;
    }

    /**
     * Replaces the held object without relinking it; passing null makes getId return null.
     */
    protected void setElementoConstructivoPilote(ElementoConstructivoPilote pilote) {
        this.pilote = pilote;
    }

    /**
     * Adds one name to the pile and forwards it to addNombreTipo so the type element receives it
     * too. All names share item 0 of the multi-string data, and that item is created together with
     * the Nombre container on the first call.
     */
    public void addNombre(CCCadenaMulti nombre) {
        try {
            if (pilote.getNombre() == null) {
                pilote.setNombre(new Nombre());
                pilote.getNombre().getTipoCadenaMultiData().add();
            }
            pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            // Lineas para el tipo de elemento constructivo.
            addNombreTipo(nombre);
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wraps the plain text as a Spanish ("es-ES") entry before the full add, so the name also
     * reaches the type element.
     */
    public void addNombre(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombre(nuevoNombre);
    }

    /**
     * Each entry is re-added whole, so it keeps its own language.
     * setNombreTipo receives the whole array on every pass of the loop.
     */
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // The whole Nombre is dropped first, so an empty array leaves the pile with no name
            // and getNombre then returns an empty array.
            pilote.setNombre(null);
            for (int i = 0; i < nombre.length; i++) {
                this.addNombre(nombre[i]);
                this.setNombreTipo(nombre);
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Tags the plain text "es-ES" and adds it to the pile alone.
     */
    public void addNombreElemento(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        addNombreElemento(nuevoNombre);
    }

    /**
     * Uses the same storage as addNombre but writes only to the pile, leaving the type element
     * untouched.
     */
    public void addNombreElemento(CCCadenaMulti nombre) {
        try {
            if (pilote.getNombre() == null) {
                pilote.setNombre(new Nombre());
                pilote.getNombre().getTipoCadenaMultiData().add();
            }
            pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces only the pile's names: Nombre is dropped and each entry is re-added in array order,
     * so an empty array leaves none.
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try {
            pilote.setNombre(null);
            for (int i = 0; i < nombres.length; i++) {
                this.addNombreElemento(nombres[i]);
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads only item 0 of the multi-string data, which is where every add method writes, and
     * wraps each entry in a new CCCadenaMulti. A missing Nombre gives an empty array, not null.
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            if (pilote.getNombre() == null) {
                return new CCCadenaMulti[0];
            }
            int cont = pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for (int i = 0; i < cont; i++) {
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first entry whose text and language both match; an entry that matches only one
     * of them stays. Example: with ("Pilote A","es-ES") stored, removing ("Pilote A","en-GB")
     * changes nothing. With no Nombre stored, the first read fails and surfaces as an Exception.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            int cont = pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if ((_cadena.getNombre().equals(_nombre.getNombre()))&&(_cadena.getIdioma().equals(_nombre.getIdioma())))
                {
                    pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // When the last entry goes, Nombre itself is dropped, so getNombre returns an
                    // empty array and the next add rebuilds item 0.
                    if (pilote.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) pilote.setNombre(null);
                    // Returning right after the removal stops the loop from reading with the old
                    // count over indexes that have shifted down by one.
                    return;
                }
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the value on the pile with type Otro and passes the same pair, as the text "Otro", to
     * addIdentificadorTipo for the type element.
     */
    public void addIdentificador(String valor) {
        try {
            if (pilote.getIdentificador() == null) {
                pilote.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            pilote.getIdentificador().getValor().add(nuevoValor);
            // Lineas para el tipo de elemento constructivo.
             this.addIdentificadorTipo("Otro", valor);
         }
        catch (LtInvalidValueException ex) {
        	ex.printStackTrace();
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The caller's identifier type is kept, or Otro when it has none.
     */
    public void addIdentificador(CCIdentificador _identificador) {
        try {
            if (pilote.getIdentificador() == null) {
                pilote.setIdentificador(new IdentificadorType());
            }
            // The pile copy goes through addIdentificadorElemento, which parses the caller's type
            // text, while the type element receives that text directly.
            addIdentificadorElemento(_identificador);
            this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            // Starts from an empty container, so only the given entries remain on the pile. Each
            // entry still goes through addIdentificador and is therefore also passed to the type
            // element.
            pilote.setIdentificador(new IdentificadorType());
            for (int i = 0; i < identificador.length; i++) {
                this.addIdentificador(identificador[i]);
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Adds the value to the pile only, with type Otro; the type element is not touched.
     */
    public void addIdentificadorElemento(String valor) {
        try {
            if (pilote.getIdentificador() == null) {
                pilote.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            pilote.getIdentificador().getValor().add(nuevoValor);
            CCIdentificador[] identificador = new CCIdentificador[1];
            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");
        }
        catch (LtInvalidValueException ex) {
        	ex.printStackTrace();
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes to the pile only. The caller's type text is parsed with ValorB_Tipo.fromString and a
     * null type falls back to Otro. If parsing fails, the exception is printed and the value is
     * not added, because the add comes after the parse.
     */
    public void addIdentificadorElemento(CCIdentificador _identificador) {
        try {
            if (pilote.getIdentificador() == null) {
                pilote.setIdentificador(new IdentificadorType());
            }
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            pilote.getIdentificador().getValor().add(nuevoValor);
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the values inside an existing container, or creates an empty one, then adds each
     * entry to the pile alone through addIdentificadorElemento.
     */
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
        try {
            if (pilote.getIdentificador() != null) 
            	pilote.getIdentificador().getValor().clear();
            
            if (pilote.getIdentificador() == null) 
            	pilote.setIdentificador(new IdentificadorType());

            for (int i = 0; i < identificador.length; i++) {
                this.addIdentificadorElemento(identificador[i]);
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies each stored value into a new CCIdentificador. The type is copied only when
     * isValidTipo reports one; otherwise the wrapper keeps its own default. A missing container
     * gives an empty array.
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if (pilote.getIdentificador() == null) {
                return new CCIdentificador[0];
            }
            int cont = pilote.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for (int i = 0; i < cont; i++) {
                identificadores[i] = new CCIdentificador();
                if (pilote.getIdentificador().getValor().getItem(i).isValidTipo())
                	identificadores[i].setTipo((pilote.getIdentificador().getValor().getItem(i).getTipo().toString()));
                identificadores[i].setValor(pilote.getIdentificador().getValor().getItem(i).getText());
            }
            return identificadores;
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Matches on the value text only and ignores the type. Example: if "P-1" is stored twice with
     * different types, removing "P-1" deletes only the first. The container is dropped when it
     * empties, so getIdentificador then returns an empty array.
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = pilote.getIdentificador().getValor().count();
            for (int i = 0; i < cont; i++) {
                if (_identificador.getValor().equals(pilote.getIdentificador().getValor().getItem(i).getText())) {
                    pilote.getIdentificador().getValor().remove(i);
                    if (pilote.getIdentificador().getValor().count() == 0)
                        pilote.setIdentificador(null);
                    return;
                }
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument is ignored. The container and item 0 are created as needed, and every entry
     * goes into item 0.
     */
    public void addDescripcion(CCCadenaMulti descripcion) {
        // The description is added whole, so it keeps its own language.
        try {
            if (descripcion!=null) {
                if (pilote.getDescripcion() == null)
                    pilote.setDescripcion(new Descripcion());
                if (pilote.getDescripcion().getTipoCadenaMultiData().count() == 0)
                    pilote.getDescripcion().getTipoCadenaMultiData().add();
                pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The TipoCadenaMulti item is created on first use, and the text always goes into item 0.
     */
    public void addDescripcion(String descripcion) {
        try {
            if (pilote.getDescripcion() == null)
                pilote.setDescripcion(new Descripcion());

            CCCadenaMulti cadena = new CCCadenaMulti();
            // The plain text is tagged "es-ES" before it is stored.
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            if (pilote.getDescripcion().getTipoCadenaMultiData().count() == 0)
                pilote.getDescripcion().getTipoCadenaMultiData().add();
            pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * A null array clears the description. Otherwise the items are cleared and each entry is added
     * again with its own language.
     */
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            if (descripcion!=null)
            {
                if (pilote.getDescripcion() == null)
                    pilote.setDescripcion(new Descripcion());
                
                if (pilote.getDescripcion() != null)
                    pilote.getDescripcion().getTipoCadenaMultiData().clear();

                for (int i = 0; i < descripcion.length; i++) {
                    if (i == 0)
                        pilote.getDescripcion().getTipoCadenaMultiData().add();
                    pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());
                }
            }
            else
                pilote.setDescripcion(null);
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Has three outcomes: null when no Descripcion is held, an empty array when it holds no item,
     * and otherwise the entries of item 0 wrapped one by one. Callers must handle both null and an
     * empty array.
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (pilote.getDescripcion() == null)
                return null;
            if (pilote.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return new CCCadenaMulti[0];
                    int cont = pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                    CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
                    for (int i = 0; i < cont; i++) {
                        cadenas[i] = new CCCadenaMulti();
                        cadenas[i].setCadenaMulti(pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                    }
                    return cadenas;
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Uses the same first-match rule on text and language as removeNombre. It returns early when
     * no item exists and drops the whole Descripcion when its last entry goes, so getDescripcion
     * then returns null. With no Descripcion stored, the first read fails and surfaces as an
     * Exception.
     */
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            if (pilote.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return;
            int cont = pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i = 0; i < cont; i++) {
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if ((_cadena.getNombre().equals(_descripcion.getNombre()))&&(_cadena.getIdioma().equals(_descripcion.getIdioma())))
                {
                    pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (pilote.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) pilote.setDescripcion(null);
                    return;
                }
            }
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Stores the object returned by localizacion.getLocalizacion() in place of any previous
     * location.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
        try {
            if (pilote.getLocalizacionObjeto() == null) {
                pilote.setLocalizacionObjeto(new LocalizacionObjeto());
            }                
            pilote.setLocalizacionObjeto(localizacion.getLocalizacion());
        } 
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new location from a local axis system and a reference location, then stores it in
     * place of any previous one.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (pilote.getLocalizacionObjeto() == null) {
                pilote.setLocalizacionObjeto(new LocalizacionObjeto());
            }                
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            pilote.setLocalizacionObjeto(localizacion.getLocalizacion());
        } 
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no location is stored; otherwise returns a new wrapper around the stored
     * library object.
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            if (pilote.getLocalizacionObjeto() == null)
            {
            	return null;
            }
            else
            {
            	CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            	localizacion.setLocalizacion(pilote.getLocalizacionObjeto());
            	return localizacion;
            }
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A value outside OrientacionNames is reported to the caller as an exception.
     */
    public void setOrientacionObjeto(String orientacion) throws Exception {
        try {
            // Checking against OrientacionNames before calling fromString keeps unknown text away
            // from the library. The Exception thrown for an unknown value is caught by the catch
            // below, printed and rethrown with the same message.
            if (this.OrientacionNames().contains(orientacion)) {
                pilote.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
            }
            else throw new Exception("El valor de la orientación es incorrecto");
            
        } 
        catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when isValidOrientacionObjeto reports no value; otherwise returns the enum's
     * text.
     */
    public String getOrientacionObjeto() throws LtException {
        try {
            if (!pilote.isValidOrientacionObjeto())
                return null;
            else
                return pilote.getOrientacionObjeto().toString();
        } 
        catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    @Override
	public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
        try {
            if (pilote.getControlCalidad() == null)
                pilote.setControlCalidad(new ControlCalidad());
            
            // necesidadControl no se aplica aquí
            this.setCoeficienteSeguridad(coefSeguridad);
            this.setNivelControl(nivelControl);
        } 
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the ControlCalidad container on first use so the coefficient can be written even
     * when nothing else has been set.
     */
    public void setCoeficienteSeguridad(float coeficiente) {
        try {
            if (pilote.getControlCalidad() == null)
                pilote.setControlCalidad(new ControlCalidad());
            pilote.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } 
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Float.NaN means "not set", both when there is no container and when the coefficient is not
     * valid. Callers must test with Float.isNaN, because NaN compares unequal to every value,
     * itself included.
     */
    public float getCoeficienteSeguridad() throws Exception {
        try {
            if (pilote.getControlCalidad() == null)
                return Float.NaN;
            else
            if (!pilote.getControlCalidad().isValidCoeficienteSeguridad())
                return Float.NaN;
            else
                return pilote.getControlCalidad().getCoeficienteSeguridad();
        } 
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The text is converted with ControlCalidad_NivelControl.fromString. If that fails, the
     * exception is printed and the stored level is left as it was, though the container may
     * already have been created.
     */
    public void setNivelControl(String nivel) {
        try {
            if (pilote.getControlCalidad() == null)
                pilote.setControlCalidad(new ControlCalidad());
            pilote.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        } 
        catch (LtInvalidValueException ex) {
        	ex.printStackTrace();
        }
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when there is no container or no valid level, and also after a library failure,
     * which is printed.
     */
    public String getNivelControl() {
        if (pilote.getControlCalidad() == null)
            return null;
        else
            try {
                if (!pilote.getControlCalidad().isValidNivelControl())
                    return null;
                else
                    return pilote.getControlCalidad().getNivelControl().toString();
            } 
            catch (LtException ex) {
                ex.printStackTrace();
                return null;
            }
    }

    @Override
	public void setNecesidadControl(boolean necesidad) {
        try {
            if (pilote.getControlCalidad() == null)
                pilote.setControlCalidad(new ControlCalidad());
            pilote.getControlCalidad().setNecesidadControl(necesidad);
        } 
        catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the stored value, or false when none is stored.
     */
    public boolean getNecesidadControl() {
        if (pilote.getControlCalidad() == null)
            return false;
        else
        if (!pilote.getControlCalidad().isValidNecesidadControl())
            return false;
        try {
            return pilote.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Clears any stored soil id first and then stores the given soil's id; passing null only
     * removes the link.
     */
    public void setCapaTerreno(CCTerreno terreno) throws LtException, Exception {
        if (pilote.getIdTerreno() != null) {
            pilote.setIdTerreno(null);
            pilote.setValidIdTerreno(false);
        }
        if (terreno != null) {
            pilote.setIdTerreno(terreno.getId());
            pilote.setValidIdTerreno(true);
        }
    }
    
    /**
     * Returns the soil of the site, in the current FIDE file, whose soil has the stored id; null
     * when no site's soil has it.
     */
    public CCTerreno getTerreno() throws LtException {
        if (pilote.isValidIdTerreno()) {
            String id = pilote.getIdTerreno();
            // Reads the file held statically by CCFicheroFide, so the result depends on which file
            // is current when this is called.
            FicheroFIDE fichero = CCFicheroFide.getFicheroFIDE();
            for (int i = 0; i < fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().count(); i++) {
                Sitio sitio = fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().getItem(i);
                // Sites without descriptive data or without a soil are skipped, and the first
                // matching site ends the search.
                if (sitio.getDatosDescriptivosSitio() == null || sitio.getDatosDescriptivosSitio().getTerreno() == null) continue;
                Terreno terreno = sitio.getDatosDescriptivosSitio().getTerreno();
                if (!id.equals(terreno.getId())) continue;
                CCTerreno cTerreno = new CCTerreno();
                cTerreno.setTerreno(terreno);
                return cTerreno;
            }
            return null;
        }
        else
            return null;
    }

    /**
     * Stores only the id that CCFicheroFide derives for the element. Duplicates are not checked,
     * so adding the same element twice stores its id twice.
     */
    public void addElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {
        if (pilote.getListaElementosConstructivos() == null)
            pilote.setListaElementosConstructivos(new ListaElementosConstructivos());

        String id = CCFicheroFide.getIdElementoConstructivo(elemento);
        pilote.getListaElementosConstructivos().getIdElementoConstructivo().add(id);
    }

    /**
     * Clears any existing ids and then adds each element. A null array only clears, leaving an
     * existing list in place with no ids.
     */
    public void setListaElementosConstructivos(CCIElementoConstructivo[] listaElem) throws Exception {
        if (pilote.getListaElementosConstructivos() != null)
            pilote.getListaElementosConstructivos().getIdElementoConstructivo().clear();

        if (listaElem!=null)
        {
            for (int i = 0; i < listaElem.length; i++)
                addElementoConstructivo(listaElem[i]);
        }
    }

    /**
     * Returns null when no list is held. Otherwise the stored ids are collected in order and
     * resolved back to elements by CCFicheroFide.buscaListaElementosConstructivos.
     */
    public CCIElementoConstructivo[] getListaElementosConstructivos() throws Exception {
        try {
            if (pilote.getListaElementosConstructivos() == null)
                return null;
            else {
            	int cont = pilote.getListaElementosConstructivos().getIdElementoConstructivo().count();
            	ArrayList<String> elems = new ArrayList<String>();
                for (int i = 0; i < cont; i++) {
                	String id = pilote.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
                	elems.add(id);
                }
                String[] ids = (String[]) elems.toArray(new String[0]);
                CCIElementoConstructivo[] elementos = CCFicheroFide.buscaListaElementosConstructivos(ids);
                return elementos;
            }
        }
        catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first id equal to the element's derived id. The list is dropped when it becomes
     * empty, so getListaElementosConstructivos returns null again. With no list held, the first
     * read fails.
     */
    public void removeElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {
        int cont = pilote.getListaElementosConstructivos().getIdElementoConstructivo().count();
        for (int i = 0; i < cont; i++) {
            if (CCFicheroFide.getIdElementoConstructivo(elemento).equals(pilote.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))) {
                pilote.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
                if (pilote.getListaElementosConstructivos().getIdElementoConstructivo().count() == 0)
                    pilote.setListaElementosConstructivos(null);
                return;
            }
        }
    }

    /**
     * Each force gets its own EsfuerzosCalculo_Group entry that holds only that force. Moments
     * added by addMomento sit in separate entries of the same list.
     */
    public void addFuerza(CCFuerza fuerza) throws LtException {
        if (pilote.getParametrosCalculoPilote() == null)
            pilote.setParametrosCalculoPilote(new ParametrosCalculoPilote());

        if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() == null)
            pilote.getParametrosCalculoPilote().setEsfuerzosCalculo(new EsfuerzosCalculo());

        EsfuerzosCalculo_Group esfuerzos;
        esfuerzos = new EsfuerzosCalculo_Group();
        esfuerzos.setFuerzas(fuerza.getFuerza());
        pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzos);
    }

    /**
     * Clears the stored forces first. A null array only clears, and the containers are created
     * only when an array is given.
     */
    public void setFuerzas(CCFuerza[] fuerzas) throws LtException {
        this.borrarFuerzas();
        if (fuerzas!=null)
        {
            if (pilote.getParametrosCalculoPilote() == null)
                pilote.setParametrosCalculoPilote(new ParametrosCalculoPilote());

            if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() == null)
                pilote.getParametrosCalculoPilote().setEsfuerzosCalculo(new EsfuerzosCalculo());

            for (int i = 0; i < fuerzas.length; i++)
                addFuerza(fuerzas[i]);
        }
    }

    /**
     * Nulls the force in every group entry but keeps the entries themselves, so entries emptied
     * this way stay in the list. getFuerzas skips them, and entries that hold moments are not
     * touched.
     */
    protected void borrarFuerzas() throws LtException {
        if (pilote.getParametrosCalculoPilote() != null)
            if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() != null)
                if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0) {
                    int cont = pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                    for (int i = 0; i < cont; i++) {
                        if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null) {
                            pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setFuerzas(null);
                        }
                    }
            }
    }

    /**
     * Collects only the entries that hold a force. Example: entries [F1, M1, F2] give [F1, F2].
     * Returns null when either container is missing and an empty array when the containers exist
     * but hold no force.
     */
    public CCFuerza[] getFuerzas() {
        if (pilote.getParametrosCalculoPilote() == null)
            return null;
        if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() == null)
            return null;

        int cont = pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        ArrayList<CCFuerza> listFuerzas = new ArrayList<CCFuerza>();
        for (int i = 0; i < cont; i++) {
            if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null) {
                CCFuerza fuerza = new CCFuerza();
                fuerza.setFuerza(pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas());
                listFuerzas.add(fuerza);
            }
        }
        return (CCFuerza[]) listFuerzas.toArray(new CCFuerza[0]);
    }

    /**
     * Each moment gets its own group entry holding only that moment, alongside any force entries
     * in the same list.
     */
    public void addMomento(CCMomento momento) throws LtException {
        if (pilote.getParametrosCalculoPilote() == null)
            pilote.setParametrosCalculoPilote(new ParametrosCalculoPilote());

        if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() == null)
            pilote.getParametrosCalculoPilote().setEsfuerzosCalculo(new EsfuerzosCalculo());

        EsfuerzosCalculo_Group esfuerzo = new EsfuerzosCalculo_Group();
        esfuerzo.setMomentos(momento.getMomento());
        pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzo);
    }

    /**
     * Unlike setFuerzas, this creates the containers before the loop, so an empty array leaves
     * them in place and getMomentos then returns an empty array rather than null.
     */
    public void setMomentos(CCMomento[] momentos) throws LtException {
        this.borrarMomentos();
        if (pilote.getParametrosCalculoPilote() == null)
            pilote.setParametrosCalculoPilote(new ParametrosCalculoPilote());

        if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() == null)
            pilote.getParametrosCalculoPilote().setEsfuerzosCalculo(new EsfuerzosCalculo());

        for (int i = 0; i < momentos.length; i++) {
            addMomento(momentos[i]);
        }
    }

    /**
     * Mirrors borrarFuerzas: nulls the moment in each entry and keeps the entries, so force
     * entries are left unchanged.
     */
    protected void borrarMomentos() throws LtException {
        if (pilote.getParametrosCalculoPilote() != null)
            if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() != null)
                if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0) {
                    int cont = pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                    for (int i = 0; i < cont; i++) {
                        if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null) {
                            pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setMomentos(null);
                        }
                    }
            }
    }

    /**
     * Collects only the entries that hold a moment. Example: entries [F1, M1, M2] give [M1, M2].
     * Returns null when either container is missing.
     */
    public CCMomento[] getMomentos() {
        if (pilote.getParametrosCalculoPilote() == null)
            return null;
        if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo() == null)
            return null;

        int cont = pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        ArrayList<CCMomento> listMomentos = new ArrayList<CCMomento>();
        for (int i = 0; i < cont; i++) {
            if (pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null) {
                CCMomento momento = new CCMomento();
                momento.setMomento(pilote.getParametrosCalculoPilote().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos());
                listMomentos.add(momento);
            }
        }
        return (CCMomento[]) listMomentos.toArray(new CCMomento[0]);
    }

    /**
     * Any old TipoPilote is dropped and a new one is built, so no earlier value carries over; null
     * leaves none. Known names become the enum value, and any other text is stored as Defusuario
     * with the text kept alongside. Example: "Hincado" gives the enum Hincado, while "Mixto" gives
     * Defusuario plus "Mixto".
     */
    public void setTipoPilote(String tipo) throws LtException {
        if (pilote.getDatosDescriptivosPilote() != null) {
            if (pilote.getDatosDescriptivosPilote().getTipoPilote() != null)
                pilote.getDatosDescriptivosPilote().setTipoPilote(null);
        }
        if (tipo!=null)   
        {
            if (pilote.getDatosDescriptivosPilote() == null)
                pilote.setDatosDescriptivosPilote(new DatosDescriptivosPilote());
    
            if (pilote.getDatosDescriptivosPilote().getTipoPilote() == null)
                pilote.getDatosDescriptivosPilote().setTipoPilote(new TipoPilote());
    
            // Resetting the flag makes getTipoPilote read the enum value unless custom text is
            // written in the else branch.
            pilote.getDatosDescriptivosPilote().getTipoPilote().setValidValorTipoPiloteDefUsuario(false);
            if (TipoPiloteNames().contains(tipo))
                pilote.getDatosDescriptivosPilote().getTipoPilote().setValorTipoPilote(TipoPilote_ValorTipoPilote.fromString(tipo));
            else {
                pilote.getDatosDescriptivosPilote().getTipoPilote().setValorTipoPilote(TipoPilote_ValorTipoPilote.Defusuario);
                pilote.getDatosDescriptivosPilote().getTipoPilote().setValorTipoPiloteDefUsuario(tipo);
            }
        }
    }

    /**
     * Returns the custom text when it is flagged valid and the enum text otherwise, so "Mixto"
     * comes back as "Mixto". Returns null when either container is missing.
     */
    public String getTipoPilote() throws LtException {
        if (pilote.getDatosDescriptivosPilote() == null)
            return null;
        if (pilote.getDatosDescriptivosPilote().getTipoPilote() == null)
            return null;

        if (pilote.getDatosDescriptivosPilote().getTipoPilote().isValidValorTipoPiloteDefUsuario())
            return pilote.getDatosDescriptivosPilote().getTipoPilote().getValorTipoPiloteDefUsuario();
        else
            return pilote.getDatosDescriptivosPilote().getTipoPilote().getValorTipoPilote().toString();
    }

    /**
     * Follows the same pattern as setTipoPilote: the old FormaTrabajo is dropped, "Punta" or
     * "Fuste" become enum values, and any other text is stored as Defusuario plus that text.
     */
    public void setFormaTrabajo(String posicion) throws LtException {
        if (pilote.getDatosDescriptivosPilote() != null) {
            if (pilote.getDatosDescriptivosPilote().getFormaTrabajo() != null)
                pilote.getDatosDescriptivosPilote().setFormaTrabajo(null);
        }
        if (posicion!=null)
        {
            if (pilote.getDatosDescriptivosPilote() == null)
                pilote.setDatosDescriptivosPilote(new DatosDescriptivosPilote());
    
            if (pilote.getDatosDescriptivosPilote().getFormaTrabajo() == null)
                pilote.getDatosDescriptivosPilote().setFormaTrabajo(new FormaTrabajo());
    
            if (FormaTrabajoNames().contains(posicion))
                pilote.getDatosDescriptivosPilote().getFormaTrabajo().setValorFormaTrabajo(FormaTrabajo_ValorFormaTrabajo.fromString(posicion));
            else {
                pilote.getDatosDescriptivosPilote().getFormaTrabajo().setValorFormaTrabajo(FormaTrabajo_ValorFormaTrabajo.Defusuario);
                pilote.getDatosDescriptivosPilote().getFormaTrabajo().setValorFormaTrabajoDefUsuario(posicion);
            }
        }
    }

    /**
     * Returns the custom text when it is flagged valid and the enum text otherwise; returns null
     * when either container is missing.
     */
    public String getFormaTrabajo() throws LtException {
        if (pilote.getDatosDescriptivosPilote() == null)
            return null;
        if (pilote.getDatosDescriptivosPilote().getFormaTrabajo() == null)
            return null;

        if (pilote.getDatosDescriptivosPilote().getFormaTrabajo().isValidValorFormaTrabajoDefUsuario())
            return pilote.getDatosDescriptivosPilote().getFormaTrabajo().getValorFormaTrabajoDefUsuario();
        else
            return pilote.getDatosDescriptivosPilote().getFormaTrabajo().getValorFormaTrabajo().toString();
    }

    /**
     * Follows the same pattern as setTipoPilote: "Circular" or "Cuadrado" become enum values, and
     * any other text, such as "Hexagonal", is stored as Defusuario plus that text.
     */
    public void setFormaPilote(String posicion) throws LtException {
        if (pilote.getDatosDescriptivosPilote() != null) {
            if (pilote.getDatosDescriptivosPilote().getFormaPilote() != null)
                pilote.getDatosDescriptivosPilote().setFormaPilote(null);
        }
        if (posicion!=null)
        {
            if (pilote.getDatosDescriptivosPilote() == null)
                pilote.setDatosDescriptivosPilote(new DatosDescriptivosPilote());
    
            if (pilote.getDatosDescriptivosPilote().getFormaPilote() == null)
                pilote.getDatosDescriptivosPilote().setFormaPilote(new FormaPilote());
    
            if (FormaPiloteNames().contains(posicion))
                pilote.getDatosDescriptivosPilote().getFormaPilote().setValorFormaPilote(FormaPilote_ValorFormaPilote.fromString(posicion));
            else {
                pilote.getDatosDescriptivosPilote().getFormaPilote().setValorFormaPilote(FormaPilote_ValorFormaPilote.Defusuario);
                pilote.getDatosDescriptivosPilote().getFormaPilote().setValorFormaPiloteDefUsuario(posicion);
            }
        }
    }

    /**
     * Returns the custom text when it is flagged valid and the enum text otherwise; returns null
     * when either container is missing.
     */
    public String getFormaPilote() throws LtException {
        if (pilote.getDatosDescriptivosPilote() == null)
            return null;
        if (pilote.getDatosDescriptivosPilote().getFormaPilote() == null)
            return null;

        if (pilote.getDatosDescriptivosPilote().getFormaPilote().isValidValorFormaPiloteDefUsuario())
            return pilote.getDatosDescriptivosPilote().getFormaPilote().getValorFormaPiloteDefUsuario();
        else
            return pilote.getDatosDescriptivosPilote().getFormaPilote().getValorFormaPilote().toString();
    }

    /**
     * Looks up an existing type element with this name, then unlinks the current one and points to
     * it. If the lookup fails, the pile is left as it was and the cause is wrapped.
     */
    public void setElementoConstructivoExists(String nombre) throws Exception {
        String idExistente;
        try {
        	ElementoConstructivoTipoPilote piloteExistente = CCFicheroFide.buscaElementoConstructivoTipoPilote(nombre);
            idExistente = piloteExistente.getId();
        }
        catch(Exception ex){
            throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);
        }
        // Runs only after the lookup has succeeded, so a failed lookup leaves the current type
        // link in place.
        this.borrarElementoConstructivoTipoPilote();
        pilote.setIdElementoConstructivoTipo("");
        pilote.setIdElementoConstructivoTipo(idExistente);
    }

    /**
     * Points the pile at an existing type element found by name, without calling
     * borrarElementoConstructivoTipoPilote as setElementoConstructivoExists does. A null lookup
     * result raises an Exception that names the element.
     */
    public void setPiloteExistente(String nombre) throws Exception {
        ElementoConstructivoTipoPilote elemExist = CCFicheroFide.buscaElementoConstructivoTipoPilote(nombre);
        if (elemExist != null) {
            pilote.setIdElementoConstructivoTipo(elemExist.getId());
        }
        else
            throw new Exception("El elemento constructivo: " + nombre + " no existe");
    }
    
    /**
     * Text of the nine orientation constants, rebuilt on each call; setOrientacionObjeto checks
     * input against it before calling fromString.
     */
    static ArrayList OrientacionNames() {
        ArrayList valores = new ArrayList<String>();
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
     * Known pile-type names; any other text is stored by setTipoPilote as Defusuario. "Defusuario"
     * is itself in the list, so passing that exact text stores the enum without custom text.
     */
    static ArrayList TipoPiloteNames() {
        ArrayList valores = new ArrayList<String>();
        valores.add(TipoPilote_ValorTipoPilote.Defusuario.toString());
        valores.add(TipoPilote_ValorTipoPilote.Hincado.toString());
        valores.add(TipoPilote_ValorTipoPilote.Nodefinido.toString());
        valores.add(TipoPilote_ValorTipoPilote.Perforado.toString());
        return valores;
    }

    /**
     * Known working-mode names checked by setFormaTrabajo; text outside this list is stored as
     * custom Defusuario text.
     */
    static ArrayList FormaTrabajoNames() {
        ArrayList valores = new ArrayList<String>();
        valores.add(FormaTrabajo_ValorFormaTrabajo.Defusuario.toString());
        valores.add(FormaTrabajo_ValorFormaTrabajo.Fuste.toString());
        valores.add(FormaTrabajo_ValorFormaTrabajo.Nodefinido.toString());
        valores.add(FormaTrabajo_ValorFormaTrabajo.Punta.toString());
        return valores;
    }

    /**
     * Known pile-shape names checked by setFormaPilote; text outside this list is stored as custom
     * Defusuario text.
     */
    static ArrayList FormaPiloteNames() {
        ArrayList valores = new ArrayList<String>();
        valores.add(FormaPilote_ValorFormaPilote.Circular.toString());
        valores.add(FormaPilote_ValorFormaPilote.Cuadrado.toString());
        valores.add(FormaPilote_ValorFormaPilote.Defusuario.toString());
        valores.add(FormaPilote_ValorFormaPilote.Nodefinido.toString());
        return valores;
    }
}
