/*
 * Wraps a FIDELib Terreno and gives it an "i"-prefixed random UUID id, e.g. "i" followed by the
 * 36-character UUID text. Around it sit a depth value with an optional unit code and a list of
 * layers. Callers pass and receive CCTipoValorFloat and CCCapaTerreno wrappers, and each getter
 * builds fresh wrappers from what is stored. Library errors are logged in the constructors but
 * thrown from the other methods.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CapasTerreno;
import FIDELib.Terreno;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CCTerreno
{
    
    /**
     * Stays null if the Terreno constructor itself throws, and every later method reads it without
     * a null check.
     */
    private Terreno terreno;
    
    public CCTerreno()
    {
        try 
        {
            terreno = new Terreno();
            terreno.setId("i" + UUID.randomUUID().toString());
        } 
        catch (LtException ex) 
        {
            Logger.getLogger(CCTerreno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public CCTerreno(float profundidad, String unidad)
    {
        try 
        {
            terreno = new Terreno();
            // The inner try makes a failing setId only log, so construction goes on and the depth
            // is still set.
            try 
            {
                terreno.setId("i" + UUID.randomUUID().toString());
            } 
            catch (LtException ex) 
            {
                Logger.getLogger(CCTerreno.class.getName()).log(Level.SEVERE, null, ex);
            }
            TipoValorFloat valor = new TipoValorFloat();
            valor.setFloat(profundidad);
            valor.setUnidad(new UnidadesMedidaType());
            // If any step from here throws LtException, the outer catch logs it and the depth is
            // never attached, leaving a Terreno with only its id.
            valor.getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
            terreno.setProfundidadNivelFreatico(valor);
        } 
        catch (LtException ex) 
        {
            Logger.getLogger(CCTerreno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public CCTerreno(CCTipoValorFloat profundidad, CCCapaTerreno[] capas)
    {
        try
        {
            terreno = new Terreno();
            try 
            {
                terreno.setId("i" + UUID.randomUUID().toString());
            } 
            catch (LtException ex) 
            {
                Logger.getLogger(CCTerreno.class.getName()).log(Level.SEVERE, null, ex);
            }
            terreno.setProfundidadNivelFreatico(profundidad.getTipoValorFloat());
            // The container is created before the loop, so an empty capas array leaves an empty
            // container, whereas setCapasTerreno with an empty array leaves it null.
            terreno.setCapasTerreno(new CapasTerreno());
            
            for(int i = 0; i < capas.length; i++)
            {
                terreno.getCapasTerreno().getCapaTerreno().add(capas[i].getCapaTerreno());
            }
            
        } 
        
        catch (LtException ex) 
        {
            Logger.getLogger(CCTerreno.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    protected void setTerreno(Terreno _terreno)
    {
        terreno = _terreno;
    }
    
    protected Terreno getTerreno()
    {
        return terreno;
    }
    
    public String getId()throws Exception
    {
        return terreno.getId();
    }
    
    public void setNivelFreatico(float valor, String unidad) throws LtException
    {
        // The old value is dropped and a new TipoValorFloat is built in place. A null unidad
        // therefore gives a value with no unit rather than keeping the previous one.
        if(terreno.getProfundidadNivelFreatico() != null)
        {
            terreno.setProfundidadNivelFreatico(null);
        }
	
        terreno.setProfundidadNivelFreatico(new TipoValorFloat());
        terreno.getProfundidadNivelFreatico().setFloat(valor);
        if(unidad != null)
        {
            terreno.getProfundidadNivelFreatico().setUnidad(new UnidadesMedidaType());
            terreno.getProfundidadNivelFreatico().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
        }
    }
     
    public CCTipoValorFloat   getNivelFreatico() throws LtException
    {
        // Returning null lets callers tell an unset depth from a stored 0.
        if(terreno.getProfundidadNivelFreatico() == null)
        {
            return null;
        }
        
        CCTipoValorFloat valor = new CCTipoValorFloat();
        valor.setValor(terreno.getProfundidadNivelFreatico().getFloat());
        
        if(terreno.getProfundidadNivelFreatico().getUnidad() != null)
            valor.setCodigoUnidad(terreno.getProfundidadNivelFreatico().getUnidad().getCodigoUnidadMedida().toString());
        
        return valor;
    }
    
    public void addCapaTerreno(CCCapaTerreno capa) throws LtException 
    {
        // The container is created lazily on the first add.
        if(terreno.getCapasTerreno() == null)
        {
            terreno.setCapasTerreno(new CapasTerreno());
        }
        
	terreno.getCapasTerreno().getCapaTerreno().add(capa.getCapaTerreno());
    }
    
    public void setCapasTerreno(CCCapaTerreno[] capas) throws LtException
    {
        // Replacing means clearing the container and re-adding one by one through addCapaTerreno,
        // which recreates it. A null or empty array leaves it null.
        if(terreno.getCapasTerreno() != null)
            terreno.setCapasTerreno(null);
        
        if(capas != null)
        {
            for(int i = 0; i < capas.length; i++)
            {
                addCapaTerreno(capas[i]);
            }
        }
        
    }
    
    public CCCapaTerreno[] getCapasTerreno() throws LtException
    {
        if(terreno.getCapasTerreno() == null)
        {
            return null;
        }
        
        // A new array is built on each call, with each wrapper given the stored item at the same
        // index.
        int cont = terreno.getCapasTerreno().getCapaTerreno().count();
        CCCapaTerreno[] capas = new CCCapaTerreno[cont];
        
        for(int i = 0; i < cont; i++)
        {
            capas[i]= new CCCapaTerreno();
            capas[i].setCapaTerreno(terreno.getCapasTerreno().getCapaTerreno().getItem(i));
        }
        
        return capas;
    }
    
    public void removeCapaTerreno(CCCapaTerreno capa) throws LtException
    {
        String id;
        
        if(terreno.getCapasTerreno() != null)
        {
            // Every layer whose id equals capa's id is removed, not just the first match.
            int cont = terreno.getCapasTerreno().getCapaTerreno().count();
            
            for(int i = 0; i<cont; i++)
            {
                id = terreno.getCapasTerreno().getCapaTerreno().getItem(i).getId();
                if(capa.getId().equals(id))
                {
                    terreno.getCapasTerreno().getCapaTerreno().remove(i);
                    // the following items shift one position back
                    i--;
                    // Keeps the bound equal to the current count. For example, removing B from
                    // [A,B,B,C] removes index 1 twice and leaves [A,C] with cont 2.
                    cont--;
                }
            
                // An emptied list is replaced by null so getCapasTerreno returns null. cont is
                // then 0, so the loop ends before touching the nulled container.
                if(terreno.getCapasTerreno().getCapaTerreno().count() == 0)
                    terreno.setCapasTerreno(null);
            }
            
        }
            
    }
    
    
    public CCCapaTerreno getCapaCimentacion() throws LtException
    {
        
        if(terreno.getCapasTerreno() == null)
            return null;
        
        CCCapaTerreno capaCimentacion = null;
        
        int cont = terreno.getCapasTerreno().getCapaTerreno().count();
        
        for(int i = 0; i<cont; i++)
        {
            // The loop does not stop at a match, so when several layers qualify the last one is
            // returned. If none qualify, the result is null.
            if(terreno.getCapasTerreno().getCapaTerreno().getItem(i).isValidCimentacion()
                    && terreno.getCapasTerreno().getCapaTerreno().getItem(i).getCimentacion())
            {
                      capaCimentacion = new CCCapaTerreno();
                      capaCimentacion.setCapaTerreno(terreno.getCapasTerreno().getCapaTerreno().getItem(i));
            }
        }
        
        return capaCimentacion;
        
    }
}
