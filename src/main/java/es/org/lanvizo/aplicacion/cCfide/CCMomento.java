/*
 * Holds a Momentos element as a list of at most three float values, each with a unit of measure,
 * and converts to and from CCTipoValorFloat wrappers. Every constructor and adder checks the
 * three-entry limit before writing. The float-and-code constructor also requires both arrays to
 * have the same length and builds each unit from its code string. setMomentos clears the list and
 * refills it through addMomento, while getMomentos wraps each stored entry in a new
 * CCTipoValorFloat.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Momentos;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

public class CCMomento { 
    private Momentos momentos;
    
    public CCMomento(){
        this.momentos = new Momentos();        
    }
    
    /**
     * Pairs valores[i] with codigosMedida[i]. For example, {1.0f, 2.0f} with two codes yields two
     * entries, while three values with two codes throw before any element is built.
     */
    public CCMomento(float[] valores, String[] codigosMedida) throws java.lang.Exception{
        if (valores.length > 3){
            throw new java.lang.Exception("La dimensión de los vectores no puede ser mayor que 3");
        }
        if (valores.length != codigosMedida.length){
            throw new java.lang.Exception("La dimensión de los vectores no es compatible");
        }
        
        this.momentos = new Momentos();
        for (int i = 0; i < valores.length; i++) {
            TipoValorFloat valorFloat = new TipoValorFloat();
            valorFloat.setFloat(valores[i]);
            valorFloat.setUnidad(new UnidadesMedidaType());
            valorFloat.getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codigosMedida[i]));
            this.momentos.getMomento().add(valorFloat);
        }
    }
    
    /**
     * Stores the TipoValorFloat taken from each wrapper, so units come from the wrappers
     * themselves. Unlike the other array constructor, no unit is built here.
     */
    public CCMomento(CCTipoValorFloat[] valores) throws java.lang.Exception{
        if (valores.length > 3){
            throw new java.lang.Exception("La dimensión de los vectores no puede ser mayor que 3");
        }
        this.momentos = new Momentos();       
        for (int i = 0; i < valores.length; i++) {
            momentos.getMomento().add(valores[i].getTipoValorFloat());
        }
    }
    
    protected void setMomento(Momentos _momento){
        this.momentos = _momento;
    }
    
    protected Momentos getMomento(){
        return this.momentos;
    }
    
    public void addMomento(CCTipoValorFloat valor) throws java.lang.Exception {
        // count() >= 3 rejects a fourth entry: with three stored, the call throws and the list is
        // left unchanged.
        if (this.momentos.getMomento().count() >= 3) {
            throw new java.lang.Exception("El vector supera las dimensiones permitidas");
        }
        this.momentos.getMomento().add(valor.getTipoValorFloat());
    }
    
    public void addMomento(float valor, String codigo) throws LtInvalidValueException, java.lang.Exception {
        if (this.momentos.getMomento().count() >= 3) {
            throw new java.lang.Exception("El vector supera las dimensiones permitidas");
        }
        TipoValorFloat valorFloat = new TipoValorFloat();
        valorFloat.setFloat(valor);
        valorFloat.setUnidad(new UnidadesMedidaType());
        valorFloat.getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codigo));
        
        this.momentos.getMomento().add(valorFloat);        
    }
    
    public void setMomentos(CCTipoValorFloat[] valores) throws java.lang.Exception{
        
        // The size is checked before clearing, so an oversized array leaves the current entries in
        // place.
        if (valores.length > 3){
            throw new java.lang.Exception("El vector supera las dimensiones permitidas");
        }
        if (this.momentos.getMomento() != null){
            this.momentos.getMomento().clear();
        }
        // Each element goes through addMomento, which checks the limit again on every call.
        for (int i = 0; i < valores.length; i++) {
            addMomento(valores[i]);
        }
    }
    
    public CCTipoValorFloat[] getMomentos() throws java.lang.Exception{
        try{
            if (this.momentos.getMomento() == null){
                return null;
            }
            
            int cont = this.momentos.getMomento().count();
            
            CCTipoValorFloat[] valores = new CCTipoValorFloat[cont];
            
            for (int i = 0; i < cont; i++) {
                // Items come back from getItem as an untyped reference, hence the cast to
                // TipoValorFloat.
                TipoValorFloat valor = (TipoValorFloat)this.momentos.getMomento().getItem(i);
                
                valores[i] = new CCTipoValorFloat();
                valores[i].setTipovalorFloat(valor);
            }
            
            return valores;
        } catch (Exception ex){
            throw new java.lang.Exception(ex.getMessage());
        }
    }
}
