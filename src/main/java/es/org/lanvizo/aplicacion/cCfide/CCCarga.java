package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Carga;
import FIDELib.Carga_TipoCarga;
import FIDELib.Fin;
import FIDELib.Inicio;
import FIDELib.LocalizacionCarga;
import FIDELib.PuntoCartesiano;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;

/**
 * Wraps a FIDELib Carga, a load with a type, a start point, an optional end point and a magnitude
 * with its unit.
 */
public class CCCarga {
    private Carga carga;
    
    public CCCarga(){
        carga = new Carga();
    }
    
    /**
     * LtException is rethrown unchecked here, so no half-built object is returned. punto inicio must
     * not be null. A null end point is skipped.
     */
    public CCCarga(String tipo, CCPunto puntoInicio, CCPunto puntoFin, float magnitud, String unidad){
        try {
            carga = new Carga();
            setTipoCarga(tipo);
            setInicioLocalizacionCarga(puntoInicio);
            if(puntoFin!=null)setFinLocalizacionCarga(puntoFin);
            setMagnitud(magnitud,unidad); 
        } catch (LtException ex) {
            throw new IllegalArgumentException(ex.getMessage(), ex);
        }   
    }
    
    /**
     * Establece el tipo de carga.
     * @param tipoCarga Carga de tipo pre-definido o definido por el usuario.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void setTipoCarga(String tipoCarga) throws LtException{
        try {
            
            carga.setTipoCargaDefUsuario(null);
            // Known type names map to enum values. Any other text becomes Defusuario plus the raw
            // text.
            if(TipoCargaNames().contains(tipoCarga))
                carga.setTipoCarga(Carga_TipoCarga.fromString(tipoCarga));
            else{
                carga.setTipoCarga(Carga_TipoCarga.Defusuario);
                carga.setTipoCargaDefUsuario(tipoCarga);
            }    
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } 
    }
    
    /**
     * Obtiene el tipo de carga.
     * @return TipoCarga.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public String getTipoCarga() throws LtException{
        try {
            if(carga.getTipoCarga()==null) return null;
           
            if(carga.isValidTipoCargaDefUsuario())
                return(carga.getTipoCargaDefUsuario());
            else
                return(carga.getTipoCarga().toString());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } 
    }
    
    /**
     * Establece las coordenadas del punto inicial de la carga.
     * @param punto La localización de la carga.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void  setInicioLocalizacionCarga (CCPunto punto) throws LtException{
        try {
            if(carga.getLocalizacionCarga()==null)carga.setLocalizacionCarga(new LocalizacionCarga());
            if(carga.getLocalizacionCarga().getInicio()==null)carga.getLocalizacionCarga().setInicio(new Inicio());
            if(carga.getLocalizacionCarga().getInicio().getPuntoCartesiano()==null)carga.getLocalizacionCarga().getInicio().setPuntoCartesiano(new PuntoCartesiano());
            // Clearing first makes a second call replace the point instead of appending to it.
            carga.getLocalizacionCarga().getInicio().getPuntoCartesiano().getCoordenada().clear();
            carga.getLocalizacionCarga().getInicio().getPuntoCartesiano().getCoordenada().add(punto.getX());
            carga.getLocalizacionCarga().getInicio().getPuntoCartesiano().getCoordenada().add(punto.getY());
            carga.getLocalizacionCarga().getInicio().getPuntoCartesiano().getCoordenada().add(punto.getZ());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Obtiene la localizacion de la carga.
     * @return LocalizacionCarga.
     * @throws java.lang.Exception
     */
    
    public CCPunto getInicioLocalizacionCarga() throws Exception{
        try{
            if(carga.getLocalizacionCarga()==null)return null;
            if(carga.getLocalizacionCarga().getInicio()==null)return null;
            
            CCPunto punto = new CCPunto();
            // Assumes the point holds at least x, y and z, in that order. Values are narrowed to
            // float.
            punto.setX((float)carga.getLocalizacionCarga().getInicio().getPuntoCartesiano().getCoordenada().getItem(0));
            punto.setY((float)carga.getLocalizacionCarga().getInicio().getPuntoCartesiano().getCoordenada().getItem(1));
            punto.setZ((float)carga.getLocalizacionCarga().getInicio().getPuntoCartesiano().getCoordenada().getItem(2));

            return punto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece las coordenadas del punto final de la carga.
     * @param punto La localización de la carga.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void  setFinLocalizacionCarga (CCPunto punto) throws LtException{
        try {
            if(carga.getLocalizacionCarga()==null)carga.setLocalizacionCarga(new LocalizacionCarga());
            if(carga.getLocalizacionCarga().getFin()==null)carga.getLocalizacionCarga().setFin(new Fin());
            if(carga.getLocalizacionCarga().getFin().getPuntoCartesiano()==null)carga.getLocalizacionCarga().getFin().setPuntoCartesiano(new PuntoCartesiano());
            // Like the start point, the old coordinates are cleared before the new ones are added.
            carga.getLocalizacionCarga().getFin().getPuntoCartesiano().getCoordenada().clear();
            carga.getLocalizacionCarga().getFin().getPuntoCartesiano().getCoordenada().add(punto.getX());
            carga.getLocalizacionCarga().getFin().getPuntoCartesiano().getCoordenada().add(punto.getY());
            carga.getLocalizacionCarga().getFin().getPuntoCartesiano().getCoordenada().add(punto.getZ());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Obtiene la localizacion de la carga.
     * @return LocalizacionCarga.
     * @throws java.lang.Exception
     */
    
    public CCPunto getFinLocalizacionCarga() throws Exception{
        try{
            if(carga.getLocalizacionCarga()==null)return null;
            if(carga.getLocalizacionCarga().getFin()==null)return null;
            
            CCPunto punto = new CCPunto();
            punto.setX((float)carga.getLocalizacionCarga().getFin().getPuntoCartesiano().getCoordenada().getItem(0));
            punto.setY((float)carga.getLocalizacionCarga().getFin().getPuntoCartesiano().getCoordenada().getItem(1));
            punto.setZ((float)carga.getLocalizacionCarga().getFin().getPuntoCartesiano().getCoordenada().getItem(2));

            return punto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece la magnitud de la carga.
     * @param magnitud Valor de la magnitud.
     * @param codigoUnidad Código de la unidad de la carga.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public void  setMagnitud (float magnitud, String codigoUnidad) throws LtException{
        try {
    
            if(carga.getMagnitud()==null) carga.setMagnitud(new TipoValorFloat());
            
            carga.getMagnitud().setFloat(magnitud);
            
            if(carga.getMagnitud().getUnidad()==null) carga.getMagnitud().setUnidad(new UnidadesMedidaType());
            // The unit code must be a valid UnidadMedidaEnum name, or fromString fails. The
            // magnitud is set before this, so it can remain even when the unit fails.
            carga.getMagnitud().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codigoUnidad));
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
     
    /**
     * Obtiene la magnitud y la unidad de la carga.
     * @return TipoValorFLoat con magnitud y unidades de medida.
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    
    public CCTipoValorFloat getMagnitud() throws LtException{
        try {
            
            if(carga.getMagnitud() == null) return null;
            
            CCTipoValorFloat tipo = new CCTipoValorFloat();
            
            tipo.setValor(carga.getMagnitud().getFloat());
            // A magnitude without a unit returns with no unit code set.
            if(carga.getMagnitud().getUnidad()!=null)
                tipo.setCodigoUnidad(carga.getMagnitud().getUnidad().getCodigoUnidadMedida().toString());
                
            return tipo;
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        } 
    }
    
    protected Carga getCarga() {
        return carga;
    }
    
    protected void setCarga(Carga carga) {
        this.carga = carga;
    }
    
    /**
     * Builds a new list on every call. It is used for membership tests on the string names of the
     * Carga_TipoCarga values.
     */
    static ArrayList TipoCargaNames () {
        ArrayList valores = new ArrayList();
        valores.add(Carga_TipoCarga.Defusuario.toString());
	valores.add(Carga_TipoCarga.Nodefinido.toString());
	valores.add(Carga_TipoCarga.Puntual.toString());
	valores.add(Carga_TipoCarga.Rectangular.toString());
	valores.add(Carga_TipoCarga.Triangular.toString());
        
        return valores;
    }
         
}
