/*
 * Wraps one FIDE ElementoConstructivoRampa and reads and writes its parts: multilingual names and
 * descriptions, identifiers, location, orientation, quality control, ramp type, height difference,
 * ramp components, railing and the starting and arrival floor levels. Every method works on the
 * single rampa field, creates the nested FIDE container the first time it writes into it, and
 * converts stored data back into CC wrapper objects when reading. The railing and the floor levels
 * are stored only as ids, and their getters resolve those ids through CCFicheroFide lookups. Some
 * methods report errors by throwing a new Exception that carries only the original message, while
 * others print or log the error and return without effect.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComposicionRampa;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosRampa;
import FIDELib.Descripcion;
import FIDELib.Desnivel;
import FIDELib.ElementoConstructivoBarandilla;
import FIDELib.ElementoConstructivoCerramientoHorizontal;
import FIDELib.ElementoConstructivoRampa;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LocalizacionObjeto;
import FIDELib.NivelLlegada;
import FIDELib.NivelPartida;
import FIDELib.NivelesPiso;
import FIDELib.Nombre;
import FIDELib.TipoRampa;
import FIDELib.TipoRampa_ValorTipoRampa;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Clase que encapsula el tipo ElementoConstructivoRampa de FIDE.
 * Gestiona los datos de la rampa.
 */
public class CCElementoConstructivoRampa implements CCIElementoConstructivo {  

    /**
     * The wrapped FIDE element that every method reads and changes; getId is the only method that
     * checks it for null.
     */
    private ElementoConstructivoRampa rampa;

    /**
     * Creates an empty ramp element whose id is "i" followed by a random UUID. If creating the
     * element fails, the error is printed and rampa stays null, and the other methods then fail
     * when they use it.
     */
    public CCElementoConstructivoRampa() {
        try {
            rampa = new ElementoConstructivoRampa();
            rampa.setId("i"+UUID.randomUUID().toString());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Returns the wrapped element itself, not a copy, so changes the caller makes to it are seen
     * by this wrapper.
     */
    protected ElementoConstructivoRampa getElementoConstructivoRampa() {
        return rampa;
    }

    /**
     * Replaces the wrapped element, and every later call reads and writes the new one; nothing
     * from the old element is carried over.
     */
    protected void setElementoConstructivoRampa(ElementoConstructivoRampa _rampa) {
        rampa = _rampa;
    }

    /**
     * Returns null when no element is wrapped; any other failure reaches the caller as a new
     * Exception with the same message.
     */
    public String getId() throws Exception {
        try {
            if (rampa==null)
                return null;
            
            return rampa.getId();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Creates the Nombre element and its first multi-string item when no name exists yet, then
     * appends the entry to item 0. Names are never merged, so adding the same text and language
     * twice stores it twice.
     */
    public void addNombre(CCCadenaMulti nombre) {
        try {
            if (this.rampa.getNombre() == null) {        
                this.rampa.setNombre(new Nombre()); 
                this.rampa.getNombre().getTipoCadenaMultiData().add();
            }

            this.rampa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Stores plain text with language "es-ES" by wrapping it in a CCCadenaMulti and reusing the
     * overload that takes one.
     */
    public void addNombre(String nombre) {        
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");

        this.addNombre(nuevoNombre);
    }
    
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try {
            // Clearing Nombre before re-adding means an empty array leaves no Nombre element. Each
            // entry is added again through addNombre(CCCadenaMulti), so it keeps its language.
            this.rampa.setNombre(null);
            for (int i=0;i<nombre.length;i++) {  
                this.addNombre(nombre[i]);                  
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addNombreElemento(String nombre) {
        addNombre(nombre);
    }

    public void addNombreElemento(CCCadenaMulti nombre) {
        addNombre(nombre);
    }

    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
        try {
            this.setNombre(nombres);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns an empty array, not null, when no name is set; only item 0 of the multi-string data
     * is read, which is the only item addNombre fills.
     */
    public CCCadenaMulti[] getNombre() throws Exception {
        try {
            if (this.rampa.getNombre() == null)
                return new CCCadenaMulti[0];

            int cont=this.rampa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas=new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++) {
                cadenas[i]=new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.rampa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }

            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first entry whose text and language both equal the argument; for names [("Rampa
     * A","es-ES"), ("Ramp A","en-GB")], removing ("Ramp A","en-GB") deletes index 1 and keeps
     * Nombre because one entry is left. Removing the last entry drops the whole Nombre element.
     */
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            int cont=this.rampa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0;i<cont;i++) {
                CCCadenaMulti _cadena=new CCCadenaMulti();
                _cadena.setCadenaMulti(this.rampa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())) {
                    this.rampa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.rampa.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) {
                        this.rampa.setNombre(null);
                    }

                    // Stopping here is needed because cont was taken before the removal and the
                    // list is now one shorter.
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends one value per call, creating the Identificador element if missing; the same text
     * added twice is stored twice.
     */
    public void addIdentificador(String valor){

        try {
          
            if (this.rampa.getIdentificador() == null) {        
                this.rampa.setIdentificador(new IdentificadorType()); 
            }

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);           
            // An identifier given as plain text is typed Otro.
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            this.rampa.getIdentificador().getValor().add(nuevoValor);
            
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
     * A null type becomes Otro, and any other type string is converted with
     * ValorB_Tipo.fromString. If that conversion throws, the error is printed and no value is
     * added, because the add comes after it.
     */
    public void addIdentificador(CCIdentificador _identificador){
        try {
            if (this.rampa.getIdentificador() == null) {        
                this.rampa.setIdentificador(new IdentificadorType()); 
            }

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            this.rampa.getIdentificador().getValor().add(nuevoValor);
        } catch (LtException ex) {
            ex.printStackTrace();
        }        
    }
    
    /**
     * Replaces all identifier values with the given ones. An empty array leaves an empty
     * Identificador element, unlike removeIdentificador, which drops the element once its last
     * value is gone.
     */
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            if (this.rampa.getIdentificador() != null) {
                this.rampa.getIdentificador().getValor().clear();
            }

            if (this.rampa.getIdentificador() == null) { 
                this.rampa.setIdentificador(new IdentificadorType()); 
            }
           
            for (int i=0;i<identificador.length;i++) {                  
                this.addIdentificador(identificador[i]);                  
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void addIdentificadorElemento(String valor) {
        addIdentificador(valor);
    }

    public void addIdentificadorElemento(CCIdentificador _identificador) {
        addIdentificador(_identificador);
    }

    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
        try {
            setIdentificador(identificador);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }

    /**
     * Returns an empty array when there is no Identificador element. A value's type is copied only
     * when FIDE marks it as valid, so such entries keep the CCIdentificador default type.
     */
    public CCIdentificador[] getIdentificador() throws Exception {
        try {
            if(this.rampa.getIdentificador() == null){
                return new CCIdentificador[0];
            }
            
            int cont=this.rampa.getIdentificador().getValor().count();
            CCIdentificador[] identificadores=new CCIdentificador[cont];
            for (int i=0;i<cont;i++) {
                identificadores[i]=new CCIdentificador();
                if (this.rampa.getIdentificador().getValor().getItem(i).isValidTipo()) identificadores[i].setTipo(this.rampa.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(this.rampa.getIdentificador().getValor().getItem(i).getText());
            }

            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Matches on the value text alone, ignoring the type, and removes only the first match; when
     * no value is left, the Identificador element is removed.
     */
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont=this.rampa.getIdentificador().getValor().count();
            for (int i=0;i<cont;i++) {
                if (_identificador.getValor().equals(this.rampa.getIdentificador().getValor().getItem(i).getText())) {
                    this.rampa.getIdentificador().getValor().remove(i);
                    if (this.rampa.getIdentificador().getValor().count()==0) {
                        this.rampa.setIdentificador(null);
                    }
                    
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    
    /**
     * A null description is ignored. Otherwise the Descripcion element and its item 0 are created
     * when missing, and the entry is appended there.
     */
    public void addDescripcion(CCCadenaMulti descripcion) {
        try {
            if (descripcion!=null) {
                if (this.rampa.getDescripcion() == null) {
                    this.rampa.setDescripcion(new Descripcion());
                }
                if (this.rampa.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                    this.rampa.getDescripcion().getTipoCadenaMultiData().add();
                }
                // The description is added whole, so it keeps its own language.
                this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    public void addDescripcion(String descripcion) {
        try {
          
            if (this.rampa.getDescripcion()  == null) {        
                this.rampa.setDescripcion(new Descripcion()); 
            }
            
            CCCadenaMulti cadena = new CCCadenaMulti();
            // A plain-text description is stored with language "es-ES".
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            // The multi-string container is created on first use, and the text is always added to
            // item 0.
            if (this.rampa.getDescripcion().getTipoCadenaMultiData().count() == 0) {
                this.rampa.getDescripcion().getTipoCadenaMultiData().add(); 
            }
            this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try {
            // A null or empty array removes the Descripcion element. A non-empty array first clears
            // its containers, and each entry is then re-added with its own language.
            if (descripcion != null && descripcion.length > 0){
                if (this.rampa.getDescripcion() == null) { 
                    this.rampa.setDescripcion(new Descripcion()); 
                }
                
                if (this.rampa.getDescripcion() != null) {
                    this.rampa.getDescripcion().getTipoCadenaMultiData().clear();
                }

                for (int i=0;i<descripcion.length;i++) {  
                    // The container was just emptied by clear, so it is added once on the first
                    // pass, and every entry then goes into item 0.
                    if (i == 0) {
                        this.rampa.getDescripcion().getTipoCadenaMultiData().add();
                    }
                    this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion[i].getCadenaMulti());                  
                }
            }else{
                this.rampa.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    
    /**
     * Unlike getNombre and getIdentificador, this returns null rather than an empty array when no
     * description is set.
     */
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try {
            if (this.rampa.getDescripcion() == null)
                return null;
            
            int cont=this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas=new CCCadenaMulti[cont];
            for (int i=0;i<cont;i++) {
                cadenas[i]=new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }

            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Works like removeNombre: it needs both text and language to match, removes only the first
     * match, and drops Descripcion when its last entry goes. With no Descripcion element, the
     * chained call fails and the failure reaches the caller as an Exception.
     */
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            int cont=this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for (int i=0;i<cont;i++) {
                CCCadenaMulti _cadena=new CCCadenaMulti();
                _cadena.setCadenaMulti(this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())) {
                    this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if (this.rampa.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0) {
                        this.rampa.setDescripcion(null);
                    }
                    
                    break;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Replaces the whole location with the element held by the given wrapper, so later changes
     * made through that wrapper's element also show up here.
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
       
        try {
            if (this.rampa.getLocalizacionObjeto()  == null) {        
                this.rampa.setLocalizacionObjeto(new LocalizacionObjeto()); 
            }
            
            this.rampa.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Builds a new location from a local coordinate system and the location it is relative to,
     * then replaces any existing location with it.
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
        try {
            if (this.rampa.getLocalizacionObjeto()  == null) {        
                this.rampa.setLocalizacionObjeto(new LocalizacionObjeto()); 
            }
            
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
                    
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            this.rampa.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Returns null when no location is set; otherwise a new wrapper around the stored element, not
     * a copy of it.
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try {
            if (this.rampa.getLocalizacionObjeto() == null) {
                return null;
            }
                  
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(this.rampa.getLocalizacionObjeto());
           
            return localizacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * A string outside the OrientacionNames list is rejected before anything is stored, so an
     * invalid call leaves the current orientation unchanged.
     */
    public void setOrientacionObjeto(String orientacion) throws Exception {
        try {
            // The check goes against the enumerated names returned by OrientacionNames. An invalid
            // value is reported to the caller as an exception.
            if (!OrientacionNames().contains(orientacion))
                throw new Exception("El valor de la orientación es incorrecto");
                  
            rampa.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        } catch (Exception ex) {            
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Returns null when FIDE marks the orientation as not valid, that is, when it was never set.
     */
    public String getOrientacionObjeto() throws LtException  {
        try {
            if (!rampa.isValidOrientacionObjeto()) {
                return null;
            }
            
            return rampa.getOrientacionObjeto().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Builds, on each call, the list of accepted orientation strings from the nine enum constants,
     * including Nodefinido; setOrientacionObjeto checks its input against it.
     */
    static ArrayList OrientacionNames() {
        ArrayList valores=new ArrayList();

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
     * Each of the three setters creates ControlCalidad if it is missing and catches its own
     * errors, so a bad control level does not stop the coefficient or the flag from being stored.
     */
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
        try {
            if (this.rampa.getControlCalidad()  == null) {        
                this.rampa.setControlCalidad(new ControlCalidad()); 
            }
            this.setCoeficienteSeguridad(coefSeguridad);
            this.setNivelControl(nivelControl);
            this.setNecesidadControl(necesidadControl);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Creates ControlCalidad when missing and stores the coefficient; errors are printed, not
     * thrown.
     */
    public void setCoeficienteSeguridad(float coeficiente) {       
        try {
            if (this.rampa.getControlCalidad()  == null) {        
                this.rampa.setControlCalidad(new ControlCalidad()); 
            }
            this.rampa.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }
    
    /**
     * Returns 0 both when nothing is set and when 0 was stored, so callers cannot tell these apart
     * from the value alone.
     */
    public float getCoeficienteSeguridad() throws Exception {
        try {
            if (this.rampa.getControlCalidad()  == null) {        
                return 0; 
            }
            
            if (!this.rampa.getControlCalidad().isValidCoeficienteSeguridad()) {
                return 0;
            }
            
            return this.rampa.getControlCalidad().getCoeficienteSeguridad();
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
        
    }
    
    /**
     * A string that ControlCalidad_NivelControl.fromString does not accept is printed and the
     * level stays unchanged, but ControlCalidad may already have been created by this call.
     */
    public void setNivelControl(String nivel) {       
        try {
            if (this.rampa.getControlCalidad()  == null) {        
                this.rampa.setControlCalidad(new ControlCalidad()); 
            }
            this.rampa.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel)); 
        } catch (LtInvalidValueException ex) {
            ex.printStackTrace();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }
    
    /**
     * Returns null when ControlCalidad is missing, when the level is not marked valid, or when
     * reading it fails.
     */
    public String getNivelControl() {
        if (this.rampa.getControlCalidad()  == null) {        
            return null; 
        }
        
        try {
            if (!this.rampa.getControlCalidad().isValidNivelControl()) {
                return null;
            }
            
            return this.rampa.getControlCalidad().getNivelControl().toString();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
        return null;
    }
    
    /**
     * Creates ControlCalidad when missing and stores the flag; errors are printed, not thrown.
     */
    public void setNecesidadControl(boolean necesidad) {       
        try {
            if (this.rampa.getControlCalidad()  == null) {        
                this.rampa.setControlCalidad(new ControlCalidad()); 
            }
            this.rampa.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        
    }
    
    /**
     * Returns false when nothing is set, so an unset flag reads the same as a stored false.
     */
    public boolean getNecesidadControl() {
        if (this.rampa.getControlCalidad()  == null) {        
            return false; 
        }
        
        if (!this.rampa.getControlCalidad().isValidNecesidadControl()) {
            return false;
        }
            
        try {
            return this.rampa.getControlCalidad().getNecesidadControl();
        } catch (LtException ex) {
            ex.printStackTrace();
        }
        return false;
    }
    
    /**
     * The user-defined text is first marked as not valid, so a known type replaces earlier free
     * text. A listed name such as the Espiral constant's string is stored as that enum value; any
     * other text, for example "Helicoidal", stores Defusuario plus the text itself.
     */
    public void setTiporampa(String tipo) throws Exception {    
        try {     
            if (this.rampa.getTipoRampa() == null) {        
                this.rampa.setTipoRampa(new TipoRampa()); 
            }

            this.rampa.getTipoRampa().setValidValorTipoRampaDefUsuario(false);
            if (TipoRampaNames().contains(tipo)) {
                this.rampa.getTipoRampa().setValorTipoRampa(TipoRampa_ValorTipoRampa.fromString(tipo));      
            }
            else {
                this.rampa.getTipoRampa().setValorTipoRampa(TipoRampa_ValorTipoRampa.Defusuario);
                this.rampa.getTipoRampa().setValorTipoRampaDefUsuario(tipo);
            }        
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Free text marked valid takes priority over the enum, so a ramp set with "Helicoidal" reads
     * back as "Helicoidal" and not as the Defusuario name.
     */
    public String getTiporampa() throws Exception {
        try {
            if (this.rampa.getTipoRampa() == null)
                return null;

            if (this.rampa.getTipoRampa().isValidValorTipoRampaDefUsuario())
                return this.rampa.getTipoRampa().getValorTipoRampaDefUsuario();

            return this.rampa.getTipoRampa().getValorTipoRampa().toString();        
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Builds the eight ramp type strings that setTiporampa stores as enum values. Because
     * Defusuario is in the list, passing its own name stores that enum value with no free text.
     */
    static ArrayList TipoRampaNames() {
        ArrayList valores=new ArrayList();

        valores.add(TipoRampa_ValorTipoRampa.CambioDireccion180UnTramo.toString());
        valores.add(TipoRampa_ValorTipoRampa.CambioDireccion90DosTramos.toString());
        valores.add(TipoRampa_ValorTipoRampa.Defusuario.toString());
        valores.add(TipoRampa_ValorTipoRampa.DosCambiosDireccion90TresTramos.toString());
        valores.add(TipoRampa_ValorTipoRampa.Espiral.toString());
        valores.add(TipoRampa_ValorTipoRampa.Nodefinido.toString());
        valores.add(TipoRampa_ValorTipoRampa.RectaDosTramos.toString());
        valores.add(TipoRampa_ValorTipoRampa.RectaUnTramo.toString());

        return valores;     
    }
    
    /**
     * Creates DatosDescriptivosRampa, Desnivel and its unit when missing. The number is written
     * before the unit is converted, so if the unit string fails UnidadMedidaEnum.fromString, the
     * new value stays with the old unit and the error reaches the caller.
     */
    public void setDesnivel(float valor, String unidad) throws Exception {    
        try {	
            if (this.rampa.getDatosDescriptivosRampa() == null) {        
                this.rampa.setDatosDescriptivosRampa(new DatosDescriptivosRampa()); 
            }

            if (this.rampa.getDatosDescriptivosRampa().getDesnivel() == null) {        
                this.rampa.getDatosDescriptivosRampa().setDesnivel(new Desnivel()); 
            }
            
            this.rampa.getDatosDescriptivosRampa().getDesnivel().setFloat(valor);
            
            if (this.rampa.getDatosDescriptivosRampa().getDesnivel().getUnidad() == null) {        
                this.rampa.getDatosDescriptivosRampa().getDesnivel().setUnidad(new UnidadesMedidaType()); 
            }
            this.rampa.getDatosDescriptivosRampa().getDesnivel().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));            
                    
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Returns null when no height difference is set. The unit is read through a chain of calls, so
     * a Desnivel with a value but no unit makes this throw instead of returning.
     */
    public CCTipoValorFloat getDesnivel() throws Exception {
        try {
            if (this.rampa.getDatosDescriptivosRampa() == null)
                return null;

            if (this.rampa.getDatosDescriptivosRampa().getDesnivel() == null)
                return null;

            CCTipoValorFloat nuevo = new CCTipoValorFloat(this.rampa.getDatosDescriptivosRampa().getDesnivel().getFloat(), this.rampa.getDatosDescriptivosRampa().getDesnivel().getUnidad().getCodigoUnidadMedida().toString());

            return nuevo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Appends the component's FIDE element to the list, creating ComposicionRampa first; order of
     * calls is the order stored.
     */
    public void addTramoRampa(CCComponenteRampa _componente) throws Exception {
        try {
            if (this.rampa.getComposicionRampa() == null) {
                this.rampa.setComposicionRampa(new ComposicionRampa());
            }
            this.rampa.getComposicionRampa().getComponenteRampa().add(_componente.getComponenteRampa());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Pairs a ramp flight with its landing in a new CCComponenteRampa and appends it through the
     * other overload.
     */
    public void addTramoRampa(CCElementoConstructivoTramoRampa tramo, CCElementoConstructivoCerramientoHorizontal rellano) throws Exception {
        try {
            CCComponenteRampa m_componente = new CCComponenteRampa(tramo, rellano);
            this.addTramoRampa(m_componente);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * A null array removes ComposicionRampa entirely, and with it the railing id stored there. An
     * empty array only clears the component list and keeps the railing.
     */
    public void setTramoRampa(CCComponenteRampa[] componentes) throws Exception {
        try {
            if (componentes != null){
                if (this.rampa.getComposicionRampa() != null) {
                    this.rampa.getComposicionRampa().getComponenteRampa().clear();
                }

                for (int i=0;i<componentes.length;i++) {                  
                    this.addTramoRampa(componentes[i]);                    
                }
            }else{
                this.rampa.setComposicionRampa(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Returns null when there is no ComposicionRampa; each result wraps the stored component
     * element without copying it.
     */
    public CCComponenteRampa[] getTramosRampa() throws Exception {
        try {
            if (this.rampa.getComposicionRampa() == null)
                return null;
            
            if (this.rampa.getComposicionRampa().getComponenteRampa() == null)
                return null;
            
            int cont = this.rampa.getComposicionRampa().getComponenteRampa().count();
            CCComponenteRampa[] componentes = new CCComponenteRampa[cont];
            for (int i=0;i<cont;i++) {
                componentes[i]=new CCComponenteRampa();
                componentes[i].setComponenteRampa(this.rampa.getComposicionRampa().getComponenteRampa().getItem(i));
            }

            return componentes;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
            
    /**
     * Stores only the railing's id inside ComposicionRampa, creating that container if needed;
     * null marks the id as not valid instead of deleting it.
     */
    public void setBarandilla(CCElementoConstructivoBarandilla barandilla) throws Exception {
        try {
            if (this.rampa.getComposicionRampa() == null) {
                this.rampa.setComposicionRampa(new ComposicionRampa());
            }
            
            if (barandilla == null) {
                this.rampa.getComposicionRampa().setValidIdBarandilla(false);
            }
            else 
                this.rampa.getComposicionRampa().setIdBarandilla(barandilla.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    /**
     * Resolves the stored id through CCFicheroFide and returns null when the id is unset or no
     * railing with it is found. The railing type is then looked up by the railing's own type id
     * and attached to the wrapper.
     */
    public CCElementoConstructivoBarandilla getBarandilla() throws Exception {
        try {
            if (this.rampa.getComposicionRampa() == null)
                return null;
            
            if (!this.rampa.getComposicionRampa().isValidIdBarandilla())
                return null;
            
            ElementoConstructivoBarandilla barandilla = CCFicheroFide.buscaElementoConstructivoBarandillaId(this.rampa.getComposicionRampa().getIdBarandilla());
            if (barandilla==null) return null;
            
            CCElementoConstructivoBarandilla cBarandilla=new CCElementoConstructivoBarandilla();
            cBarandilla.setBarandilla(barandilla);
            
            ElementoConstructivoTipoBarandilla tipoB=CCFicheroFide.buscaElementoConstructivoTipoBarandillaId(barandilla.getIdElementoConstructivoTipo());
            cBarandilla.setElementoConstructivoTipoBarandilla(tipoB);
            
            return cBarandilla;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        } 
    }
    
    
    public void setNivelPartida(CCElementoConstructivoCerramientoHorizontal cerramiento){
        try {

            // A null argument clears only the starting level, or the whole NivelesPiso element when
            // no arrival level is set.
            if(cerramiento == null && this.rampa.getNivelesPiso() != null && this.rampa.getNivelesPiso().getNivelLlegada() != null){
                this.rampa.getNivelesPiso().setNivelPartida(null);
            }else if(cerramiento == null){
                this.rampa.setNivelesPiso(null);
            }else{

                if(this.rampa.getNivelesPiso() == null){
                    this.rampa.setNivelesPiso(new NivelesPiso());
                }

                if(this.rampa.getNivelesPiso().getNivelPartida() == null){
                    this.rampa.getNivelesPiso().setNivelPartida(new NivelPartida());
                }

                // Only the id of the horizontal closure is kept, so getNivelPartida can find it
                // again only through the CCFicheroFide lookup.
                this.rampa.getNivelesPiso().getNivelPartida().setIdCerramientoHorizontal(cerramiento.getId());

            }
        } catch (Exception ex) {
            // Errors are logged at SEVERE level and not thrown, so callers see no failure.
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    
    /**
     * Resolves the stored starting level id through CCFicheroFide, returning null when the level
     * is unset or not found, and attaches the closure's type found by its type id.
     */
    public CCElementoConstructivoCerramientoHorizontal getNivelPartida(){
        try{
            if(this.rampa.getNivelesPiso() == null){
                return null;
            }
            if(this.rampa.getNivelesPiso().getNivelPartida() == null){
                return null;
            }
            String idCerr = this.rampa.getNivelesPiso().getNivelPartida().getIdCerramientoHorizontal();

            ElementoConstructivoCerramientoHorizontal cerr = CCFicheroFide.buscaElementoConstructivoCerramientoHorizontalId(idCerr);

            if (cerr==null) {
                return null;
            }
            
            CCElementoConstructivoCerramientoHorizontal cCerr = new CCElementoConstructivoCerramientoHorizontal();
            cCerr.setCerramientoHorizontal(cerr);
            
            ElementoConstructivoTipoCerramientoHorizontal tipoCerr = CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontalId(cerr.getIdElementoConstructivoTipo());
            cCerr.setTipoCerramientoHorizontal(tipoCerr);
            
            return cCerr;

        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }

    }

    /**
     * Mirrors setNivelPartida for the arrival level: a non-null closure stores its id, creating
     * NivelesPiso and NivelLlegada when missing, and errors are logged, not thrown.
     */
    public void setNivelLlegada(CCElementoConstructivoCerramientoHorizontal cerramiento){
        try {

            // A null argument clears only the arrival level, or the whole NivelesPiso element when
            // no starting level is set.
            if(cerramiento == null && this.rampa.getNivelesPiso() != null && this.rampa.getNivelesPiso().getNivelPartida() != null){
                this.rampa.getNivelesPiso().setNivelLlegada(null);
            }else if(cerramiento == null){
                this.rampa.setNivelesPiso(null);
            }else{

                if(this.rampa.getNivelesPiso() == null){
                    this.rampa.setNivelesPiso(new NivelesPiso());
                }

                if(this.rampa.getNivelesPiso().getNivelLlegada() == null){
                    this.rampa.getNivelesPiso().setNivelLlegada(new NivelLlegada());
                }

                this.rampa.getNivelesPiso().getNivelLlegada().setIdCerramientoHorizontal(cerramiento.getId());

            }
        } catch (Exception ex) {
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Mirrors getNivelPartida for the arrival level; a lookup error is logged and gives null.
     */
    public CCElementoConstructivoCerramientoHorizontal getNivelLlegada(){
        try{
            if(this.rampa.getNivelesPiso() == null){
                return null;
            }
            if(this.rampa.getNivelesPiso().getNivelLlegada() == null){
                return null;
            }
            String idCerr = this.rampa.getNivelesPiso().getNivelLlegada().getIdCerramientoHorizontal();

            ElementoConstructivoCerramientoHorizontal cerr = CCFicheroFide.buscaElementoConstructivoCerramientoHorizontalId(idCerr);

            if (cerr==null) {
                return null;
            }
            
            CCElementoConstructivoCerramientoHorizontal cCerr = new CCElementoConstructivoCerramientoHorizontal();
            cCerr.setCerramientoHorizontal(cerr);
            
            ElementoConstructivoTipoCerramientoHorizontal tipoCerr = CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontalId(cerr.getIdElementoConstructivoTipo());
            cCerr.setTipoCerramientoHorizontal(tipoCerr);
            
            return cCerr;

        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }

    }
}
