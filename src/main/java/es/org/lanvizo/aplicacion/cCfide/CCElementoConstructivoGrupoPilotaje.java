package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComposicionGrupoPilotaje;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosGrupoPilotaje;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoEncepado;
import FIDELib.ElementoConstructivoGrupoPilotaje;
import FIDELib.ElementoConstructivoPilote;
import FIDELib.ElementoConstructivoTipoEncepado;
import FIDELib.ElementoConstructivoTipoGrupoPilotaje;
import FIDELib.ElementoConstructivoTipoPilote;
import FIDELib.ElementoConstructivoTipoViga;
import FIDELib.ElementoConstructivoViga;
import FIDELib.EsfuerzosCalculo;
import FIDELib.EsfuerzosCalculoGlobal;
import FIDELib.EsfuerzosCalculo_Group;
import FIDELib.EsfuerzosIndividuales;
import FIDELib.FicheroFIDE;
import FIDELib.FormaTrabajo;
import FIDELib.FormaTrabajo_ValorFormaTrabajo;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.ListaElementosConstructivos;
import FIDELib.ListaPilotes;
import FIDELib.ListaVigas;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.ParametrosCalculo;
import FIDELib.Sitio;
import FIDELib.Terreno;
import FIDELib.TipoPilote;
import FIDELib.TipoPilote_ValorTipoPilote;
import FIDELib.TipoValorEntero;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Elemento constructivo de tipo grupo de pilotaje.
 */
public class CCElementoConstructivoGrupoPilotaje extends CCElementoConstructivoTipoGrupoPilotaje implements CCIElementoConstructivo {
    
     /** 
      * El grupo de pilotaje de FIDELib que representa este elemento
      */
    private ElementoConstructivoGrupoPilotaje grupoPilotaje;

    /**
     * Every new group gets a fresh id, prefixed with "i", and is linked to the type object that
     * the superclass holds. Errors are only printed, so the field can be left null.
     */
    public CCElementoConstructivoGrupoPilotaje(){
        try{
            grupoPilotaje = new ElementoConstructivoGrupoPilotaje();
            // The prefix makes the id start with a letter; a bare UUID can begin with a digit.
            grupoPilotaje.setId("i" + UUID.randomUUID().toString());
            grupoPilotaje.setIdElementoConstructivoTipo(getElementoConstructivoTipoGrupoPilotaje().getId());
        }catch(LtException ex){ex.printStackTrace();}
    }
    
    @Override
    public String getId() throws Exception {
        try{
            // Returns null only when no group object exists. Any failure is rethrown as a plain
            // Exception that keeps only the message.
            if(grupoPilotaje == null)
                return null;
            else
                return getElementoConstructivoGrupoPilotaje().getId();
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    protected ElementoConstructivoGrupoPilotaje getElementoConstructivoGrupoPilotaje(){
        return grupoPilotaje;
    }

    /** 
     * Establece el grupo de pilotaje
     * @param grupoPilotaje el grupo de pilotaje a establecer
     */
    protected void setElementoConstructivoGrupoPilotaje(ElementoConstructivoGrupoPilotaje grupoPilotaje){
        this.grupoPilotaje = grupoPilotaje;
    }

    @Override
    public void addNombre(CCCadenaMulti nombre) {
        try{
            // All names go into the first TipoCadenaMultiData item, which is created here together
            // with the Nombre object so that getItem(0) always exists.
            if(grupoPilotaje.getNombre() == null){
                grupoPilotaje.setNombre(new Nombre());
                grupoPilotaje.getNombre().getTipoCadenaMultiData().add();
            }
            grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
            // Keeps the type-side name in step with the element name.
            addNombreTipo(nombre);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void addNombre(String nombre) {
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
         // Plain strings are always stored with the "es-ES" language tag.
         nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
         addNombre(nuevoNombre);
    }

    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception {
        try{
                // The old names are dropped first, so the array replaces them. Each entry keeps its
                // own language.
                grupoPilotaje.setNombre(null);

            for(int i = 0; i < nombre.length; i++){
                addNombre(nombre[i]);
                // Receives the whole array on each pass, so the type-side names are set once for
                // every entry.
                setNombreTipo(nombre);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /** 
     * Añade el nombre de un elemento constructivo
     * @param nombre el nombre del elemento
     */
    public void addNombreElemento(String nombre){
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
         nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
         addNombreElemento(nuevoNombre);
    }

    /** 
     * Añade el nombre de un elemento constructivo
     * @param nombre el nombre del elemento
     */
    public void addNombreElemento(CCCadenaMulti nombre){
        try{
            // Same storage as addNombre, but the type-side name is left untouched.
            if(grupoPilotaje.getNombre() == null){
                grupoPilotaje.setNombre(new Nombre());
                grupoPilotaje.getNombre().getTipoCadenaMultiData().add();
            }
            grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /** 
     * Establece el nombre del elemento constructivo
     * @param nombres el nombre del elemento
     */
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception{
         try{
                // Replaces all element names, each in its own language.
                grupoPilotaje.setNombre(null);

            for(int i = 0; i < nombres.length; i++){
                addNombreElemento(nombres[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getNombre() throws Exception {
        try{
            // Returns an empty array, not null, when no names exist.
            if(grupoPilotaje.getNombre() == null)
                return new CCCadenaMulti[0];
            else{
                int cont = grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
                for(int i = 0; i < cont; i++){
                    cadenas[i] = new CCCadenaMulti();
                    cadenas[i].setCadenaMulti(grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                }
                return cadenas;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try{
            // Requires at least one name; without any, getNombre() is null and this fails. Entries
            // match on both text and language, and only the first match is removed.
            int cont = grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for(int i = 0; i < cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())){
                    grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    // An emptied name list is dropped entirely so that the empty case is again
                    // represented by null.
                    if(grupoPilotaje.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                        grupoPilotaje.setNombre(null);
                    }
                    break;
                }
            }

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addIdentificador(String valor) {
        try{
            if(grupoPilotaje.getIdentificador() == null)
                grupoPilotaje.setIdentificador(new IdentificadorType());

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            // Identifiers added by text are always typed Otro.
            nuevoValor.setTipo(ValorB_Tipo.Otro);

            grupoPilotaje.getIdentificador().getValor().add(nuevoValor);
            // Mirrors the identifier onto the type side with the same value.
            addIdentificadorTipo("Otro", valor);
        }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador) {
        try{
            if(grupoPilotaje.getIdentificador() == null)
                grupoPilotaje.setIdentificador(new IdentificadorType());

            // The identifier keeps its own type, or Otro when it has none.
            addIdentificadorElemento(_identificador);
            addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());
        }catch(LtException ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
         try{
                // A fresh container replaces the old one, so earlier identifiers are discarded
                // even when the array is empty.
                grupoPilotaje.setIdentificador(new IdentificadorType());

            for(int i = 0; i < identificador.length; i++){
                addIdentificador(identificador[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /** 
     * Añade un identificador para {@link FIDELib.IElementoConstructivoElementoConstructivo}
     * @param valor el identificador
     */
    public void addIdentificadorElemento(String valor) {
         try{
            if(grupoPilotaje.getIdentificador() == null)
                grupoPilotaje.setIdentificador(new IdentificadorType());

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);

            grupoPilotaje.getIdentificador().getValor().add(nuevoValor);

            // This one-element array is built but not stored anywhere; the type side is not
            // updated by this method.
            CCIdentificador[] identificador = new CCIdentificador[1];
            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");
         }catch(LtInvalidValueException ex){
            ex.printStackTrace();
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /** 
     * Añade un identificador para {@link FIDELib.IElementoConstructivoElementoConstructivo}
     * @param _identificador el identificador
     */
    public void addIdentificadorElemento(CCIdentificador _identificador) {
        try{
            if(grupoPilotaje.getIdentificador() == null)
                grupoPilotaje.setIdentificador(new IdentificadorType());

            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            grupoPilotaje.getIdentificador().getValor().add(nuevoValor);
        }catch(LtException ex){
            ex.printStackTrace();
        }

    }

    /** 
     * Establece un identificador para {@link FIDELib.IElementoConstructivoElementoConstructivo}
     * @param identificador el identificador
     */
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception{
         try{
            // Existing values are cleared in place rather than replaced, leaving an empty
            // container when the array is empty.
            if(grupoPilotaje.getIdentificador() != null)
                grupoPilotaje.getIdentificador().getValor().clear();

            if(grupoPilotaje.getIdentificador() == null)
                grupoPilotaje.setIdentificador(new IdentificadorType());

            for(int i = 0; i < identificador.length; i++){
                addIdentificadorElemento(identificador[i]);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /** 
     * Devuelve un array de identificadores para {@link FIDELib.IElementoConstructivoElementoConstructivo}
     * @return el array de identificadores
     */
    public CCIdentificador[] getIdentificador() throws Exception{
        try{
            // Returns an empty array, not null, when no identifiers exist.
            if(grupoPilotaje.getIdentificador() == null)
                return new CCIdentificador[0];
            else{
                int cont = grupoPilotaje.getIdentificador().getValor().count();
                CCIdentificador[] identificadores = new CCIdentificador[cont];
                for(int i = 0; i < cont; i++){
                    identificadores[i] = new CCIdentificador();
                    // The type is copied only when it is set, otherwise it is left at the
                    // CCIdentificador default.
                    if(grupoPilotaje.getIdentificador().getValor().getItem(i).isValidTipo())
                        identificadores[i].setTipo(grupoPilotaje.getIdentificador().getValor().getItem(i).getTipo().toString());
                    identificadores[i].setValor(grupoPilotaje.getIdentificador().getValor().getItem(i).getText());
                }
                return identificadores;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try{
            // Requires identifiers to exist. Matching is by value only, whatever the type, and
            // only the first match is removed.
            int cont = grupoPilotaje.getIdentificador().getValor().count();

            for(int i = 0; i < cont; i++){
                if(_identificador.getValor().equals(grupoPilotaje.getIdentificador().getValor().getItem(i).getText())){
                    grupoPilotaje.getIdentificador().getValor().remove(i);
                    // An emptied container is dropped back to null.
                    if(grupoPilotaje.getIdentificador().getValor().count() == 0)
                        grupoPilotaje.setIdentificador(null);
                    break;
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
       
    }

    @Override
    public void addDescripcion(CCCadenaMulti descripcion) {
        // The text is stored in the language of the argument.
        try{
            if(descripcion == null)
                return;
            if(grupoPilotaje.getDescripcion() == null)
                grupoPilotaje.setDescripcion(new Descripcion());
            if(grupoPilotaje.getDescripcion().getTipoCadenaMultiData().count() == 0)
                grupoPilotaje.getDescripcion().getTipoCadenaMultiData().add();
            grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void addDescripcion(String descripcion) {
        try{
            if(grupoPilotaje.getDescripcion() == null)
                grupoPilotaje.setDescripcion(new Descripcion());

            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            // The TipoCadenaMultiData item is added only when missing; the text always goes into
            // item 0.
            if(grupoPilotaje.getDescripcion().getTipoCadenaMultiData().count() == 0)
                grupoPilotaje.getDescripcion().getTipoCadenaMultiData().add();
            grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
        try{
            // A null array removes the description, while an empty array leaves an empty
            // Descripcion object in place.
            if(descripcion != null){
                if(grupoPilotaje.getDescripcion() == null)
                    grupoPilotaje.setDescripcion(new Descripcion());

                // Clearing removes item 0 as well; the next addDescripcion recreates it.
                if(grupoPilotaje.getDescripcion() != null)
                    grupoPilotaje.getDescripcion().getTipoCadenaMultiData().clear();

                for(int i = 0; i < descripcion.length; i++){
                    addDescripcion(descripcion[i]);
                }
            }
            else
                grupoPilotaje.setDescripcion(null);
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
        
    }

    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception {
        try{
            // Returns null rather than an empty array when there is no description, unlike
            // getNombre.
            if(grupoPilotaje.getDescripcion() == null)
                return null;
            else{
                // A Descripcion object with no items, left after setDescripcion is called with an
                // empty array, gives an empty array.
                if(grupoPilotaje.getDescripcion().getTipoCadenaMultiData().count() == 0)
                    return new CCCadenaMulti[0];
                int cont = grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
                CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
                for(int i = 0; i < cont; i++){
                    cadenas[i] = new CCCadenaMulti();
                    cadenas[i].setCadenaMulti(grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                }
                return cadenas;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }

        
    }

    @Override
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try{
            // Requires a description; matching is on text and language, and only the first match
            // is removed.
            int cont = grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();

            for(int i = 0; i < cont; i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())){
                    grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if(grupoPilotaje.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0){
                        grupoPilotaje.setDescripcion(null);
                    }
                    break;
                }
            }

        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /** 
     * Establece la localización del objeto con el objeto introducido
     * @param localizacion la localización a establecer
     */
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
        try{
            if(grupoPilotaje.getLocalizacionObjeto() == null)
                grupoPilotaje.setLocalizacionObjeto(new LocalizacionObjeto());

            // The supplied location replaces the placeholder created just above.
            grupoPilotaje.setLocalizacionObjeto(localizacion.getLocalizacion());
        }catch(LtException ex){
            ex.printStackTrace();
        }      
    }

    /** 
     * Establece la localización del objeto con el los parámetros introducidos
     * @param ejeLocal el Sistema de coordenadas local
     * @param relativoA el sistema de coordenadas al que es relativo
     */
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
         try{
            if(grupoPilotaje.getLocalizacionObjeto() == null)
                grupoPilotaje.setLocalizacionObjeto(new LocalizacionObjeto());


            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);

            grupoPilotaje.setLocalizacionObjeto(localizacion.getLocalizacion());
        }catch(LtException ex){
            ex.printStackTrace();
        }
            
    }

    /** 
     * Devuelve el objeto de la Localiización del objeto
     * @return el objeto de localización de objeto
     */
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
        try{
            if(grupoPilotaje.getLocalizacionObjeto() == null){
                return null;
            }
            else{
                CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
                localizacion.setLocalizacion(grupoPilotaje.getLocalizacionObjeto());
                return localizacion;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /** 
     * Establece la orientación del objeto
     * @param orientacion el identificador de orientación del objeto
     */
    public void setOrientacionObjeto(String orientacion)throws Exception {
        try{
            // Only exact enum names are accepted. An invalid value is reported to the caller as an
            // exception.
            if(!OrientacionNames().contains(orientacion)){
                throw new Exception("El valor de la orientación es incorrecto");
            }
            

            grupoPilotaje.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        }catch(Exception ex){
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        }
    }

     /** 
     * Devuelve la orientación del objeto
     * @return el identificador de orientación del objeto
     */
    public String getOrientacionObjeto() throws LtException  {
       try{
           if(grupoPilotaje.isValidOrientacionObjeto() == false)
            return null;
           else
               return grupoPilotaje.getOrientacionObjeto().toString();
       }catch(LtException ex){throw new LtException(ex.getMessage());}
           
    }

    /** 
     * Establece el  coeficiente de seguridad y el nivel de control del elemento constructivo
     * @param coefSeguridad el coeficiente de seguridad
     * @param nivelControl el nivel de control de la ejecución
     * @param necesidadControl indica si es necesario el control
     */
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
        try{
             if(grupoPilotaje.getControlCalidad() == null)
            grupoPilotaje.setControlCalidad(new ControlCalidad());

             // The necesidadControl argument is applied through setNecesidadControl.
             setCoeficienteSeguridad(coefSeguridad);
             setNivelControl(nivelControl);
             setNecesidadControl(necesidadControl);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

     /** 
     * Establece el valor de seguridad del elemento
     * @param coeficiente el valor de seguridad
     */
    public void setCoeficienteSeguridad(float coeficiente) {
        try{
             if(grupoPilotaje.getControlCalidad() == null)
                grupoPilotaje.setControlCalidad(new ControlCalidad());

            grupoPilotaje.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /** 
     * devuelve el valor de seguridad del elemento
     * @return el valor de seguridad del elemento
     */
    public float getCoeficienteSeguridad() throws Exception {
        try{
            // NaN signals that no coefficient is set, so callers must test with Float.isNaN rather
            // than with ==.
            if(grupoPilotaje.getControlCalidad() == null)
                 return Float.NaN;
            else if(grupoPilotaje.getControlCalidad().isValidCoeficienteSeguridad() == false)
                return Float.NaN;
            else{
                   return grupoPilotaje.getControlCalidad().getCoeficienteSeguridad();
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /** 
     * Establece el nivel de control del elemento
     * @param nivel el nivel del control
     */
    public void setNivelControl(String nivel) {
       try{
           if(grupoPilotaje.getControlCalidad() == null)
            grupoPilotaje.setControlCalidad(new ControlCalidad());
            // An unknown level raises LtInvalidValueException, which is printed and leaves the old
            // level in place.
            grupoPilotaje.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
       }catch(LtInvalidValueException ex){
           ex.printStackTrace();
       }catch(LtException ex){
           ex.printStackTrace();
       }
       
    }

    /** 
     * devuelve el nivel de control del elemento
     * @return el nivel de control
     */
    public String getNivelControl() {
        if(grupoPilotaje.getControlCalidad() == null)
            return null;
        else{
            try{
                if(grupoPilotaje.getControlCalidad().isValidNivelControl() == false)
                    return null;
                else{
                    return grupoPilotaje.getControlCalidad().getNivelControl().toString();
                }
            }catch(LtException ex){
                ex.printStackTrace();
                return null;
            }
            
        }
    }

    /** 
     * Establece si el elemento necesita control
     * @param necesidad si el elemento necesita control
     */
    public void setNecesidadControl(boolean necesidad) {
         try{
             if(grupoPilotaje.getControlCalidad() == null)
                grupoPilotaje.setControlCalidad(new ControlCalidad());

            grupoPilotaje.getControlCalidad().setNecesidadControl(necesidad);
         }catch(LtException ex){
             ex.printStackTrace();
         }
    }

    /** 
     * devuelve si está establecida la necesidad de control del elemento
     * @return si está establecida la necesidad de control
     */
    public boolean getNecesidadControl() {
        if(grupoPilotaje.getControlCalidad() == null)
            return false;
        else
            if(grupoPilotaje.getControlCalidad().isValidNecesidadControl() == false)
                return false;
            else
                try { return grupoPilotaje.getControlCalidad().getNecesidadControl(); } catch (LtException ex) { ex.printStackTrace(); return false; }
    }

    /** 
     * establece la capa de terreno en el que se encuentra ubicado el elemento
     * @param terreno la capa de terreno a establecer
     */
    public void setCapaTerreno(CCTerreno terreno) throws LtException,Exception {
        try{
            // The id and its valid flag are reset together so that getTerreno, which checks only
            // the flag, never sees a stale id.
            if(grupoPilotaje.getIdTerreno() != null){
                grupoPilotaje.setIdTerreno(null);
                grupoPilotaje.setValidIdTerreno(false);
            }

            if(terreno != null){
                grupoPilotaje.setIdTerreno(terreno.getId());
                grupoPilotaje.setValidIdTerreno(true);
            }
        }finally{}
       
    }

    /** 
     * Devuelve la capa de terreno en el que se encuentra ubicado el elemento
     * @return la capa de terreno en el que se encuentra ubicado el elemento
     */
    public CCTerreno getTerreno() throws LtException{
        if(grupoPilotaje.isValidIdTerreno()){
            String idTerreno = grupoPilotaje.getIdTerreno();

            FicheroFIDE fichero = CCFicheroFide.getFicheroFIDE();
            // The terrain is the one, among the sites of the current file, with the stored id.
            for (int i = 0; i < fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().count(); i++) {
                Sitio sitio = fichero.getDescriptorEdificacion().getOrganizacionEspacial().getSitio().getItem(i);
                if (sitio.getDatosDescriptivosSitio() == null || sitio.getDatosDescriptivosSitio().getTerreno() == null) continue;
                Terreno terreno = sitio.getDatosDescriptivosSitio().getTerreno();
                if (!idTerreno.equals(terreno.getId())) continue;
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
     * Añade un elemento constructivo a la lista de elementos constructivos
     * @param elemento el elemento a añadir
     */
    public void addElementoConstructivo(CCIElementoConstructivo elemento) throws Exception{
        if(grupoPilotaje.getListaElementosConstructivos() == null)
            grupoPilotaje.setListaElementosConstructivos(new ListaElementosConstructivos());

        // The id is resolved through the file helper rather than through elemento.getId(), and it
        // is appended without a duplicate check.
        String id = CCFicheroFide.getIdElementoConstructivo(elemento);

        grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().add(id);
    }

    /** 
     * Establece la lista de elementos constructivos
     * @param listaElem la lista de elementos a establecer
     */
    public void setListaElementosConstructivos(CCIElementoConstructivo[] listaElem) throws Exception{
        // The existing list object is kept and only emptied, so after a call with null
        // getListaElementosConstructivos returns an empty result rather than null.
        if(grupoPilotaje.getListaElementosConstructivos() != null)
            grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().clear();
        
        if(listaElem != null){
            for(int i = 0; i < listaElem.length; i++){
                addElementoConstructivo(listaElem[i]);
            }
        }
    }

    /** 
     * devuelve la lista de elementos constructivos
     */
    public CCIElementoConstructivo[] getListaElementosConstructivos() throws Exception{
        
        try{if(grupoPilotaje.getListaElementosConstructivos() == null)
            return null;
        else{
            int cont = grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().count();
            ArrayList<String> elems = new ArrayList<>();

            for(int i = 0; i < cont; i++){
                String id = grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
                elems.add(id);
            }

            String[] ids = new String[elems.size()];
            ids = elems.toArray(ids);
            // The stored ids are resolved against the current file; the order and the matching
            // depend on that lookup.
            CCIElementoConstructivo[] elementos = CCFicheroFide.buscaListaElementosConstructivos(ids);
            return elementos;
        }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /** 
     * Elimina el elemento constructivo de la lista de elementos constructivos
     * @param elemento el elemento a eliminar
     */
    public void removeElementoConstructivo(CCIElementoConstructivo elemento) throws Exception{

        // Requires the list to exist. Only the first match is removed, and an emptied list is
        // dropped to null.
        int cont = grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().count();
        for(int i = 0; i < cont; i++){
            // The id is resolved again on every pass through the loop.
            if( CCFicheroFide.getIdElementoConstructivo(elemento).equals(grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))){
                grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
                if(grupoPilotaje.getListaElementosConstructivos().getIdElementoConstructivo().count() == 0){
                    grupoPilotaje.setListaElementosConstructivos(null);
                }
                break;
            }
        }
    }

    /** 
     * Añade una {@link CCFuerza} a los parámetros de cálculo.
     * @param fuerza la fuerza de calculo a añadir
     */
    public void addFuerza(CCFuerza fuerza) throws LtException{
        if(grupoPilotaje.getParametrosCalculo() == null)
            grupoPilotaje.setParametrosCalculo(new ParametrosCalculo());
        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
            grupoPilotaje.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());

        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null)
            grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());

        // Each force gets its own new group, so forces and moments never share a group even when
        // added in pairs.
        EsfuerzosCalculo_Group esfuerzos = new EsfuerzosCalculo_Group();
        esfuerzos.setFuerzas(fuerza.getFuerza());

        grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzos);
    
    }

    /** 
     * Establece una lista de {@link CCFuerza} a los parámetros de cálculo.
     * @param fuerzas la lista de fuerzas de calculo 
     */
    public void setFuerzas(CCFuerza[] fuerzas) throws LtException{

       // Clearing happens before the containers are built, so when the argument is null the old
       // forces are still cleared and the containers are left as they were.
       borrarFuerzas();
            
        if(fuerzas != null){

            if(grupoPilotaje.getParametrosCalculo() == null)
                grupoPilotaje.setParametrosCalculo(new ParametrosCalculo());
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
                grupoPilotaje.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());

            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null)
                 grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());

            for(int i = 0; i < fuerzas.length; i++){
            addFuerza(fuerzas[i]);
            }
        }
    }

    /** 
     * Borra las {@link CCFuerza} de los parámetros de calculo del elemento.
     */
    protected void borrarFuerzas() throws LtException{
        // Only the force half of each group is nulled. The groups themselves stay in the list, so
        // any moments stored in them survive and empty groups remain.
        if(grupoPilotaje.getParametrosCalculo() != null)
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() != null)
                if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() != null)
                    if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0){

                        int cont = grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
                        for(int i = 0; i < cont; i++){                            
                            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null)
                                 grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setFuerzas(null);                           
                        }
                    }
    }

    /** 
     * Devuelve una lista de {@link CCFuerza} de los parámetros de cálculo.
     * @return lista de fuerzas
     */
    public CCFuerza[] getFuerzas(){
        // Null means no calculation structure exists; an existing but empty structure gives an
        // empty array instead.
        if(grupoPilotaje.getParametrosCalculo() == null)
            return null;
        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
            return null;
        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null )
            return null;

        int cont = grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        ArrayList<CCFuerza> listFuerzas = new ArrayList<>();

        for(int i = 0; i < cont; i++){
            // Groups that only hold moments, or that were emptied by borrarFuerzas, are skipped,
            // so the result can be shorter than the group count.
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null){
                CCFuerza fuerza = new CCFuerza();
                fuerza.setFuerza(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas());

                listFuerzas.add(fuerza);
            }
        }

        CCFuerza[] fuerzas = new CCFuerza[listFuerzas.size()];
        fuerzas = listFuerzas.toArray(fuerzas);
        return fuerzas;
    }

    /** 
     * Añade un {@link CCMomento} a los parámetros de cálculo.
     * @param momento el momento de calculo a añadir
     */
    public void addMomento(CCMomento momento) throws LtException{
        if(grupoPilotaje.getParametrosCalculo() == null)
            grupoPilotaje.setParametrosCalculo(new ParametrosCalculo());
        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
            grupoPilotaje.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());

        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null)
            grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());

        // Each moment is wrapped in its own new group, separate from any force group.
        EsfuerzosCalculo_Group esfuerzo = new EsfuerzosCalculo_Group();
        esfuerzo.setMomentos(momento.getMomento());

        grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzo);
    }

    /** 
     * Establece una lista de momentos de {@link CCMomento} a los parámetros de cálculo.
     * @param momentos los momentos a establecer
     */
    public void setMomentos(CCMomento[] momentos) throws LtException{
        
       
        // The containers are created even when momentos is null, so a null call leaves empty
        // calculation parameters behind.
        borrarMomentos();

            if(grupoPilotaje.getParametrosCalculo() == null)
                grupoPilotaje.setParametrosCalculo(new ParametrosCalculo());
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
                grupoPilotaje.getParametrosCalculo().setEsfuerzosCalculoGlobal(new EsfuerzosCalculoGlobal());

            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null)
                 grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().setEsfuerzosCalculo(new EsfuerzosCalculo());

            if(momentos != null){
                for(int i = 0; i < momentos.length; i++){
                    addMomento(momentos[i]);
                }
            }
       
    }

    /** 
     * Borra los momentos de {@link CCMomento} de los parámetros de cálculo del elemento.
     */
    protected void borrarMomentos() throws LtException{
        // Only the moment half of each group is nulled. The groups stay, so forces in them are
        // kept and emptied groups remain in the list.
        if(grupoPilotaje.getParametrosCalculo() != null)
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() != null)
                if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() != null)
                    if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0){

                        int cont = grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();

                        for(int i = 0; i < cont; i++){
                            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null)
                                 grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setMomentos(null);
                        }
                    }
    }

    /** 
     * Devuelve una lista de {@link CCMomento} de los parámetros de cálculo.
     * @return lista de momentos
     */
    public CCMomento[] getMomentos(){
         if(grupoPilotaje.getParametrosCalculo() == null)
            return null;
        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal() == null)
            return null;
        if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo() == null )
            return null;

        int cont = grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        ArrayList<CCMomento> listMomentos = new ArrayList<>();

        for(int i = 0; i < cont; i++){
            // Groups without moments are skipped, so the array length is the number of groups that
            // still hold a moment.
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null){
                CCMomento momento = new CCMomento();
                momento.setMomento(grupoPilotaje.getParametrosCalculo().getEsfuerzosCalculoGlobal().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos());

                listMomentos.add(momento);
            }
        }

        CCMomento[] momentos = new CCMomento[listMomentos.size()];
        momentos = listMomentos.toArray(momentos);
        return momentos;
    }  

    /** 
     * Añade un {@link CCEsfuerzoIndividual} a los parámetros de cálculo.
     * @param esfuerzo el esfuerzo de calculo a añadir
     */
    public void addEsfuerzoIndividual(CCEsfuerzoIndividual esfuerzo) throws LtException{
        // Null entries are ignored silently, so a null slot in setEsfuerzosIndividuales adds
        // nothing.
        if(esfuerzo != null){
            if(grupoPilotaje.getParametrosCalculo() == null)
                grupoPilotaje.setParametrosCalculo(new ParametrosCalculo());

            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales() == null)
                grupoPilotaje.getParametrosCalculo().setEsfuerzosIndividuales(new EsfuerzosIndividuales());

            grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().add(esfuerzo.getEsfuerzoIndividual());
        }
    }
  
    /** 
     * Establece una lista de esfuerzos individuales de {@link CCEsfuerzoIndividual} a los parámetros de cálculo.
     * @param esfuerzos el esfuerzo de calculo a a establecer
     */
    public void setEsfuerzosIndividuales(CCEsfuerzoIndividual[] esfuerzos) throws LtException{
        // The whole individual-forces container is dropped, so a null or empty argument leaves
        // none behind.
        if(grupoPilotaje.getParametrosCalculo() != null)
                if(grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales() != null)
                    grupoPilotaje.getParametrosCalculo().setEsfuerzosIndividuales(null);
        
        if(esfuerzos != null){
            for(int i = 0; i < esfuerzos.length; i++){
                addEsfuerzoIndividual(esfuerzos[i]);
            }
        }
    }

    /** 
     * Devuelve una lista de {@link CCEsfuerzoIndividual} de los parámetros de cálculo.
     * @return lista de esfuerzos individuales
     */
    public CCEsfuerzoIndividual[] getEsfuerzosIndividuales(){
        // Returns null when nothing was ever added or after a full removal, and an empty array
        // only if the container exists with no entries.
        if(grupoPilotaje.getParametrosCalculo() != null){
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales() != null){
                int cont = grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();
                CCEsfuerzoIndividual[] esfuerzos = new CCEsfuerzoIndividual[cont];
                for(int i = 0; i < cont; i++){
                    esfuerzos[i] = new CCEsfuerzoIndividual();
                    esfuerzos[i].setEsfuerzoIndividual(grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i));
                }

                return esfuerzos;
            }
            else
                return null;
        }
        else
            return null;
    }

    /** 
     * Devuelve el {@link CCEsfuerzoIndividual} de los parámetros de cálculo para el elemento.
     * @param elemento el elemento del cual buscamos el esfuerzo individual
     * @return el esfuerzo individual encontrado
     */
    public CCEsfuerzoIndividual getEsfuerzoIndividual(CCIElementoConstructivo elemento) throws Exception{
        if(grupoPilotaje.getParametrosCalculo() != null){
            if(grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales() != null){
                int cont = grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();

                CCEsfuerzoIndividual esfuerzo = null;
                // The loop does not stop at the first match, so when several entries share the
                // element id the last one is returned.
                for(int i = 0; i < cont; i++){
                    String id = grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i).getIdElementoConstructivo();
                    // Requires every stored entry to have an element id; a null id fails on
                    // equals.
                    if(id.equals(elemento.getId())){
                        esfuerzo = new CCEsfuerzoIndividual();
                        esfuerzo.setEsfuerzoIndividual(grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i));
                    }
                }

                return esfuerzo;
            }
            else
                return null;
        }
        else
            return null;
    }

    /** 
     * Elimina el {@link CCEsfuerzoIndividual} del {@link CCIElementoConstructivo} introducido
     * @param elemento el elemento a eliminar
     */
    public void removeEsfuerzoIndividual (CCIElementoConstructivo elemento) throws Exception{
        // Requires ParametrosCalculo and EsfuerzosIndividuales to exist; otherwise the count call
        // fails on null.
        int cont = grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count();

        for(int i = 0; i < cont; i++){
            String id = grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().getItem(i).getIdElementoConstructivo();
            if(id.equals(elemento.getId())){
                grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().remove(i);
                if(grupoPilotaje.getParametrosCalculo().getEsfuerzosIndividuales().getEsfuerzoIndividual().count() == 0)
                    grupoPilotaje.getParametrosCalculo().setEsfuerzosIndividuales(null);
                // la lista se ha acortado: se revisa de nuevo la misma posición
                i--;
                cont--;
            }
        }
    }

    /** 
     * Establece el tipo de grupo de pilotes.
     * Los posibles valores son:
     * <ul>
     * <li> NoDefinido </li>
     * <li> Hincado </li>
     * <li> Perforado </li>
     * <li> DefUsuario </li>
     * </ul>
     * @param tipo el tipo del grupo de pilotes a crear
     */
    public void setTipoPilote(String tipo) throws LtException{
        // The existing TipoPilote is dropped first, so a null argument clears it and a non-null
        // one builds it again from scratch.
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() != null)
                     if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote() != null)
                         grupoPilotaje.getDatosDescriptivosGrupoPilotaje().setTipoPilote(null);

        if(tipo != null){
            if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
                grupoPilotaje.setDatosDescriptivosGrupoPilotaje(new DatosDescriptivosGrupoPilotaje());

            if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote() == null)
                    grupoPilotaje.getDatosDescriptivosGrupoPilotaje().setTipoPilote(new TipoPilote());

            // The user-defined text is marked invalid before each assignment, so a known type
            // replaces an earlier free-text one. getTipoPilote reads this flag to decide which
            // value to return.
            grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote().setValidValorTipoPiloteDefUsuario(false);
           
            // Only the exact enum spellings are accepted here; any other text is stored as
            // Defusuario plus the raw string. For example, "Hincado" is stored as the enum, while
            // "Barrenado" is stored as Defusuario with the text "Barrenado".
            if(TipoPiloteNames().contains(tipo)){
                    grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote().setValorTipoPilote(TipoPilote_ValorTipoPilote.fromString(tipo));
                }
                else{
                    grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote().setValorTipoPilote(TipoPilote_ValorTipoPilote.Defusuario);
                    grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote().setValorTipoPiloteDefUsuario(tipo);
                }
        }
    }

     /** 
     * Devuelve el tipo del grupo de pilotes
     * @return el tipo del grupo de pilotes
     */
    public String getTipoPilote() throws LtException{

        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
            return null;
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote() == null)
            return null;
        
        // The free-text value has priority over the enum whenever its valid flag is set, so a
        // Defusuario entry reads back as the text the user supplied.
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote().isValidValorTipoPiloteDefUsuario())
            return grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote().getValorTipoPiloteDefUsuario();
        else
            return grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getTipoPilote().getValorTipoPilote().toString();
    }

   
     /** 
     * Establece la forma de trabajo del grupo.
     * Los posibles valores son:
     * <ul>
     * <li> NoDefinido </li>
     * <li> Punta </li>
     * <li> Fuste </li>
     * <li> DefUsuario </li>
     * </ul>
     * @param posicion la forma de trabajo del grupo de pilotes a crear
     */
    public void setFormaTrabajo(String posicion) throws LtException{
         // The existing FormaTrabajo is dropped first, so a null argument clears the value and a
         // non-null one always starts from a fresh object.
         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() != null)
             if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo() != null)
                 grupoPilotaje.getDatosDescriptivosGrupoPilotaje().setFormaTrabajo(null);

         if(posicion != null){
             if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
                grupoPilotaje.setDatosDescriptivosGrupoPilotaje(new DatosDescriptivosGrupoPilotaje());

             if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo() == null)
                     grupoPilotaje.getDatosDescriptivosGrupoPilotaje().setFormaTrabajo(new FormaTrabajo());

             // Text outside the enum names is stored as Defusuario with the raw string kept
             // alongside it. The DefUsuario valid flag is not reset here as it is in
             // setTipoPilote, but the whole FormaTrabajo is replaced first.
             if(FormaTrabajoNames().contains(posicion)){
                     grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo().setValorFormaTrabajo(FormaTrabajo_ValorFormaTrabajo.fromString(posicion));
                 }
                 else{
                     grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo().setValorFormaTrabajo(FormaTrabajo_ValorFormaTrabajo.Defusuario);
                     grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo().setValorFormaTrabajoDefUsuario(posicion);
                 }
         }
    }
    
     /** 
     * Devuelve la forma de trabajo del grupo de pilotes
     * @return la forma de trabajo del grupo de pilotes
     */
    public String getFormaTrabajo() throws LtException{
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
            return null;
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo() == null)
            return null;

        // The free-text value wins over the enum when its valid flag is set.
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo().isValidValorFormaTrabajoDefUsuario())
            return grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo().getValorFormaTrabajoDefUsuario();
        else
            return grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getFormaTrabajo().getValorFormaTrabajo().toString();
    }   

    /** 
     * Establece la distancia entre ejes de los pilotes
     * @param valor la valor de la distancia
     * @param unidad la unidad de medida
     */
    public void setDistanciaEjePilotes(float valor, String unidad) throws LtException{
         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
             grupoPilotaje.setDatosDescriptivosGrupoPilotaje(new DatosDescriptivosGrupoPilotaje());

         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes() == null)
             grupoPilotaje.getDatosDescriptivosGrupoPilotaje().setDistanciaEjePilotes(new TipoValorFloat());

         grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes().setFloat(valor);

         if(unidad != null){
            if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes().getUnidad() == null)
                grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes().setUnidad(new UnidadesMedidaType());

            // An unknown unit string raises an exception out of this method after the value has
            // already been stored.
            grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }
    }

    /** 
     * Devuelve la distancia entre ejes de los pilotes
     * @return la distancia entre ejes de los pilotes
     */
    public CCTipoValorFloat getDistanciaEjePilotes() throws LtException{
         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
             return null;
         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes() == null)
             return null;

         CCTipoValorFloat valor = new CCTipoValorFloat();
         valor.setValor(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes().getFloat());
         // The unit is optional; without one the returned value carries only the number.
         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes().getUnidad() != null)
            valor.setCodigoUnidad(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getDistanciaEjePilotes().getUnidad().getCodigoUnidadMedida().toString());

         return valor;
    }

    /** 
     * Establece el número de pilotes que tiene el grupo
     * @param valor la valor del número de pilotes qu etiene el grupo
     */
    public void setNumeroPilotes(int valor) throws  LtException{
         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
             grupoPilotaje.setDatosDescriptivosGrupoPilotaje(new DatosDescriptivosGrupoPilotaje());

         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getNumeroPilotes() == null)
             grupoPilotaje.getDatosDescriptivosGrupoPilotaje().setNumeroPilotes(new TipoValorEntero());

         // Stored as a BigInteger, since the XML integer type is unbounded.
         grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getNumeroPilotes().setEntero(BigInteger.valueOf(valor));
    }

    /** 
     * Devuelve el número de pilotes que tiene el grupo
     * @return el número de pilotes que tiene el grupo
     */
    public int getNumeroPilotes() throws LtException{
        // 0 means the count is not set, and it cannot be told apart from a stored zero.
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
             return 0;
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getNumeroPilotes() == null)
             return 0;

        // intValue() keeps only the low 32 bits, which matters only for values written from
        // outside this class.
        return grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getNumeroPilotes().getEntero().intValue();
    }

   

    /** 
     * Establece la orientación del grupo
     * @param valor el valor de la orientación del grupo
     */
    public void setOrientacionGrupo(float valor) throws LtException{
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
             grupoPilotaje.setDatosDescriptivosGrupoPilotaje(new DatosDescriptivosGrupoPilotaje());

         if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getOrientacionGrupo() == null)
             grupoPilotaje.getDatosDescriptivosGrupoPilotaje().setOrientacionGrupo(new TipoValorFloat());

         // The value is stored without a unit, and getOrientacionGrupo returns none.
         grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getOrientacionGrupo().setFloat(valor);
    }

    /** 
     * Devuelve la orientación del grupo
     * @return la orientación del grupo
     */
    public CCTipoValorFloat getOrientacionGrupo() throws LtException{
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje() == null)
             return null;
        if(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getOrientacionGrupo() == null)
             return null;

         CCTipoValorFloat valor = new CCTipoValorFloat();
         valor.setValor(grupoPilotaje.getDatosDescriptivosGrupoPilotaje().getOrientacionGrupo().getFloat());

         return valor;
    }

    /**
     * Establece la composicion del grupo de pilotes con los elementos especificados
     */
    public void setComposicionGrupoPilotaje(CCElementoConstructivoEncepado elemEncepado, CCElementoConstructivoPilote[] elemsPilotes, CCElementoConstructivoViga[] elemsVigas)throws Exception
    {
        // Null arguments leave that part of the composition untouched rather than clearing it. To
        // clear a part, call setEncepado, setPilotes or setVigas directly.
        if(elemEncepado != null)
            setEncepado(elemEncepado);

        if(elemsPilotes != null)
            setPilotes(elemsPilotes);

        if(elemsVigas != null)
            setVigas(elemsVigas);
    }

    /**
     * Establece el encepado del grupo de pilotes con el elemento especificado
     * @param elemEncepado el encepado a establecer
     */
    public void setEncepado(CCElementoConstructivoEncepado elemEncepado)throws Exception{
        // A null encepado clears only the id and keeps the composition object with its piles and
        // beams.
        if(elemEncepado == null){
            if(grupoPilotaje.getComposicionGrupoPilotaje() != null)
                grupoPilotaje.getComposicionGrupoPilotaje().setIdEncepado(null);
            return;
        }

        if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
            grupoPilotaje.setComposicionGrupoPilotaje(new ComposicionGrupoPilotaje());

        grupoPilotaje.getComposicionGrupoPilotaje().setIdEncepado(elemEncepado.getId());
    }

    /**
     * Añade un pilote en la composición del grupo de pilotes
     * @param elemPilote el pilote a añadir
     */
    public void addPilote(CCElementoConstructivoPilote elemPilote) throws Exception{
        // The id is appended without a duplicate check, so the same pilote can be listed twice.
        if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
            grupoPilotaje.setComposicionGrupoPilotaje(new ComposicionGrupoPilotaje());

         if(grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes() == null)
            grupoPilotaje.getComposicionGrupoPilotaje().setListaPilotes(new ListaPilotes());

        grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().add(elemPilote.getId());
    }

    /**
     * Establece los pilotes en la composición del grupo de pilotes
     * @param elemsPilote la lista de pilotes a añadir
     */
    public void setPilotes(CCElementoConstructivoPilote[] elemsPilote) throws Exception{
         // The old pile list is discarded first, so the call replaces it rather than appending to
         // it.
         if(grupoPilotaje.getComposicionGrupoPilotaje() != null)
             if(grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes() != null)
                grupoPilotaje.getComposicionGrupoPilotaje().setListaPilotes(null);


        if(elemsPilote != null){
            if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
                grupoPilotaje.setComposicionGrupoPilotaje(new ComposicionGrupoPilotaje());

            if(grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes() == null)
                grupoPilotaje.getComposicionGrupoPilotaje().setListaPilotes(new ListaPilotes());


        // This loop sits inside the null check, so a null array only clears the list.
        for(int i = 0; i < elemsPilote.length; i++){

           grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().add(elemsPilote[i].getId());
        }
        }
    }

     /**
     * Añade una viga en la composición del grupo de pilotes
     * @param elemViga la viga a añadir
     */
    public void addViga(CCElementoConstructivoViga elemViga) throws Exception{
         // The beam id is appended without a duplicate check.
         if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
            grupoPilotaje.setComposicionGrupoPilotaje(new ComposicionGrupoPilotaje());

         if(grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas() == null)
            grupoPilotaje.getComposicionGrupoPilotaje().setListaVigas(new ListaVigas());

        grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().add(elemViga.getId());
    }

    /**
     * Establece las vigas en la composición del grupo de pilotes
     * @param elemsVigas la lista de vigas a añadir
     */
    public void setVigas(CCElementoConstructivoViga[] elemsVigas) throws LtException,Exception{
        // The old beam list is discarded first, so the call replaces it rather than appending to
        // it.
        if(grupoPilotaje.getComposicionGrupoPilotaje() != null)
             if(grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas() != null)
                grupoPilotaje.getComposicionGrupoPilotaje().setListaVigas(null);


        if(elemsVigas != null){
            if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
                    grupoPilotaje.setComposicionGrupoPilotaje(new ComposicionGrupoPilotaje());

            if(grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas() == null)
                    grupoPilotaje.getComposicionGrupoPilotaje().setListaVigas(new ListaVigas());


        // This loop sits inside the null check, so a null array only clears the beam list.
        for(int i = 0; i < elemsVigas.length; i++){

            grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().add(elemsVigas[i].getId());
        }
        }
    }

    /**
     * Devuelve el encepado del grupo.
     */
    public CCElementoConstructivoEncepado getEncepado() throws LtException{
        if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
            return null;
        if( grupoPilotaje.getComposicionGrupoPilotaje().getIdEncepado() == null)
            return null;

        CCElementoConstructivoEncepado encepado = new CCElementoConstructivoEncepado();
        ElementoConstructivoEncepado mEncepado = CCFicheroFide.buscaElementoConstructivoEncepadoId(grupoPilotaje.getComposicionGrupoPilotaje().getIdEncepado());

        encepado.setElementoConstructivoEncepado(mEncepado);

        // Requires the lookup above to find the encepado, because its type id is read without a
        // null check. A missing type is tolerated and left unset.
        ElementoConstructivoTipoEncepado tipoEncepado = CCFicheroFide.buscaElementoConstructivoTipoEncepadoId(mEncepado.getIdElementoConstructivoTipo());
        if(tipoEncepado != null)
            encepado.setElementoConstructivoTipoEncepado(tipoEncepado);

        return encepado;
    }

    /**
     * Devuelve la lista de pilotes del grupo.
     */
    public CCElementoConstructivoPilote[] getPilotes() throws LtException{
        if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
            return null;
        if( grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes() == null)
            return null;

         int cont = grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().count();
         CCElementoConstructivoPilote[] pilotes = new CCElementoConstructivoPilote[cont];

         for(int i = 0; i < cont; i++){
             pilotes[i] = new CCElementoConstructivoPilote();
             // Every stored id must resolve through the file lookup, because mPilote is
             // dereferenced right after.
             ElementoConstructivoPilote mPilote = CCFicheroFide.buscaElementoConstructivoPiloteId(grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().getItem(i));
             pilotes[i].setElementoConstructivoPilote(mPilote);

              ElementoConstructivoTipoPilote tipoPilote = CCFicheroFide.buscaElementoConstructivoTipoPiloteId(mPilote.getIdElementoConstructivoTipo());
             if(tipoPilote != null)
                pilotes[i].setElementoConstructivoTipoPilote(tipoPilote);

         }

         return pilotes;
    }

    /**
     * Devuelve la lista de vigas del grupo.
     */
    public CCElementoConstructivoViga[] getVigas() throws LtException{
        if(grupoPilotaje.getComposicionGrupoPilotaje() == null)
            return null;
        if( grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas() == null)
            return null;

        int cont = grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().count();
        CCElementoConstructivoViga[] vigas = new CCElementoConstructivoViga[cont];

        for(int i = 0; i < cont; i++){
            vigas[i] = new CCElementoConstructivoViga();
             // Every stored beam id must resolve, because mViga is dereferenced for its type id.
             ElementoConstructivoViga mViga = CCFicheroFide.buscaElementoConstructivoVigaId(grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().getItem(i));
             vigas[i].setViga(mViga);

             ElementoConstructivoTipoViga tipoViga = CCFicheroFide.buscaElementoConstructivoTipoVigaId(mViga.getIdElementoConstructivoTipo());
             if(tipoViga != null)
                vigas[i].setTipoViga(tipoViga);
        }

        return vigas;
    }

    /**
     * Elimina el pilote del grupo de elementos
     * @param elemPilote el pilote a eliminar
     * @throws Exception
     */
    public void removePilote(CCElementoConstructivoPilote elemPilote) throws LtException, Exception{
        // Requires both the composition and its pile list to exist; there is no null check before
        // counting.
        int cont = grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().count();
        for(int i = 0; i < cont; i++){
            String id = grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().getItem(i);
            if(id.equals(elemPilote.getId())){
                // Every entry equal to the pilote id is removed, so duplicates added through
                // addPilote or setPilotes all go at once.
                grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().remove(i);
                // la lista se ha acortado: se revisa de nuevo la misma posición
                i--;
                cont--;
            }
        }

        // An emptied list is dropped rather than kept empty, so getPilotes then returns null
        // instead of an empty array.
        if(grupoPilotaje.getComposicionGrupoPilotaje().getListaPilotes().getIdPilote().count() == 0)
            grupoPilotaje.getComposicionGrupoPilotaje().setListaPilotes(null);
    }

    /**
     * Eimina una viga del la composición del grupo de elementos
     * @param elemViga la viga a eliminar
     * @throws Exception
     */
    public void removeViga(CCElementoConstructivoViga elemViga) throws LtException, Exception{
        // Requires both the composition and its beam list to exist; there is no null check before
        // counting.
        int cont = grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().count();
        for(int i = 0; i < cont; i++){
            String id = grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().getItem(i);
            if(id.equals(elemViga.getId())){
                // Every entry equal to the viga id is removed, including duplicates.
                grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().remove(i);
                // la lista se ha acortado: se revisa de nuevo la misma posición
                i--;
                cont--;
            }
        }

        // An emptied list is dropped, so getVigas then returns null instead of an empty array.
        if(grupoPilotaje.getComposicionGrupoPilotaje().getListaVigas().getIdViga().count() == 0)
            grupoPilotaje.getComposicionGrupoPilotaje().setListaVigas(null);
    }
        
     /** 
      * Establece el nombre del elemento constructivo {@link FIDELib.IElementoConstructivoElementoConstructivo} como tipo a una que existe 
      * en la biblioteca
      * @param nombre el nombre del elemento constructivo
      * @throws Exception el elemento no existe
      */
    public void setElementoConstructivoExists(String nombre) throws Exception{
        
            // The lookup comes first. If it fails, the inherited type data and the type id are
            // left unchanged.
            String idExistente;

            try{
                ElementoConstructivoTipoGrupoPilotaje grupoPilotajeExistente = CCFicheroFide.buscaElementoConstructivoTipoGrupoPilotaje(nombre);

                idExistente = grupoPilotajeExistente.getId();

            }catch(Exception ex){
                // Any failure during the lookup is reported as a missing element, including a null
                // result whose getId() call throws. The original exception is kept as the cause.
                throw new Exception("No existe el elemento constructivo '"+ nombre + "'", ex);
            }
            borrarElementoConstructivoTipoGrupoPilotaje();
            grupoPilotaje.setIdElementoConstructivoTipo("");
            grupoPilotaje.setIdElementoConstructivoTipo(idExistente);
            
    }

    /** 
      * Establece el elemento constructivo existente al tipo del Grupo de Pilotaje
      * @param nombre el nombre del elemento constructivo
      * @throws Exception si no existe el elemento
      */
    public void setGrupoPilotajeExistente(String nombre) throws Exception{
        // This keeps the current type id when the name is not found, and unlike
        // setElementoConstructivoExists, a null result is turned into an explicit exception.
        ElementoConstructivoTipoGrupoPilotaje elemExist = CCFicheroFide.buscaElementoConstructivoTipoGrupoPilotaje(nombre);
        if(elemExist != null){
            grupoPilotaje.setIdElementoConstructivoTipo(elemExist.getId());
        }
        else
            throw new Exception("El elemento constructivo: "+ nombre +" no existe");
    }

    /** 
     * Devuelve un ArrayList con todas las opciones validas para la orientación del objeto
     * @return ArrayList con las opciones validas para la orientación del objeto
     */
    static ArrayList OrientacionNames(){
        // These are the only strings that setOrientacionObjeto accepts, compared by exact,
        // case-sensitive match against the enum text.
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
     * Devuelve un ArrayList con todas las opciones validas para el tipo de pilote
     * @return ArrayList con todas las opciones validas para el tipo de pilote
     */
    static ArrayList TipoPiloteNames(){
        // Includes the Defusuario name itself, so passing that exact text stores the enum value
        // with no free text.
        ArrayList valores = new ArrayList();
        valores.add(TipoPilote_ValorTipoPilote.Defusuario.toString());
        valores.add(TipoPilote_ValorTipoPilote.Hincado.toString());
        valores.add(TipoPilote_ValorTipoPilote.Nodefinido.toString());
        valores.add(TipoPilote_ValorTipoPilote.Perforado.toString());
        
        return valores;
    }

    /** 
     * Devuelve un ArrayList con todas las opciones posibles para la forma de trabajo
     * @return ArrayList con todas las opciones posibles
     */
    static ArrayList FormaTrabajoNames(){
        // Includes the Defusuario name, so that exact text stores the enum value without free
        // text.
        ArrayList valores = new ArrayList();
        valores.add(FormaTrabajo_ValorFormaTrabajo.Defusuario.toString());
        valores.add(FormaTrabajo_ValorFormaTrabajo.Fuste.toString());
        valores.add(FormaTrabajo_ValorFormaTrabajo.Nodefinido.toString());
        valores.add(FormaTrabajo_ValorFormaTrabajo.Punta.toString());
        
        return valores;
    }
}
