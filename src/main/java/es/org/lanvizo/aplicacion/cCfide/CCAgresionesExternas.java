/*
 * Adapts an AgresionesExternas element to plain values: a boolean compatibility flag, a float
 * corrosion resistance with an optional unit, and a list of user-defined properties. Each getter
 * reads the wrapped element and builds a new CCTipoPropiedad or CCPropiedadDefUsuario from it,
 * returning null when that child node is absent. Each setter first creates any missing
 * intermediate node, then writes. The wrapped element is the only state, and the protected
 * accessors can swap it as a whole. Most failures are rethrown as a plain Exception or LtException
 * that carries only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.AgresionesExternas;
import FIDELib.DefUsuario;
import FIDELib.TipoPropiedadBooleano;
import FIDELib.TipoPropiedadFloat;
import FIDELib.TipoValorBooleano;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCAgresionesExternas{
    
    /**
     * Starts as an empty element, so setters can build on it without a prior call to
     * setAgresionesExternas.
     */
    private AgresionesExternas agresionesExternas = new AgresionesExternas();
       
    /**
     * Replaces the wrapped element, and every later read and write goes to the given object. Each
     * method dereferences it, so it must not be null.
     */
    protected void setAgresionesExternas (AgresionesExternas agresiones){
        agresionesExternas = agresiones;
    }
         
    protected AgresionesExternas getAgresionesExternas (){
        return agresionesExternas;
    }    
        
    /**
     * Turns the stored boolean into text, so true becomes "true". The aplicabilidad is copied only
     * when isValidAplicabilidad reports it, and the unit code only when a unit node exists.
     * Returns null when there is no compatibility node.
     */
    public CCTipoPropiedad getCompatibilidades() throws Exception {
        try {
            if (agresionesExternas.getCompatibilidades()==null) { return null; }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(agresionesExternas.getCompatibilidades().getValorBooleano().getBooleano() + "");
            if (agresionesExternas.getCompatibilidades().isValidAplicabilidad()) { 
                propiedad.setAplicabilidad(agresionesExternas.getCompatibilidades().getAplicabilidad()); 
            }
            if (agresionesExternas.getCompatibilidades().getValorBooleano().getUnidad()!=null) { 
                propiedad.setUnidad(agresionesExternas.getCompatibilidades().getValorBooleano().getUnidad().getCodigoUnidadMedida().toString()); 
            }
            return propiedad;
        } catch(Exception ex) {
            // Only the message is kept, so callers see a plain Exception whatever the original
            // exception type was.
            throw new Exception(ex.getMessage());
        }     
    }   
    
    /**
     * Creates the property and its value holder on first use, then overwrites only the boolean.
     * Any aplicabilidad or unit already present is kept.
     */
    public void setCompatibilidades(boolean valor) throws Exception {
        try {            
            if (agresionesExternas.getCompatibilidades()==null) { agresionesExternas.setCompatibilidades(new TipoPropiedadBooleano()); }
            if (agresionesExternas.getCompatibilidades().getValorBooleano()==null){ agresionesExternas.getCompatibilidades().setValorBooleano(new TipoValorBooleano()); }  
            agresionesExternas.getCompatibilidades().getValorBooleano().setBooleano(valor);           
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }    

    /**
     * Has the same shape as getCompatibilidades but reads the float value; a stored 2.5 comes back
     * as the string "2.5".
     */
    public CCTipoPropiedad getResistenciaCorrosion() throws Exception {
        try {
            if (agresionesExternas.getResistenciaCorrosion()==null) { return null; }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(agresionesExternas.getResistenciaCorrosion().getValorFloat().getFloat() + "");
            if (agresionesExternas.getResistenciaCorrosion().isValidAplicabilidad()) { 
                propiedad.setAplicabilidad(agresionesExternas.getResistenciaCorrosion().getAplicabilidad()); 
            }
            if (agresionesExternas.getResistenciaCorrosion().getValorFloat().getUnidad()!=null) { 
                propiedad.setUnidad(agresionesExternas.getResistenciaCorrosion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString()); 
            }
            return propiedad;
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }     
    }       
    public void setResistenciaCorrosion(CCTipoValorFloat valor) throws Exception {
        try {            
            // A null argument removes the whole corrosion-resistance node, including any unit it
            // held.
            if (valor==null) { agresionesExternas.setResistenciaCorrosion(null); }
            else {
                if (agresionesExternas.getResistenciaCorrosion()==null) { agresionesExternas.setResistenciaCorrosion(new TipoPropiedadFloat()); }
                if (agresionesExternas.getResistenciaCorrosion().getValorFloat()==null) { agresionesExternas.getResistenciaCorrosion().setValorFloat(new ValorFloat()); }  
                agresionesExternas.getResistenciaCorrosion().getValorFloat().setFloat(valor.getValor());
                // A null unit code leaves any unit set earlier in place instead of clearing it.
                if (valor.getCodigoUnidad()!=null) {
                    if (agresionesExternas.getResistenciaCorrosion().getValorFloat().getUnidad()==null) { agresionesExternas.getResistenciaCorrosion().getValorFloat().setUnidad(new UnidadesMedidaType()); }
                    agresionesExternas.getResistenciaCorrosion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }        
    }       

    /**
     * Appends the wrapped property and creates the DefUsuario container when it is absent.
     * Duplicates are not checked, so the same property can appear twice.
     */
    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException {
        try {            
            if (agresionesExternas.getDefUsuario() == null) { agresionesExternas.setDefUsuario(new DefUsuario()); }
            agresionesExternas.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());                           
        } catch(LtException ex) {
            throw new LtException(ex.getMessage());
        }    
    }   
    
    /**
     * Replaces the list: existing entries are cleared first, then the array elements are added in
     * order. The array must not be null. An LtException from an add is only printed, so the list
     * may hold just the entries added before it.
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario) {
        if (agresionesExternas.getDefUsuario() != null) { agresionesExternas.getDefUsuario().getPropiedad().clear(); }
        try {
            if (agresionesExternas.getDefUsuario() == null) { agresionesExternas.setDefUsuario(new DefUsuario()); }
            for (int i=0; i<_defUsuario.length;i++) {
                addDefUsuario(_defUsuario[i]);
            }
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }  
    
    /**
     * Builds a new wrapper for each stored property, in list order. Returns null when there is no
     * container, and an empty array when the container exists but is empty.
     */
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception {
        try {
            if (agresionesExternas.getDefUsuario() == null) { return null; }      
            int cont = agresionesExternas.getDefUsuario().getPropiedad().count();     
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont]; 
            for (int i=0;i<cont;i++){
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                propiedad.setPropiedad(agresionesExternas.getDefUsuario().getPropiedad().getItem(i));  
                propiedades[i]=propiedad;
            }
            return propiedades;
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }      
    
    /**
     * Removes only the first entry that equals the given property's underlying object, then stops.
     * Nothing changes when no entry matches.
     */
    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception {
        try {   
            if (agresionesExternas.getDefUsuario() == null) { return; }            
            int cont = agresionesExternas.getDefUsuario().getPropiedad().count();     
            for (int i=0;i<cont;i++){
                if (propiedad.getPropiedad().equals(agresionesExternas.getDefUsuario().getPropiedad().getItem(i))) {
                   agresionesExternas.getDefUsuario().getPropiedad().remove(i);
                   // cont is the size before the removal, so rest==0 means the list has just
                   // become empty. The container is then dropped, and getDefUsuario returns null
                   // instead of an empty array.
                   int rest=cont-1;if(rest==0){ agresionesExternas.setDefUsuario(null); }
                   return;
                }            
            }
        } catch(Exception ex) {
            throw new Exception(ex.getMessage());
        }         
    }     
}
