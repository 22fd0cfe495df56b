/*
 * Wraps a FIDELib Circulo whose id is "i" followed by a random UUID, and registers that same
 * object as the parent's geometric entity. The radius is kept as a float with an optional unit
 * code parsed from a string. The position is stored only as the id of a coordinate axis, which
 * getPosicion turns back into an axis object through CCFicheroFide.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Circulo;
import FIDELib.Posicion;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;

public class CCCirculo extends CCEntidadGeometrica {

    private Circulo circulo;
    
    public CCCirculo() throws LtException{
        this.circulo = new Circulo();
        this.circulo.setId("i"+UUID.randomUUID().toString());
        // The parent must share this instance; setCirculo hands a replacement on to it too.
        this.setEntidadGeometrica(this.circulo);
    }
    
    public void setCirculo(float _radio, String _unidad, CCEjeCoordenadas posicion) throws Exception{
        try{
            this.setRadio(_radio, _unidad);
            this.setPosicion(posicion);
        } catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    public void setRadio(float radio, String unidad) throws LtException{
        // The radius holder is created on first use. When unidad is null, any unit already set is
        // left in place.
        if (this.circulo.getRadio() == null){
            this.circulo.setRadio(new TipoValorFloat());
        }
        this.circulo.getRadio().setFloat(radio);
        if (unidad!= null){
            if (this.circulo.getRadio().getUnidad() == null){
                this.circulo.getRadio().setUnidad(new UnidadesMedidaType());
            }
            this.circulo.getRadio().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }
    }
    
    public CCTipoValorFloat getRadio() throws LtException{
        if (this.circulo.getRadio() == null){return null;}
            // Only the numeric value is copied unconditionally; the unit code is added just when a
            // unit exists.
            CCTipoValorFloat radio = new CCTipoValorFloat();
            radio.setValor(this.circulo.getRadio().getFloat());
            if (this.circulo.getRadio().getUnidad() != null){
            radio.setCodigoUnidad(this.circulo.getRadio().getUnidad().getCodigoUnidadMedida().toString());
        }
        return radio;
    }
    
    public void setPosicion(CCEjeCoordenadas eje) throws LtException{
        // A null axis leaves any earlier position untouched rather than clearing it.
        if (eje != null){
            if (this.circulo.getPosicion() == null){
                this.circulo.setPosicion(new Posicion());
            }
            // Only the axis id is stored, so later changes to the axis object are not copied here.
            this.circulo.getPosicion().setIdEjeCoordenadas(eje.getID());
        }
    }
    
    public CCEjeCoordenadas getPosicion() throws LtException{
        if (this.circulo.getPosicion() == null){return null;}
        String id = this.circulo.getPosicion().getIdEjeCoordenadas();
        // The axis is rebuilt by looking its id up in CCFicheroFide, so the result depends on that
        // lookup.
        CCEjeCoordenadas eje = CCFicheroFide.buscaEjeCoordenadasId(id);
        return eje;
    }
    
    protected void borrarCirculo(){
        // After this, every method that dereferences circulo, including getID, fails.
        circulo = null;
    }
    
    public String getID() throws Exception{
        try {
            return (this.circulo.getId());
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    protected Circulo getCirculo() throws Exception {
        try {
            return this.circulo;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    @Override
    protected void setCirculo(Circulo nuevoCirculo) throws Exception {
        try {
            this.circulo = nuevoCirculo;
            // Both references are updated together so the parent keeps working on the same
            // instance.
            this.setEntidadGeometrica(nuevoCirculo);
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
}
