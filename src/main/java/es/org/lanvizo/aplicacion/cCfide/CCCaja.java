/*
 * Represents a box given by one corner point and three dimensions, each stored as a double with an
 * optional unit code. Setters create missing child nodes before writing. Getters return null for
 * absent parts; otherwise they copy the values into a CCPunto or CCTipoValorFloat and narrow them
 * to float. The constructor creates the Caja with a random id and registers it with the
 * CCEntidadGeometrica base, and setCaja(Caja) replaces both together.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Caja;
import FIDELib.Esquina;
import FIDELib.PuntoCartesiano;
import FIDELib.TipoValorDouble;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCCaja extends CCEntidadGeometrica {
    
    /**
     * Set by the constructor or by setCaja(Caja); borrarCaja sets it to null.
     */
    private Caja caja;
           
   public CCCaja () throws LtException  {
        try {
            caja = new Caja();
            // Uses the same id format as the other geometric entities: "i" followed by a random
            // UUID.
            caja.setId("i"+ java.util.UUID.randomUUID().toString());
            setEntidadGeometrica(caja);
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }  

    /**
     * Sets the corner, then the X, Y and Z dimensions. A failure partway leaves the earlier parts
     * already written.
     */
    public void setCaja (CCPunto punto, double dimensionX, String codUnidadX, double dimensionY, 
         String codUnidadY, double dimensionZ, String codUnidadZ) throws Exception {
        try {
            setEsquina(punto);
            setDimensionX(dimensionX,codUnidadX);
            setDimensionY(dimensionY, codUnidadY);
            setDimensionZ(dimensionZ, codUnidadZ);
        } catch (Exception ex) {
            throw new Exception (ex.getMessage());
        }
    }
    
    public void setEsquina(CCPunto punto) throws LtException  {
        try {
            if (caja.getEsquina() == null)  { caja.setEsquina(new Esquina()); }
            if (caja.getEsquina().getPuntoCartesiano() == null) { caja.getEsquina().setPuntoCartesiano(new PuntoCartesiano()); }
            // Existing coordinates are cleared so that a repeated call replaces the corner instead
            // of adding values after it.
            if (caja.getEsquina().getPuntoCartesiano().getCoordenada() != null) { caja.getEsquina().getPuntoCartesiano().getCoordenada().clear(); }
            // The indexed inserts put x, y and z at positions 0, 1 and 2, which are the positions
            // getEsquina reads.
            caja.getEsquina().getPuntoCartesiano().getCoordenada().add(0,punto.getX()); 
            caja.getEsquina().getPuntoCartesiano().getCoordenada().add(1,punto.getY());
            caja.getEsquina().getPuntoCartesiano().getCoordenada().add(2,punto.getZ());
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }    
    } 
    
    public CCPunto getEsquina () throws Exception {
        try {
            if (caja.getEsquina() == null) { return null; }
            CCPunto punto = new CCPunto();
            punto.setX((float)caja.getEsquina().getPuntoCartesiano().getCoordenada().getItem(0));
            punto.setY((float)caja.getEsquina().getPuntoCartesiano().getCoordenada().getItem(1));
            punto.setZ((float)caja.getEsquina().getPuntoCartesiano().getCoordenada().getItem(2));
            return punto;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }
    
    /**
     * The value is always written, but the unit is changed only when codUnidad is non-null. So
     * setDimensionX(2.0, null) after setDimensionX(1.0, code) leaves the value 2.0 with the
     * earlier unit.
     */
    public void setDimensionX(double dimension, String codUnidad) throws LtException {
        try {    
            if (caja.getDimensionX()==null) { caja.setDimensionX(new TipoValorDouble()); }
            caja.getDimensionX().setDouble(dimension);
            if (codUnidad != null) {
                if (caja.getDimensionX().getUnidad()==null){ caja.getDimensionX().setUnidad(new UnidadesMedidaType());}
                caja.getDimensionX().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codUnidad));  
            }     
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }    
    }    
    /**
     * The double is narrowed to float, so 0.1 comes back as the nearest float rather than the
     * exact stored double. When a unit is present, its enum code is copied as text.
     */
    public CCTipoValorFloat getDimensionX () throws LtException {
        try {
            if (caja.getDimensionX() == null) { return null; }
            CCTipoValorFloat nuevo = new CCTipoValorFloat();
            nuevo.setValor((float)caja.getDimensionX().getDouble());
            if (caja.getDimensionX().getUnidad() != null) { nuevo.setCodigoUnidad(caja.getDimensionX().getUnidad().getCodigoUnidadMedida().toString()); }
            return nuevo;
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Follows the same rules as setDimensionX: a null unit code keeps the previous unit of the Y
     * dimension.
     */
    public void setDimensionY(double dimension, String codUnidad) throws LtException {
        try {    
            if (caja.getDimensionY()==null) { caja.setDimensionY(new TipoValorDouble()); }
            caja.getDimensionY().setDouble(dimension);
             if (codUnidad !=null) {
                if (caja.getDimensionY().getUnidad()==null){caja.getDimensionY().setUnidad(new UnidadesMedidaType());}
                caja.getDimensionY().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codUnidad));
                 }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }    
    } 
    public CCTipoValorFloat getDimensionY () throws LtException {
        try {
            if (caja.getDimensionY() == null) { return null; }
            CCTipoValorFloat nuevo = new CCTipoValorFloat();
            nuevo.setValor((float)caja.getDimensionY().getDouble());
            if (caja.getDimensionY().getUnidad() != null) { nuevo.setCodigoUnidad(caja.getDimensionY().getUnidad().getCodigoUnidadMedida().toString()); }
            return nuevo;
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }    
    
    public void setDimensionZ(double dimension, String codUnidad) throws LtException {
        try {    
            if (caja.getDimensionZ()==null) { caja.setDimensionZ(new TipoValorDouble()); }
            caja.getDimensionZ().setDouble(dimension);
            if (codUnidad !=null) {
                if (caja.getDimensionZ().getUnidad()==null){caja.getDimensionZ().setUnidad(new UnidadesMedidaType());}
                caja.getDimensionZ().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(codUnidad)); 
            }
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }    
    }    
    /**
     * Narrows the value the same way as getDimensionX, so precision beyond float is lost on read.
     */
    public CCTipoValorFloat getDimensionZ () throws LtException {
        try {
            if (caja.getDimensionZ() == null) { return null; }
            CCTipoValorFloat nuevo = new CCTipoValorFloat();
            nuevo.setValor((float)caja.getDimensionZ().getDouble());
            if (caja.getDimensionZ().getUnidad() != null) { nuevo.setCodigoUnidad(caja.getDimensionZ().getUnidad().getCodigoUnidadMedida().toString()); }
            return nuevo;
        } catch (LtException ex) {
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Drops only this reference; the entity registered with the base is not changed here.
     */
    protected void borrarCaja() {
        caja = null;
     }
    
    public String getID () throws Exception {
         try {
            return caja.getId();
         } catch(Exception ex) {
            throw new Exception(ex.getMessage());
         }
    }    

    @Override
    protected Caja getCaja() throws Exception {
        try {
            return caja;
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }  
    }

    @Override
    protected void setCaja(Caja nuevaCaja) throws Exception {
        try {
            caja=nuevaCaja;
            // Re-registering with the base keeps the base entity and this field pointing at the
            // same Caja.
            setEntidadGeometrica(nuevaCaja);
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
}
