/*
 * Wraps one FIDELib ElementoConstructivoEscalera node and reads or writes its XML child nodes
 * through the CCIElementoConstructivo operations and several escalera-specific ones. Container
 * nodes such as Nombre, Descripcion, IdentificadorType, ControlCalidad, ComposicionEscalera and
 * NivelesPiso are created when first written; the single-item remove methods drop their container
 * when its last entry goes. Getters copy each stored node into a fresh CC* wrapper. The barandilla
 * and nivel cerramiento getters only find their element by id through the static CCFicheroFide
 * lookups, so they return null when that lookup finds nothing. Many single-value setters print or
 * log library failures and carry on, while getters and array setters rethrow a plain Exception
 * that keeps only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComposicionEscalera;
import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoBarandilla;
import FIDELib.ElementoConstructivoCerramientoHorizontal;
import FIDELib.ElementoConstructivoEscalera;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.LineaHuella;
import FIDELib.LocalizacionObjeto;
import FIDELib.NivelLlegada;
import FIDELib.NivelPartida;
import FIDELib.NivelesPiso;
import FIDELib.Nombre;
import FIDELib.TipoEscalera;
import FIDELib.TipoEscalera_ValorTipoEscalera;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CCElementoConstructivoEscalera implements CCIElementoConstructivo{
    /**
     * The wrapped node that every method reads and writes. It stays null if its creation in the
     * constructor fails, and getId is the only method that checks for that.
     */
    private ElementoConstructivoEscalera escalera;
    
    /**
     * Creates the node and gives it an id. If creation fails, the exception is only printed and
     * the instance is still returned.
     */
    public CCElementoConstructivoEscalera(){
        try {
            escalera = new ElementoConstructivoEscalera();
            // The id is "i" followed by a random UUID, so it never starts with a digit and differs
            // for every new instance.
            escalera.setId("i"+UUID.randomUUID().toString());
        } catch (LtException ex) {ex.printStackTrace();
        }
    }

    /**
     * Gives same-package code the raw node, for example to serialise it or to link it from other
     * elements.
     */
    protected ElementoConstructivoEscalera getElementoConstructivoEscalera(){
        return escalera;
    }

    /**
     * Swaps the wrapped node. Every later getter reports the new node's content, and the id made
     * in the constructor is no longer used.
     */
    protected void setElementoConstructivoEscalera(ElementoConstructivoEscalera _escalera){
        escalera = _escalera;
    }

    @Override
    public String getId() throws Exception {
        try {
            if (escalera == null)
                return null;
            return escalera.getId();
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }

    @Override
    public void addNombre(CCCadenaMulti nombre){
        try {
            // The first name creates Nombre and also its first item. That item must exist before
            // getItem(0) on the next line can succeed.
            if(escalera.getNombre()==null){
                escalera.setNombre(new Nombre());
                escalera.getNombre().getTipoCadenaMultiData().add();
            }
            escalera.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(nombre.getCadenaMulti());
        } catch (LtException ex) {ex.printStackTrace();}
    }
    
    @Override
    public void addNombre(String nombre){
        CCCadenaMulti nuevoNombre = new CCCadenaMulti();
        nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
        this.addNombre(nuevoNombre);
    }
    
    @Override
    public void setNombre(CCCadenaMulti[] nombre) throws Exception{
        try {
            escalera.setNombre(null);
            for(int i=0;i<nombre.length;i++){
                this.addNombre(nombre[i]);
            }
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }
    
    @Override
    public void addNombreElemento(String nombre){
        this.addNombre(nombre);
    }
    
    @Override
    public void addNombreElemento(CCCadenaMulti nombre){
        this.addNombre(nombre);
    }
    
    @Override
    public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception{
        try {
            this.setNombre(nombres);
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }
    
    @Override
    public CCCadenaMulti[] getNombre() throws Exception{
        try {
            if (this.escalera.getNombre()==null)
                return new CCCadenaMulti[0];
            int cont = this.escalera.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.escalera.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void removeNombre(CCCadenaMulti _nombre) throws Exception {
        try {
            int cont = this.escalera.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0;i<cont;i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.escalera.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma().equals(_nombre.getIdioma())){
                    escalera.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if(escalera.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        escalera.setNombre(null);
                    // The method returns right after the removal, so the loop never reads the
                    // shortened list with the old count.
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    public void addIdentificador(String valor){
        try {
            if (escalera.getIdentificador()==null)
                escalera.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(valor);
            nuevoValor.setTipo(ValorB_Tipo.Otro);
            escalera.getIdentificador().getValor().add(nuevoValor);
            CCIdentificador[] identificador = new CCIdentificador[1];
            identificador[0] = new CCIdentificador();
            identificador[0].setValor(valor);
            identificador[0].setTipo("Otro");
        } catch (LtInvalidValueException ex) {ex.printStackTrace();
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public void addIdentificador(CCIdentificador _identificador){
        try {
            if (escalera.getIdentificador()==null)
                escalera.setIdentificador(new IdentificadorType());
            ValorB nuevoValor = new ValorB();
            nuevoValor.setText(_identificador.getValor());
            nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
            escalera.getIdentificador().getValor().add(nuevoValor);
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public void setIdentificador(CCIdentificador[] identificador) throws Exception {
        try {
            if (escalera.getIdentificador()!=null)
                escalera.getIdentificador().getValor().clear();
            if (escalera.getIdentificador()==null)
                escalera.setIdentificador(new IdentificadorType());
            for(int i=0;i<identificador.length;i++)
                this.addIdentificador(identificador[i]);
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }

    @Override
    public void addIdentificadorElemento(String valor){
        this.addIdentificador(valor);
    }

    @Override
    public void addIdentificadorElemento(CCIdentificador _identificador){
        this.addIdentificador(_identificador);
    }

    @Override
    public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception{
        try {
            this.setIdentificador(identificador);
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }

    @Override
    public CCIdentificador[] getIdentificador() throws Exception{
        try {
            if (this.escalera.getIdentificador()==null)
                return new CCIdentificador[0];
            int cont = this.escalera.getIdentificador().getValor().count();
            CCIdentificador[] identificadores = new CCIdentificador[cont];
            for(int i=0;i<cont;i++){
                identificadores[i] = new CCIdentificador();
                if (this.escalera.getIdentificador().getValor().getItem(i).isValidTipo())
                    identificadores[i].setTipo(this.escalera.getIdentificador().getValor().getItem(i).getTipo().toString());
                identificadores[i].setValor(this.escalera.getIdentificador().getValor().getItem(i).getText());
            }
            return identificadores;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeIdentificador(CCIdentificador _identificador) throws Exception {
        try {
            int cont = this.escalera.getIdentificador().getValor().count();
            for(int i=0;i<cont;i++){
                if(_identificador.getValor().equals(this.escalera.getIdentificador().getValor().getItem(i).getText())){
                    escalera.getIdentificador().getValor().remove(i);
                    if(escalera.getIdentificador().getValor().count()==0)
                        escalera.setIdentificador(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void addDescripcion(CCCadenaMulti descripcion){
        try {
            if (descripcion == null)
                return;
            if (escalera.getDescripcion()==null)
                escalera.setDescripcion(new Descripcion());
            // This check is separate from the Descripcion check above because setDescripcion can
            // leave a Descripcion whose item list has been cleared. Without it, getItem(0) would
            // fail on that empty list.
            if (escalera.getDescripcion().getTipoCadenaMultiData().count()==0)
                escalera.getDescripcion().getTipoCadenaMultiData().add();
            escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(descripcion.getCadenaMulti());
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public void addDescripcion(String descripcion){
        try {
            if (escalera.getDescripcion()==null)
                escalera.setDescripcion(new Descripcion());
            CCCadenaMulti cadena = new CCCadenaMulti();
            cadena.setCCCadenaMulti(descripcion, "es-ES");
            if (escalera.getDescripcion().getTipoCadenaMultiData().count()==0)
                escalera.getDescripcion().getTipoCadenaMultiData().add();
            escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().add(cadena.getCadenaMulti());
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception{
        try {
            if (descripcion != null){
                if (this.escalera.getDescripcion()==null)
                    this.escalera.setDescripcion(new Descripcion());
                if (escalera.getDescripcion()!=null)
                    escalera.getDescripcion().getTipoCadenaMultiData().clear();
                for(int i=0;i<descripcion.length;i++){
                    this.addDescripcion(descripcion[i]);
                }
            } else {
                escalera.setDescripcion(null);
            }
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }

    @Override
    public CCCadenaMulti[] getDescripcion() throws Exception{
        try {
            if (this.escalera.getDescripcion() == null || this.escalera.getDescripcion().getTipoCadenaMultiData().count() == 0)
                return null;
            int cont = this.escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
            for(int i=0;i<cont;i++){
                cadenas[i] = new CCCadenaMulti();
                cadenas[i].setCadenaMulti(this.escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
            }
            return cadenas;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
        try {
            int cont = this.escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
            for(int i=0;i<cont;i++){
                CCCadenaMulti _cadena = new CCCadenaMulti();
                _cadena.setCadenaMulti(this.escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
                if(_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())){
                    escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
                    if(escalera.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()==0)
                        escalera.setDescripcion(null);
                    return;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion){
        try {
            if (escalera.getLocalizacionObjeto()==null)
                escalera.setLocalizacionObjeto(new LocalizacionObjeto());
            escalera.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal,CCLocalizacionObjeto relativoA){
        try {
            if (escalera.getLocalizacionObjeto()==null)
                escalera.setLocalizacionObjeto(new LocalizacionObjeto());
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setSistCoordLocal(ejeLocal);
            localizacion.setRelativoA(relativoA);
            escalera.setLocalizacionObjeto(localizacion.getLocalizacion());
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception{
        try {
            if (escalera.getLocalizacionObjeto()==null)
                return null;
            CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
            localizacion.setLocalizacion(escalera.getLocalizacionObjeto());
            return localizacion;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setOrientacionObjeto(String orientacion) throws Exception{
        try {
            if(!OrientacionNames().contains(orientacion))
                throw new Exception("El valor de la orientación es incorrecto");
            escalera.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
        } catch (Exception ex) {ex.printStackTrace(); throw new Exception(ex.getMessage());}
    }

    @Override
    public String getOrientacionObjeto() throws LtException{
        try {
            if(!escalera.isValidOrientacionObjeto())
                return null;
            return escalera.getOrientacionObjeto().toString();
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Builds a new raw list on every call with the toString text of nine orientation constants.
     * setOrientacionObjeto checks input against this list.
     */
    static ArrayList OrientacionNames(){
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
    
    @Override
    public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl){
        try {
            if(escalera.getControlCalidad()==null)
                escalera.setControlCalidad(new ControlCalidad());
            this.setCoeficienteSeguridad(coefSeguridad);
            this.setNivelControl(nivelControl);
            this.setNecesidadControl(necesidadControl);
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public void setCoeficienteSeguridad(float coeficiente){
        try {
            if(escalera.getControlCalidad()==null)
                escalera.setControlCalidad(new ControlCalidad());
            escalera.getControlCalidad().setCoeficienteSeguridad(coeficiente);
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public float getCoeficienteSeguridad() throws Exception{
        try {
            if (this.escalera.getControlCalidad()==null)
                return 0;
            if(!escalera.getControlCalidad().isValidCoeficienteSeguridad())
                return 0;
            return escalera.getControlCalidad().getCoeficienteSeguridad();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void setNivelControl(String nivel){
        try {
            if (this.escalera.getControlCalidad()==null)
                escalera.setControlCalidad(new ControlCalidad());
            escalera.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
        } catch (LtInvalidValueException ex) {ex.printStackTrace();
        } catch (LtException ex) {ex.printStackTrace();
        }
    }

    @Override
    public String getNivelControl(){
        if (this.escalera.getControlCalidad()==null)
            return null;
        try {
            if(!escalera.getControlCalidad().isValidNivelControl())
                return null;
            return escalera.getControlCalidad().getNivelControl().toString();
        } catch (LtException ex) {ex.printStackTrace();}
        return null;
    }

    @Override
    public void setNecesidadControl(boolean necesidad){
        try {
            if (this.escalera.getControlCalidad()==null)
                escalera.setControlCalidad(new ControlCalidad());
            escalera.getControlCalidad().setNecesidadControl(necesidad);
        } catch (LtException ex) {ex.printStackTrace();}
    }

    @Override
    public boolean getNecesidadControl(){
        if (this.escalera.getControlCalidad()==null)
            return false;
        if(!escalera.getControlCalidad().isValidNecesidadControl())
            return false;
        try {
            return escalera.getControlCalidad().getNecesidadControl();
        } catch (Exception ex) {ex.printStackTrace();}
        return false;
    }

    public void setLineaHuella(CCLineaHuella lineaH){
        try {
            if (escalera.getLineaHuella() != null)
                escalera.setLineaHuella(new LineaHuella());
            // The stored line ends up as the node held by lineaH; whatever was stored before is
            // replaced.
            escalera.setLineaHuella(lineaH.getLineaHuella());
        } catch (LtException ex) {ex.printStackTrace();}
    }

    /**
     * Builds a CCLineaHuella from a location, a product form and an ascent direction array, then
     * stores it. If building it fails, the error is only printed and the stored line stays
     * unchanged.
     */
    public void setLineaHuella(CCLocalizacionObjeto loc, CCFormaProducto rep, double[] dirAsc){
        try {
            CCLineaHuella lineaH = new CCLineaHuella(loc, rep, dirAsc);
            this.setLineaHuella(lineaH);
        } catch (Exception ex) {ex.printStackTrace();}
    }

    /**
     * Returns null when no line is stored. Unlike most getters here, it also returns null after
     * printing a failure, instead of rethrowing it.
     */
    public CCLineaHuella getLineaHuella() throws Exception{
        try {
            if (escalera.getLineaHuella()==null)
                return null;
            CCLineaHuella lineaH = new CCLineaHuella();
            lineaH.setLineaHuella(escalera.getLineaHuella());
            return lineaH;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void setTipoEscalera(String tipo) throws Exception{
        // A tipo that matches one of the TipoEscaleraNames entries is stored as that enum value.
        // Any other text is stored as Defusuario, and the raw text goes into
        // ValorTipoEscaleraDefUsuario. For example, "RectaUnTramo" is stored as the enum, while an
        // unlisted text comes back unchanged from getTipoEscalera.
        try {
            if(escalera.getTipoEscalera()==null)
                escalera.setTipoEscalera(new TipoEscalera());
            // The custom-text flag is cleared first. Otherwise text from an earlier unlisted tipo
            // would still be valid, and getTipoEscalera would return it instead of the new listed
            // value.
            escalera.getTipoEscalera().setValidValorTipoEscaleraDefUsuario(false);
            if(TipoEscaleraNames().contains(tipo))
                escalera.getTipoEscalera().setValorTipoEscalera(TipoEscalera_ValorTipoEscalera.fromString(tipo));
            else {
                escalera.getTipoEscalera().setValorTipoEscalera(TipoEscalera_ValorTipoEscalera.Defusuario);
                escalera.getTipoEscalera().setValorTipoEscaleraDefUsuario(tipo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public String getTipoEscalera() throws Exception{
        // Returns the custom text whenever it is marked valid, and otherwise the enum name. It
        // returns null only when TipoEscalera is missing.
        try {
            if(escalera.getTipoEscalera()==null)
                return null;
            if(escalera.getTipoEscalera().isValidValorTipoEscaleraDefUsuario())
                return escalera.getTipoEscalera().getValorTipoEscaleraDefUsuario();
            return escalera.getTipoEscalera().getValorTipoEscalera().toString();
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds a new raw list of the seventeen tipo names that setTipoEscalera stores as enum
     * values, including Defusuario and Nodefinido.
     */
    static ArrayList TipoEscaleraNames(){
        ArrayList valores = new ArrayList();
        valores.add(TipoEscalera_ValorTipoEscalera.CambioDireccion180DosTramos.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.CambioDireccion90DosTramos.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.CurvaDosTramos.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.CurvaUnTramo.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.Defusuario.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.Desdoblada.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.DosCambiosDireccion90TresTramos.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.DosGiros90UnTramo.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.Espiral.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.Giro180UnTramo.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.Giro90UnTramo.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.Imperial.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.Nodefinido.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.RectaDosTramos.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.RectaUnTramo.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.TresCambiosDireccion90CuatroTramos.toString());
        valores.add(TipoEscalera_ValorTipoEscalera.TresGiros90UnTramo.toString());
        return valores;
    }

    public void addTramoEscalera(CCComponenteEscalera _componente) throws Exception{
        // Appends the component node to ComposicionEscalera, creating it first if needed.
        // Components keep the order in which they were added, and getTramosEscalera returns them
        // in that order.
        try {
            if (this.escalera.getComposicionEscalera()==null)
                this.escalera.setComposicionEscalera(new ComposicionEscalera());
            this.escalera.getComposicionEscalera().getComponenteEscalera().add(_componente.getComponenteEscalera());
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }

    public void addTramoEscalera(CCElementoConstructivoTramoEscalera tramo, CCElementoConstructivoCerramientoHorizontal rellano) throws Exception{
        // Pairs one tramo with one rellano in a new component and appends it like the other
        // overload.
        try {
            CCComponenteEscalera m_componente = new CCComponenteEscalera(tramo, rellano);
            this.addTramoEscalera(m_componente);
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }

    public void setTramoEscalera(CCComponenteEscalera[] componentes) throws Exception{
        // A null array removes ComposicionEscalera completely, which also drops the barandilla id
        // that setBarandilla keeps on that node. A non-null array only clears the components and
        // keeps that id.
        try {
            if (componentes != null){
                if (this.escalera.getComposicionEscalera()!=null)
                    this.escalera.getComposicionEscalera().getComponenteEscalera().clear();
                for(int i=0;i<componentes.length;i++)
                    this.addTramoEscalera(componentes[i]);
            } else {
                this.escalera.setComposicionEscalera(null);
            }
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }

    public CCComponenteEscalera[] getTramosEscalera() throws Exception{
        // Returns null when there is no ComposicionEscalera or no component list. Otherwise each
        // stored component is wrapped in a new CCComponenteEscalera, in order.
        try {
            if (this.escalera.getComposicionEscalera()==null)
                return null;
            if (this.escalera.getComposicionEscalera().getComponenteEscalera()==null)
                return null;
            int cont = this.escalera.getComposicionEscalera().getComponenteEscalera().count();
            CCComponenteEscalera[] componentes = new CCComponenteEscalera[cont];
            for(int i=0;i<cont;i++){
                componentes[i] = new CCComponenteEscalera();
                componentes[i].setComponenteEscalera(this.escalera.getComposicionEscalera().getComponenteEscalera().getItem(i));
            }
            return componentes;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setBarandilla(CCElementoConstructivoBarandilla barandilla) throws Exception{
        // Only the barandilla's id is stored, on ComposicionEscalera, which is created if needed;
        // this means a barandilla can be set with no components. A null argument marks the id as
        // not valid instead of removing the node.
        try {
            if (this.escalera.getComposicionEscalera()==null)
                this.escalera.setComposicionEscalera(new ComposicionEscalera());
            if (barandilla==null)
                this.escalera.getComposicionEscalera().setValidIdBarandilla(false);
            else
                this.escalera.getComposicionEscalera().setIdBarandilla(barandilla.getId());
        } catch (Exception ex) {throw new Exception (ex.getMessage());}
    }

    public CCElementoConstructivoBarandilla getBarandilla() throws Exception{
        // The stored id is resolved through CCFicheroFide. The method returns null if no id is set
        // or no barandilla has that id. The tipo found by the barandilla's
        // IdElementoConstructivoTipo is attached as the lookup returns it.
        try {
            if (this.escalera.getComposicionEscalera()==null)
                return null;
            if(!this.escalera.getComposicionEscalera().isValidIdBarandilla())
                return null;
            ElementoConstructivoBarandilla barandilla = CCFicheroFide.buscaElementoConstructivoBarandillaId(this.escalera.getComposicionEscalera().getIdBarandilla());
            if (barandilla == null)
                return null;
            CCElementoConstructivoBarandilla cBarandilla = new CCElementoConstructivoBarandilla();
            cBarandilla.setBarandilla(barandilla);
            ElementoConstructivoTipoBarandilla tipoB = CCFicheroFide.buscaElementoConstructivoTipoBarandillaId(barandilla.getIdElementoConstructivoTipo());
            cBarandilla.setElementoConstructivoTipoBarandilla(tipoB);
            return cBarandilla;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public void setNivelPartida(CCElementoConstructivoCerramientoHorizontal cerramiento) {
        // A null argument clears only the partida level when a llegada level exists. When no
        // llegada exists, it removes the whole NivelesPiso. A non-null argument stores only the
        // cerramiento's id, and failures are logged, not thrown.
        try {
            if (cerramiento == null && this.escalera.getNivelesPiso() != null && this.escalera.getNivelesPiso().getNivelLlegada() != null)
                this.escalera.getNivelesPiso().setNivelPartida(null);
            else if (cerramiento == null)
                this.escalera.setNivelesPiso(null);
            else {
                if (this.escalera.getNivelesPiso()==null)
                    this.escalera.setNivelesPiso(new NivelesPiso());
                if (this.escalera.getNivelesPiso().getNivelPartida()==null)
                    this.escalera.getNivelesPiso().setNivelPartida(new NivelPartida());
                this.escalera.getNivelesPiso().getNivelPartida().setIdCerramientoHorizontal(cerramiento.getId());
            }
        } catch (Exception ex) {
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public CCElementoConstructivoCerramientoHorizontal getNivelPartida() {
        // Resolves the stored cerramiento id and its tipo through CCFicheroFide, and returns null
        // when the level is missing or no cerramiento has that id. Only an LtException is caught
        // and logged.
        try {
            if(this.escalera.getNivelesPiso()==null)
                return null;
            if (this.escalera.getNivelesPiso().getNivelPartida()==null)
                return null;
            String idCerr = this.escalera.getNivelesPiso().getNivelPartida().getIdCerramientoHorizontal();
            ElementoConstructivoCerramientoHorizontal cerr = CCFicheroFide.buscaElementoConstructivoCerramientoHorizontalId(idCerr);
            if (cerr==null)
                return null;
            CCElementoConstructivoCerramientoHorizontal cCerr = new CCElementoConstructivoCerramientoHorizontal();
            cCerr.setCerramientoHorizontal(cerr);
            ElementoConstructivoTipoCerramientoHorizontal tipoCerr = CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontalId(cerr.getIdElementoConstructivoTipo());
            cCerr.setTipoCerramientoHorizontal(tipoCerr);
            return cCerr;
        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    public void setNivelLlegada(CCElementoConstructivoCerramientoHorizontal cerramiento) {
        // Same rules as setNivelPartida with the two levels swapped: a null argument clears only
        // llegada while partida exists, and otherwise removes NivelesPiso.
        try {
            if (cerramiento == null && this.escalera.getNivelesPiso() != null && this.escalera.getNivelesPiso().getNivelPartida() != null)
                this.escalera.getNivelesPiso().setNivelLlegada(null);
            else if (cerramiento == null)
                this.escalera.setNivelesPiso(null);
            else {
                if (this.escalera.getNivelesPiso()==null)
                    this.escalera.setNivelesPiso(new NivelesPiso());
                if (this.escalera.getNivelesPiso().getNivelLlegada()==null)
                    this.escalera.getNivelesPiso().setNivelLlegada(new NivelLlegada());
                this.escalera.getNivelesPiso().getNivelLlegada().setIdCerramientoHorizontal(cerramiento.getId());
            }
        } catch (Exception ex) {
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public CCElementoConstructivoCerramientoHorizontal getNivelLlegada() {
        // Same lookup as getNivelPartida, applied to the llegada level's cerramiento id.
        try {
            if(this.escalera.getNivelesPiso()==null)
                return null;
            if (this.escalera.getNivelesPiso().getNivelLlegada()==null)
                return null;
            String idCerr = this.escalera.getNivelesPiso().getNivelLlegada().getIdCerramientoHorizontal();
            ElementoConstructivoCerramientoHorizontal cerr = CCFicheroFide.buscaElementoConstructivoCerramientoHorizontalId(idCerr);
            if (cerr==null)
                return null;
            CCElementoConstructivoCerramientoHorizontal cCerr = new CCElementoConstructivoCerramientoHorizontal();
            cCerr.setCerramientoHorizontal(cerr);
            ElementoConstructivoTipoCerramientoHorizontal tipoCerr = CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontalId(cerr.getIdElementoConstructivoTipo());
            cCerr.setTipoCerramientoHorizontal(tipoCerr);
            return cCerr;
        } catch (LtException ex) {
            Logger.getLogger(CCElementoConstructivoEscalera.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
    
}
