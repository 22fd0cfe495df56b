package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/**
 * <p> Clase que define un float.
 *     
 */

public class CCTipoValorFloat 
{
    
    /**
     * Always non-null after the constructors, but setTipovalorFloat can set it to null, after
     * which every method throws NullPointerException.
     */
    private TipoValorFloat tipoValorFloat;
    
    public CCTipoValorFloat ()
    {
        this.tipoValorFloat = new TipoValorFloat();
    }
    
    
    /**
     * Valor del float
     * 
     */
    
    public CCTipoValorFloat (float valor, String codUnidad)
    {
        this.tipoValorFloat = new TipoValorFloat();
        try 
        {
            this.tipoValorFloat.setFloat(valor);
            // A null code leaves the value without any unit element, and getCodigoUnidad then
            // returns null.
            if(codUnidad != null)
            {
                UnidadesMedidaType unidad = new UnidadesMedidaType();
                unidad.setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codUnidad));
                this.tipoValorFloat.setUnidad(unidad);
            }
        } 
        catch (LtInvalidValueException ex) 
        {
            // A code that does not parse is only printed; the float is already set, so the object
            // keeps the value with no unit.
            ex.printStackTrace();
        } 
        catch (LtException ex) 
        {
            ex.printStackTrace();
        }
        
    }
    
    
    /**
     * <p> Método que devuelve el tipo de valor float.
     * @return objeto TipoValorFloat.
     */
    
    public TipoValorFloat getTipoValorFloat()
    {
        return this.tipoValorFloat;
    }
    
    /** 
     *<p> Método que le asigna el tipo de valor float.
     * @param tipoValorFloat Atributo del objeto.
     */
    
    public void setTipovalorFloat(TipoValorFloat tipoValorFloat)
    {
        // The given object is kept as is, so it is shared with the caller and with any Terreno it
        // came from.
        this.tipoValorFloat = tipoValorFloat; 
    }
    
    
    
    /**
     * <p> Accion set del valor del objeto float.
     */
    
    public void setValor(float valor)
    {
        try 
        {
            this.tipoValorFloat.setFloat(valor);
        } 
        catch (LtException ex) 
        {
            ex.printStackTrace();
        }
    }
    
    
    /** 
     *<p> Método que devuelve el tipo de valor float.
     *@return el valor del objeto float.
     */
    
    public float getValor()
    {
        try 
        {
            return this.tipoValorFloat.getFloat();
        } 
        catch (LtException ex) 
        {
            ex.printStackTrace();
            // NaN marks a read failure, so callers must use Float.isNaN, since NaN never equals
            // itself.
            return Float.NaN;
        }
    }
    
    /**
     *<p>Le asigna el código de la unidad al tipo de valor.
     * @param codUnidad Codigo de la unidad establecida a un tipo de valor.
     * 
     */
    
    public void setCodigoUnidad(String codUnidad)
    {
        try 
        {
            
            // The unit holder is created only when missing, so an existing one is updated in
            // place.
            if(this.tipoValorFloat.getUnidad() == null)
            {
               UnidadesMedidaType unidad = new UnidadesMedidaType();
               unidad.setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codUnidad));
               this.tipoValorFloat.setUnidad(unidad);
            }
            else
            {
               this.tipoValorFloat.getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codUnidad));
            }
            
        }
        
        catch (Exception ex) 
        {
            // Every failure, an unknown code among them, is only printed, so the unit keeps
            // whatever it held before.
            ex.printStackTrace();
        }
        
    }
    
    
    /**
     * Devuelve el código de la unidad del tipo de valor del objeto float.
     * @return código de la unidad de valor de medida establecido al tipo float.
     */
    
    public String getCodigoUnidad()
    {
        if(this.tipoValorFloat.getUnidad() == null)
        {
            return null;
        }
        else
        {
            // A unit element whose code is null makes this throw NullPointerException.
            return this.tipoValorFloat.getUnidad().getCodigoUnidadMedida().toString();
        }
    }

    
    
    
    
}
