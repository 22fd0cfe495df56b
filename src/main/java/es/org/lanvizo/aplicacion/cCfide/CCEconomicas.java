/*
 * Wraps a FIDELib Economicas object and moves its price in and out through CCPrecio. The object is
 * created with the wrapper and can be swapped by setEconomicas.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Economicas;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

public class CCEconomicas {

    private Economicas economicas = new Economicas();

    protected Economicas getEconomicas()
    {
        return this.economicas;
    }
    protected void setEconomicas(Economicas economicas)
    {
        this.economicas = economicas;
    }
    
    public void setPrecio(CCPrecio precio)
    {
        try
        {
            // Library errors are printed and swallowed, so a rejected price leaves the old one in
            // place.
            this.economicas.setPrecio(precio.getPrecio());
        }
        catch(LtInvalidValueException ex)
        {
            ex.printStackTrace();
        }
        catch(LtException ex)
        {
            ex.printStackTrace();
        }

    }
    public CCPrecio getPrecio() throws Exception
    {
        try
        {
            // Returns null when no price is set; the currency and unit codes are copied only when
            // each is present.
            if(this.economicas.getPrecio() == null)
                return null;
            CCPrecio precio = new CCPrecio();
            precio.setValor(this.economicas.getPrecio().getValorPrecio());
            if(this.economicas.getPrecio().getMoneda() != null)
                precio.setCodigoMoneda(this.economicas.getPrecio().getMoneda().getCodigoMoneda().toString());
            if(this.economicas.getPrecio().getUnidad() != null)
                precio.setCodigoUnidad(this.economicas.getPrecio().getUnidad().getCodigoUnidadMedida().toString());
            return precio;
        }
        catch(Exception ex)
        {
            throw new Exception(ex.getMessage());
        }
    }

}
