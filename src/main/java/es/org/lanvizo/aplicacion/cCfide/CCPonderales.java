package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Ponderales;
import FIDELib.TipoPropiedadFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**Esta clse contiene las propiedades ponderales*/

public class CCPonderales {
    /**
     * Starts with an empty Ponderales, so every property begins as null until it is set.
     */
    private Ponderales ponderales = new Ponderales(); //La propiedad ponderales
        
    protected Ponderales getPonderales(){
        return ponderales;
    }
     
    protected void setPonderales(Ponderales ponderales){
        this.ponderales = ponderales;
    }
   
    /**
     * Agrega la propiedad masa
     * @param valor El valor del atributo masa
     * @throws java.lang.Exception
     */
    public void setMasa(CCTipoValorFloat valor)throws Exception{
        try{
                   
            // A null value deletes the whole mass property, including its unit and aplicabilidad.
            if(valor == null){//Se elimina la masa
                this.ponderales.setMasa(null);
            }
            else{
                if(this.ponderales.getMasa() == null){
                    // Intermediate nodes are created only when missing, so an existing
                    // aplicabilidad is kept.
                    this.ponderales.setMasa(new TipoPropiedadFloat());
                }
                if(this.ponderales.getMasa().getValorFloat() == null){
                    this.ponderales.getMasa().setValorFloat(new ValorFloat());
                }
                this.ponderales.getMasa().getValorFloat().setFloat(valor.getValor()); //Valor float de la masa
                // A null code keeps the old unit; any other code replaces it.
                if(valor.getCodigoUnidad() != null){
                    if(this.ponderales.getMasa().getValorFloat().getUnidad() == null)
                        this.ponderales.getMasa().getValorFloat().setUnidad(new UnidadesMedidaType());
                    // fromString turns the code into the enum; a code it does not recognise ends
                    // up as an Exception thrown from this method.
                    this.ponderales.getMasa().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
                   
        }catch(Exception ex){
                throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene la masa
     * @return el valor del atibuto masa
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getMasa()throws Exception{
        try{
            if(this.ponderales.getMasa() == null){
                return null;
            }
                CCTipoPropiedad masa = new CCTipoPropiedad();
                // The float is turned into text by string concatenation, for example 2.5f becomes
                // "2.5". A missing ValorFloat throws NullPointerException.
                masa.setValor(ponderales.getMasa().getValorFloat().getFloat() + ""); //Valor de masa en string
                // Aplicabilidad is copied only when the library reports it as valid, so it may be
                // absent from the result.
                if(this.ponderales.getMasa().isValidAplicabilidad()){
                    masa.setAplicabilidad(ponderales.getMasa().getAplicabilidad());//Aplicabilidad de la masa
                }  
                if(this.ponderales.getMasa().getValorFloat().getUnidad() != null){
                    masa.setUnidad(ponderales.getMasa().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
            return masa;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece el peso 
     * @param valor El nuevo peso
     * @throws java.lang.Exception
     */
    public void setPeso(CCTipoValorFloat valor)throws Exception{
        try{
           
            // Null removes the peso property entirely.
            if(valor == null){//Se elimina el peso
                this.ponderales.setPeso(null);
            }
            else{
                if(this.ponderales.getPeso() == null){
                    this.ponderales.setPeso(new TipoPropiedadFloat());
                }
                if(this.ponderales.getPeso().getValorFloat() == null){
                    this.ponderales.getPeso().setValorFloat(new ValorFloat());
                }
                this.ponderales.getPeso().getValorFloat().setFloat(valor.getValor()); //Valor float del peso
                // Same rule as masa: a null code keeps the old unit.
                if(valor.getCodigoUnidad() != null){
                    if(this.ponderales.getPeso().getValorFloat().getUnidad() == null)
                        this.ponderales.getPeso().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.ponderales.getPeso().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
           
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * obtiene el peso
     * @return el valor de peso
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getPeso()throws Exception{
        try{
             if(this.ponderales.getPeso() == null){
                 return null;
             }
                CCTipoPropiedad peso = new CCTipoPropiedad();
                peso.setValor(ponderales.getPeso().getValorFloat().getFloat() + ""); //peso
                if(ponderales.getPeso().isValidAplicabilidad()){
                    peso.setAplicabilidad(ponderales.getPeso().getAplicabilidad());//Aplicabilidad de la peso
                }  
                if(this.ponderales.getPeso().getValorFloat().getUnidad() != null){
                    peso.setUnidad(this.ponderales.getPeso().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
            return peso;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece la densidad
     * @param valor El nuevo valor de densidad
     * @throws java.lang.Exception
     */
    public void setDensidad(CCTipoValorFloat valor)throws Exception{
        try{
               
            // Null removes densidad.
            if(valor == null){//Se elimina la densidad
                this.ponderales.setDensidad(null);
            }
            else{
                if(this.ponderales.getDensidad() == null){
                    this.ponderales.setDensidad(new TipoPropiedadFloat());
                }
                if(this.ponderales.getDensidad().getValorFloat() == null){
                    this.ponderales.getDensidad().setValorFloat(new ValorFloat());
                }
                this.ponderales.getDensidad().getValorFloat().setFloat(valor.getValor()); //Valor float de la densidad
                // Same rule as masa: a null code keeps the old unit.
                if(valor.getCodigoUnidad() != null){
                    if(this.ponderales.getDensidad().getValorFloat().getUnidad() == null)
                        this.ponderales.getDensidad().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.ponderales.getDensidad().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
   
    /**
     * Obtiene la densidad
     * @return el valor del atributo densidad
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getDensidad()throws Exception{
        try{
             if(this.ponderales.getDensidad() == null){
                 return null;
             }
                CCTipoPropiedad densidad = new CCTipoPropiedad();
                densidad.setValor(this.ponderales.getDensidad().getValorFloat().getFloat() + ""); //densidad 
                if(this.ponderales.getDensidad().isValidAplicabilidad()){
                    densidad.setAplicabilidad(this.ponderales.getDensidad().getAplicabilidad());//Aplicabilidad de la densidad
                }   
                 if(this.ponderales.getDensidad().getValorFloat().getUnidad() != null){
                    densidad.setUnidad(this.ponderales.getDensidad().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
            return densidad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Establece la masa superficial
     * @param valor El nuevo valor de masa superficial
     * @throws java.lang.Exception
     */
    public void setMasaSuperficial(CCTipoValorFloat valor)throws Exception{
        try{
                  
            // Null removes masa superficial.
            if(valor == null){//Se elimina la masa superficial
                this.ponderales.setMasaSuperficial(null);
            }
            else{
                if(this.ponderales.getMasaSuperficial() == null){
                    this.ponderales.setMasaSuperficial(new TipoPropiedadFloat());
                }
                if(this.ponderales.getMasaSuperficial().getValorFloat() == null){
                    this.ponderales.getMasaSuperficial().setValorFloat(new ValorFloat());
                }
                this.ponderales.getMasaSuperficial().getValorFloat().setFloat(valor.getValor()); //Valor float de la masa superficial
                // Same rule as masa: a null code keeps the old unit.
                if(valor.getCodigoUnidad() != null){
                    if(this.ponderales.getMasaSuperficial().getValorFloat().getUnidad() == null)
                        this.ponderales.getMasaSuperficial().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.ponderales.getMasaSuperficial().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
   
    /**
     * obtiene el valor de masa superficial
     * @return el valor de masa superfial
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getMasaSuperficial()throws Exception{
        try{
            if(this.ponderales.getMasaSuperficial() == null){
                 return null;
            }
                CCTipoPropiedad masa = new CCTipoPropiedad();
                masa.setValor(this.ponderales.getMasaSuperficial().getValorFloat().getFloat() + ""); //masa superficial
                if(this.ponderales.getMasaSuperficial().isValidAplicabilidad()){
                    masa.setAplicabilidad(this.ponderales.getMasaSuperficial().getAplicabilidad());//Aplicabilidad de la masa superficial
                }  
                if(this.ponderales.getMasaSuperficial().getValorFloat().getUnidad() != null){
                     masa.setUnidad(this.ponderales.getMasaSuperficial().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
            return masa;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Establece el peso especifico
     * @param valor El valor del nuevo peso especifico 
     * @throws java.lang.Exception
     */
    public void setPesoEspecifico(CCTipoValorFloat valor)throws Exception{
        try{
                
            // Null removes peso especifico.
            if(valor == null){//Se elimina el peso especifico
                this.ponderales.setPesoEspecifico(null);
            }
            else{
                if(this.ponderales.getPesoEspecifico() == null){
                    this.ponderales.setPesoEspecifico(new TipoPropiedadFloat());
                }
                if(this.ponderales.getPesoEspecifico().getValorFloat() == null){
                    this.ponderales.getPesoEspecifico().setValorFloat(new ValorFloat());
                }
                this.ponderales.getPesoEspecifico().getValorFloat().setFloat(valor.getValor()); //Valor float del peso especifico
                // Same rule as masa: a null code keeps the old unit.
                if(valor.getCodigoUnidad() != null){
                    if(this.ponderales.getPesoEspecifico().getValorFloat().getUnidad() == null)
                        this.ponderales.getPesoEspecifico().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.ponderales.getPesoEspecifico().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
           
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
   
    /**
     * Obtiene el peso especifico
     * @return El peso especifico
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getPesoEspecifico()throws Exception{
        try{
             if(this.ponderales.getPesoEspecifico() == null){
                 return null;
             }
                CCTipoPropiedad peso = new CCTipoPropiedad();
                peso.setValor(this.ponderales.getPesoEspecifico().getValorFloat().getFloat() + ""); //Peso especificio
                if(this.ponderales.getPesoEspecifico().isValidAplicabilidad()){
                    peso.setAplicabilidad(this.ponderales.getPesoEspecifico().getAplicabilidad());//Aplicabilidad de la peso especifico
                }   
                if(this.ponderales.getPesoEspecifico().getValorFloat().getUnidad() != null){
                    peso.setUnidad(this.ponderales.getPesoEspecifico().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
            return peso;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Agrega una propiedad definida por el usuario
     * @param propiedad La propiedad cque se agregará
     * @throws com.liquid_technologies.ltxmllib7.exceptions.LtException
     */
    public void addDefUsuario(CCPropiedadDefUsuario propiedad)throws LtException{
        try{
            if(this.ponderales.getDefUsuario() == null){
                this.ponderales.setDefUsuario(new DefUsuario());
            }
            // Appends the wrapped property itself, not a copy, and does not check for duplicates.
            this.ponderales.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        }catch(LtException ex){
            throw new LtException(ex.getMessage());
        }
    }
    /**
     * Establece las propiedades definidas por el usuario
     * @param _defUsuario El nuevo conjunto de propiedades
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario){
        // The clear happens outside the try, so it runs even when the later adds fail.
        if(this.ponderales.getDefUsuario() != null){
            this.ponderales.getDefUsuario().getPropiedad().clear();
        }
        try{
            if(ponderales.getDefUsuario() == null){
                this.ponderales.setDefUsuario(new DefUsuario());
            }
            // A null array throws NullPointerException here, and it is not caught. An LtException
            // from an add is only printed, which leaves a partial list.
            for (int i = 0; i < _defUsuario.length; i++) {
                this.addDefUsuario(_defUsuario[i]);
            }
        }catch(LtException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Obtiene las propiedades definidas por el usuario
     * @return les patributos propiedad
     * @throws java.lang.Exception
     */
    public CCPropiedadDefUsuario[] getDefUsuario()throws Exception{
        try{
            if(this.ponderales.getDefUsuario() == null){
                return null;
            }
            int cont = 0;
            
            // Builds new wrappers that point at the stored properties, so changes made through
            // them reach this object.
            cont = this.ponderales.getDefUsuario().getPropiedad().count();
            
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
            for(int i = 0; i < cont; i++){
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                propiedad.setPropiedad(this.ponderales.getDefUsuario().getPropiedad().getItem(i));
                propiedades[i] = propiedad;
            }
            
            return propiedades;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * Elimina una propiedad del conjunto de propiedades DefUsuario
     * @param propiedad La propiedad que desea eliminar
     * @throws java.lang.Exception
     */
    public void removePropiedad(CCPropiedadDefUsuario propiedad)throws Exception{
        try{
            if(this.ponderales.getDefUsuario() != null){
                int cont = 0;

                cont = this.ponderales.getDefUsuario().getPropiedad().count();

                for(int i = 0; i < cont; i++){
                    // Only the first match by equals is removed, and the loop exits right away, so
                    // the index shift after remove never matters.
                    if(propiedad.getPropiedad().equals(this.ponderales.getDefUsuario().getPropiedad().getItem(i))){
                        this.ponderales.getDefUsuario().getPropiedad().remove(i);
                    
                        // Removing the last property drops the DefUsuario node entirely, so
                        // getDefUsuario returns null rather than an empty array.
                        int rest = cont - 1;
                        if(rest == 0){
                            this.ponderales.setDefUsuario(null);
                        }
                        
                        return;
                    }
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
