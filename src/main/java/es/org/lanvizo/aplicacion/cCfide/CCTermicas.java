package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Termicas;
import FIDELib.TipoPropiedadBooleano;
import FIDELib.TipoPropiedadFloat;
import FIDELib.TipoValorBooleano;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 <p>Clase que se encarga de la creación y lectura de la seccion Termicas de un documento FIDE</p>
*/

public class CCTermicas {
    
   /**
    * This is the wrapped library object that every accessor reads and writes. It is never null
    * after construction unless a subclass or package code passes null to setTermicas.
    */
   private Termicas termicas;

   public CCTermicas(){
          // The section starts empty, and each property element is created only when its setter is
          // first called with a value.
          termicas = new Termicas();              
   }
   
   protected Termicas getTermicas() {
      return termicas;
   }

   protected void setTermicas(Termicas termicas) {
      // The given object is held as is and not copied, so later changes through this wrapper also
      // change the caller's instance.
      this.termicas = termicas;
   }

   /**
    * Permite la especificación del calor específico del componente o instalación
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
   public void setCalorEspecifico(CCTipoValorFloat valor) throws Exception {
        // A null argument removes the whole element, applicability included. A non-null argument
        // reuses any existing property and value objects, so a previously stored applicability
        // survives a value change.
        try {
            if(valor == null)
                termicas.setCalorEspecifico(null);
            else{
                // Intermediate objects are created only when missing, so the chain of getters
                // below never meets null on the way to setFloat.
                if (this.termicas.getCalorEspecifico() == null)
                    this.termicas.setCalorEspecifico(new TipoPropiedadFloat());
                if (this.termicas.getCalorEspecifico().getValorFloat() == null)
                    this.termicas.getCalorEspecifico().setValorFloat(new ValorFloat());
                this.termicas.getCalorEspecifico().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getCalorEspecifico().getValorFloat().getUnidad() == null)
                        this.termicas.getCalorEspecifico().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getCalorEspecifico().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 // Every failure is rethrown as a plain Exception carrying only the message. The
                 // original type and stack trace are lost, so callers can only catch Exception.
                 // All methods of this class follow the same pattern.
                 throw new Exception(ex.getMessage());
        }
   }
   
   /**
    * Permite la obtención del calor específico del componente o instalación
    * @return  Valor float, unidad de medida y aplicabilidad del calor específico
    * @throws java.lang.Exception
    */
   public CCTipoPropiedad getCalorEspecifico() throws Exception{
        try {
           // An absent element gives null rather than an empty CCTipoPropiedad. Callers must check
           // for null before reading the value.
           if (this.termicas.getCalorEspecifico() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               // The float is turned into text by string concatenation, so 3.283f becomes "3.283"
               // and 1f becomes "1.0".
               valor.setValor(this.termicas.getCalorEspecifico().getValorFloat().getFloat()+"");
               // Applicability is copied only when the library reports it as set. Otherwise the
               // returned object keeps its own default.
               if (this.termicas.getCalorEspecifico().isValidAplicabilidad())
                   valor.setAplicabilidad(this.termicas.getCalorEspecifico().getAplicabilidad());
               // A unit is optional. When present, its enum code is returned as text through
               // toString().
               if (this.termicas.getCalorEspecifico().getValorFloat().getUnidad() != null)
                   valor.setUnidad(this.termicas.getCalorEspecifico().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

   /**
    * Permite la especificación de la conductividad termica del componente o instalación
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setConductividadTermica(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setConductividadTermica(null);
            else{
                if (this.termicas.getConductividadTermica() == null)
                    this.termicas.setConductividadTermica(new TipoPropiedadFloat());
                if (this.termicas.getConductividadTermica().getValorFloat() == null)
                    this.termicas.getConductividadTermica().setValorFloat(new ValorFloat());
                this.termicas.getConductividadTermica().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getConductividadTermica().getValorFloat().getUnidad() == null)
                        this.termicas.getConductividadTermica().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getConductividadTermica().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }
    
   
   /**
    * Permite la obtención de la conductividad termica del componente o instalación
    * @return  Valor float, unidad de medida y aplicabilidad de la conductividad termica
    * @throws java.lang.Exception
    */
    public CCTipoPropiedad getConductividadTermica() throws Exception{
        try {
           if (this.termicas.getConductividadTermica() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getConductividadTermica().getValorFloat().getFloat()+"");
               if (this.termicas.getConductividadTermica().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getConductividadTermica().getAplicabilidad());
               if (this.termicas.getConductividadTermica().getValorFloat().getUnidad() != null)
                    valor.setUnidad(this.termicas.getConductividadTermica().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la dilatación termica del componente o instalación
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setDilatacionTermica(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setDilatacionTermica(null);
            else{
                if (this.termicas.getDilatacionTermica() == null)
                    this.termicas.setDilatacionTermica(new TipoPropiedadFloat());
                if (this.termicas.getDilatacionTermica().getValorFloat() == null)
                    this.termicas.getDilatacionTermica().setValorFloat(new ValorFloat());
                this.termicas.getDilatacionTermica().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getDilatacionTermica().getValorFloat().getUnidad() == null)
                        this.termicas.getDilatacionTermica().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getDilatacionTermica().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }
    
  
   /**
    * Permite la obtención de la dilatación termica del componente o instalación
    * @return  Valor float, unidad de medida y aplicabilidad de la dilatación termica
    * @throws java.lang.Exception
    */
    public CCTipoPropiedad getDilatacionTermica() throws Exception{
        try {
           if (this.termicas.getDilatacionTermica() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getDilatacionTermica().getValorFloat().getFloat()+"");
               if (this.termicas.getDilatacionTermica().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getDilatacionTermica().getAplicabilidad());
               if (this.termicas.getDilatacionTermica().getValorFloat().getUnidad() != null){
                   valor.setUnidad(this.termicas.getDilatacionTermica().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               }
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }   

    /**
    * Permite la especificación de la transmitancia termica del componente o instalación
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setTransmitanciaTermica(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setTransmitanciaTermica(null);
            else{
                if (this.termicas.getTransmitanciaTermica() == null)
                    this.termicas.setTransmitanciaTermica(new TipoPropiedadFloat());
                if (this.termicas.getTransmitanciaTermica().getValorFloat() == null)
                    this.termicas.getTransmitanciaTermica().setValorFloat(new ValorFloat());
                this.termicas.getTransmitanciaTermica().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getTransmitanciaTermica().getValorFloat().getUnidad() == null)
                        this.termicas.getTransmitanciaTermica().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getTransmitanciaTermica().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }
    
   /**
    * Permite la obtención de la transmitancia termica del componente o instalación
    * @return  Valor float, unidad de medida y aplicabilidad de la transmitancia termica
    * @throws java.lang.Exception
    */
    public CCTipoPropiedad getTransmitanciaTermica() throws Exception{
        try {
           if (this.termicas.getTransmitanciaTermica() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getTransmitanciaTermica().getValorFloat().getFloat()+"");
               if (this.termicas.getTransmitanciaTermica().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getTransmitanciaTermica().getAplicabilidad());
               if (this.termicas.getTransmitanciaTermica().getValorFloat().getUnidad() != null){
                   valor.setUnidad(this.termicas.getTransmitanciaTermica().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               }
               return(valor);
           }            
        } catch (Exception ex) {
               throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la transmisividad termica del componente o instalación
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setTransmisividadTermica(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setTransmisividadTermica(null);
            else{
                if (this.termicas.getTransmisividadTermica() == null)
                    this.termicas.setTransmisividadTermica(new TipoPropiedadFloat());
                if (this.termicas.getTransmisividadTermica().getValorFloat() == null)
                    this.termicas.getTransmisividadTermica().setValorFloat(new ValorFloat());
                // The setter for this property writes only the number, and any unit code in the
                // argument is not used. The matching getter likewise returns no unit.
                this.termicas.getTransmisividadTermica().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

   /**
    * Permite la obtención de la transmisividad termica del componente o instalación
    * @return  Valor float y aplicabilidad de la transmisividad termica
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getTransmisividadTermica() throws Exception{
        try {
           if (this.termicas.getTransmisividadTermica() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getTransmisividadTermica().getValorFloat().getFloat()+"");
               if (this.termicas.getTransmisividadTermica().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getTransmisividadTermica().getAplicabilidad());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la resistencia termica del componente o instalación
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setResistenciaTermica(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setResistenciaTermica(null);
            else{
                if (this.termicas.getResistenciaTermica() == null)
                    this.termicas.setResistenciaTermica(new TipoPropiedadFloat());
                if (this.termicas.getResistenciaTermica().getValorFloat() == null)
                    this.termicas.getResistenciaTermica().setValorFloat(new ValorFloat());
                this.termicas.getResistenciaTermica().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getResistenciaTermica().getValorFloat().getUnidad() == null)
                        this.termicas.getResistenciaTermica().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getResistenciaTermica().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

   /**
    * Permite la obtención de la resistencia termica del componente o instalación
    * @return  Valor float, unidad de medida y aplicabilidad de la resistencia termica
    * @throws java.lang.Exception
    */
    public CCTipoPropiedad getResistenciaTermica() throws Exception{
        try {
           if (this.termicas.getResistenciaTermica() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getResistenciaTermica().getValorFloat().getFloat()+"");
               if (this.termicas.getResistenciaTermica().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getResistenciaTermica().getAplicabilidad());
               if (this.termicas.getResistenciaTermica().getValorFloat().getUnidad() != null)
                    valor.setUnidad(this.termicas.getResistenciaTermica().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación del factor solar modificado del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setFactorSolarModificado(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setFactorSolarModificado(null);
            else{
                if (this.termicas.getFactorSolarModificado() == null)
                    this.termicas.setFactorSolarModificado(new TipoPropiedadFloat());
                if (this.termicas.getFactorSolarModificado().getValorFloat() == null)
                    this.termicas.getFactorSolarModificado().setValorFloat(new ValorFloat());
                // Only the number is written here; the argument's unit code is not used.
                this.termicas.getFactorSolarModificado().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

   /**
    * Permite la obtención del factor solar modificado del componente
    * @return  Valor float, unidad de medida y aplicabilidad del factor solar modificado
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getFactorSolarModificado() throws Exception{
        try {
           if (this.termicas.getFactorSolarModificado() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getFactorSolarModificado().getValorFloat().getFloat()+"");
               if (this.termicas.getFactorSolarModificado().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getFactorSolarModificado().getAplicabilidad());
               // The getter still copies a unit if one is present in the document, even though
               // setFactorSolarModificado never writes one.
               if (this.termicas.getFactorSolarModificado().getValorFloat().getUnidad() != null)
                valor.setUnidad(this.termicas.getFactorSolarModificado().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
             throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación del factor solar del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setFactorSolar(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setFactorSolar(null);
            else{
                if (this.termicas.getFactorSolar() == null)
                    this.termicas.setFactorSolar(new TipoPropiedadFloat());
                if (this.termicas.getFactorSolar().getValorFloat() == null)
                    this.termicas.getFactorSolar().setValorFloat(new ValorFloat());
                // Only the number is written, and the getter returns value and applicability only.
                this.termicas.getFactorSolar().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

   /**
    * Permite la obtención del factor solar del componente
    * @return  Valor float y aplicabilidad del factor solar
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getFactorSolar() throws Exception{
        try {
           if (this.termicas.getFactorSolar() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getFactorSolar().getValorFloat().getFloat()+"");
               if (this.termicas.getFactorSolar().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getFactorSolar().getAplicabilidad());
               return(valor);
           }            
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

     /**
    * Permite la especificación del factor sombra del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setFactorSombra(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setFactorSombra(null);
            else{
                if (this.termicas.getFactorSombra() == null)
                    this.termicas.setFactorSombra(new TipoPropiedadFloat());
                if (this.termicas.getFactorSombra().getValorFloat() == null)
                    this.termicas.getFactorSombra().setValorFloat(new ValorFloat());
                // Only the number is written, and the getter returns value and applicability only.
                this.termicas.getFactorSombra().getValorFloat().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

   /**
    * Permite la obtención del factor sombra del componente
    * @return  Valor float y aplicabilidad del factor sombra
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getFactorSombra() throws Exception{
        try {
           if (this.termicas.getFactorSombra() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getFactorSombra().getValorFloat().getFloat()+"");
               if (this.termicas.getFactorSombra().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getFactorSombra().getAplicabilidad());
               return(valor);
           }            
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación del caudal del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setCaudal(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setCaudal(null);
            else{
                // Caudal is a bare TipoValorFloat, unlike CaudalAire, which is a
                // TipoPropiedadFloat. It has no applicability, and its getter returns a
                // CCTipoValorFloat.
                if (this.termicas.getCaudal() == null)
                    this.termicas.setCaudal(new TipoValorFloat());
                this.termicas.getCaudal().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getCaudal().getUnidad() == null)
                        this.termicas.getCaudal().setUnidad(new UnidadesMedidaType());
                    this.termicas.getCaudal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));    
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

  
   /**
    * Permite la obtención del caudal del componente
    * @return  Valor float, unidad de medida del caudal
    * @throws java.lang.Exception
    */
     public CCTipoValorFloat getCaudal() throws Exception{
        try {
           if (this.termicas.getCaudal() == null){
                return null;
           }
           else
           {   
               CCTipoValorFloat valor = new CCTipoValorFloat();
               // The value stays a float here; it is not turned into text as in the
               // CCTipoPropiedad getters.
               valor.setValor(this.termicas.getCaudal().getFloat());
               if (this.termicas.getCaudal().getUnidad() != null)
                valor.setCodigoUnidad(this.termicas.getCaudal().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }
   
    /**
    * Permite la especificación del caudal de aire del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setCaudalAire(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setCaudalAire(null);
            else{
                if (this.termicas.getCaudalAire() == null)
                    this.termicas.setCaudalAire(new TipoPropiedadFloat());
                if (this.termicas.getCaudalAire().getValorFloat() == null)
                    this.termicas.getCaudalAire().setValorFloat(new ValorFloat());
                this.termicas.getCaudalAire().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getCaudalAire().getValorFloat().getUnidad() == null)
                        this.termicas.getCaudalAire().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getCaudalAire().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }

  
   /**
    * Permite la obtención del caudal de aire del componente
    * @return  Valor float, unidad de medida y aplicabilidad del caudal de aire
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getCaudalAire() throws Exception{
        try {
           if (this.termicas.getCaudalAire() == null){
                return null;
           }
           else
           {     
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getCaudalAire().getValorFloat().getFloat()+"");
               if (this.termicas.getCaudalAire().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getCaudalAire().getAplicabilidad());
               if (this.termicas.getCaudalAire().getValorFloat().getUnidad() != null)
                    valor.setUnidad(this.termicas.getCaudalAire().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la efectividad térmica directa del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setEfectividadTermicaDirecta(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setEfectividadTermicaDirecta(null);
            else{
                // This element is a bare TipoValorFloat with no applicability, so there is no
                // property wrapper to create.
                if (this.termicas.getEfectividadTermicaDirecta() == null)
                    this.termicas.setEfectividadTermicaDirecta(new TipoValorFloat());
                this.termicas.getEfectividadTermicaDirecta().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getEfectividadTermicaDirecta().getUnidad() == null)
                        this.termicas.getEfectividadTermicaDirecta().setUnidad(new UnidadesMedidaType());
                    this.termicas.getEfectividadTermicaDirecta().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));    
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    

   /**
    * Permite la obtención de la efectividad térmica directa del componente
    * @return Valor float y unidad de media de la efectividad térmica directa
    * @throws java.lang.Exception
    */
    public CCTipoValorFloat getEfectividadTermicaDirecta() throws Exception{
        try {
           if (this.termicas.getEfectividadTermicaDirecta() == null){
                return null;
           }
           else
           {               
               CCTipoValorFloat valor = new CCTipoValorFloat();
               valor.setValor(this.termicas.getEfectividadTermicaDirecta().getFloat());
               if (this.termicas.getEfectividadTermicaDirecta().getUnidad() != null)
                   valor.setCodigoUnidad(this.termicas.getEfectividadTermicaDirecta().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }
    
    /**
    * Permite la especificación de la efectividad térmica indirecta del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
   public void setEfectividadTermicaIndirecta(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setEfectividadTermicaIndirecta(null);
            else{
                // This element is a bare TipoValorFloat with no applicability, so there is no
                // property wrapper to create.
                if (this.termicas.getEfectividadTermicaIndirecta() == null)
                    this.termicas.setEfectividadTermicaIndirecta(new TipoValorFloat());
                this.termicas.getEfectividadTermicaIndirecta().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getEfectividadTermicaIndirecta().getUnidad() == null)
                        this.termicas.getEfectividadTermicaIndirecta().setUnidad(new UnidadesMedidaType());
                    this.termicas.getEfectividadTermicaIndirecta().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));    
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }
  
   /**
    * Permite la obtención de la efectividad térmica indirecta del componente
    * @return Valor float y unidad de media de la efectividad térmica indirecta
    * @throws java.lang.Exception
    */
    public CCTipoValorFloat getEfectividadTermicaIndirecta() throws Exception{
        try {
           if (this.termicas.getEfectividadTermicaIndirecta() == null){
                return null;
           }
           else
           {
               CCTipoValorFloat valor = new CCTipoValorFloat();
               valor.setValor(this.termicas.getEfectividadTermicaIndirecta().getFloat());
               if (this.termicas.getEfectividadTermicaIndirecta().getUnidad() != null)
                   valor.setCodigoUnidad(this.termicas.getEfectividadTermicaIndirecta().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
           }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }
       
     /**
    * Permite la especificación de la ganancia térmica del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
      public void setGananciaTermica(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setGananciaTermica(null);
            else{
                if (this.termicas.getGananciaTermica() == null)
                    this.termicas.setGananciaTermica(new TipoPropiedadFloat());
                if (this.termicas.getGananciaTermica().getValorFloat() == null)
                    this.termicas.getGananciaTermica().setValorFloat(new ValorFloat());
                this.termicas.getGananciaTermica().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getGananciaTermica().getValorFloat().getUnidad() == null)
                        this.termicas.getGananciaTermica().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getGananciaTermica().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));    
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    

  
   /**
    * Permite la obtención de la ganancia térmica del componente
    * @return Valor float, unidad de medida y aplicabilidad de la ganancia térmica
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getGananciaTermica() throws Exception{
        try {
           if (this.termicas.getGananciaTermica() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getGananciaTermica().getValorFloat().getFloat()+"");
               if (this.termicas.getGananciaTermica().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getGananciaTermica().getAplicabilidad());
               if (this.termicas.getGananciaTermica().getValorFloat().getUnidad() != null)
                    valor.setUnidad(this.termicas.getGananciaTermica().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la perdida térmica del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setPerdidasTermicas(CCTipoValorFloat valor) throws Exception{
        try {
            // The public name is plural, but it writes the singular PerdidaTermica element that
            // getPerdidaTermica() reads.
            if(valor == null)
                this.termicas.setPerdidaTermica(null);
            else {
                if (this.termicas.getPerdidaTermica() == null)
                    this.termicas.setPerdidaTermica(new TipoPropiedadFloat());
                if (this.termicas.getPerdidaTermica().getValorFloat() == null)
                    this.termicas.getPerdidaTermica().setValorFloat(new ValorFloat());
                this.termicas.getPerdidaTermica().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getPerdidaTermica().getValorFloat().getUnidad() == null)
                        this.termicas.getPerdidaTermica().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getPerdidaTermica().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));    
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    

   /**
    * Permite la obtención de la perdida térmica del componente
    * @return Valor float, unidad de medida y aplicabilidad de la perdida térmica
    * @throws java.lang.Exception
    */
    public CCTipoPropiedad getPerdidaTermica() throws Exception{
        try {
           if (this.termicas.getPerdidaTermica() == null){
                return null;
           }
           else
           {    
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getPerdidaTermica().getValorFloat().getFloat()+"");
               if (this.termicas.getPerdidaTermica().isValidAplicabilidad())
                  valor.setAplicabilidad(this.termicas.getPerdidaTermica().getAplicabilidad());
               if (this.termicas.getPerdidaTermica().getValorFloat().getUnidad() != null)
                  valor.setUnidad(this.termicas.getPerdidaTermica().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }
  
    /**
    * Permite la especificación del neto térmico del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setNetoTermico(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setNetoTermico(null);
            else{
                if (this.termicas.getNetoTermico() == null)
                    this.termicas.setNetoTermico(new TipoPropiedadFloat());
                if (this.termicas.getNetoTermico().getValorFloat() == null)
                    this.termicas.getNetoTermico().setValorFloat(new ValorFloat());
                this.termicas.getNetoTermico().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.termicas.getNetoTermico().getValorFloat().getUnidad() == null)
                        this.termicas.getNetoTermico().getValorFloat().setUnidad(new UnidadesMedidaType());
                    this.termicas.getNetoTermico().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    
    
   /**
    * Permite la obtención del neto térmico del componente
    * @return Valor float, unidad de media y aplicabilidad del neto térmico
    * @throws java.lang.Exception
    */
   public CCTipoPropiedad getNetoTermico() throws Exception{
        try {
           if (this.termicas.getNetoTermico() == null){
               return null;
           }
           else
           {              
               CCTipoPropiedad valor = new CCTipoPropiedad();
               valor.setValor(this.termicas.getNetoTermico().getValorFloat().getFloat()+"");
               if (this.termicas.getNetoTermico().isValidAplicabilidad())
                   valor.setAplicabilidad(this.termicas.getNetoTermico().getAplicabilidad());
               if (this.termicas.getNetoTermico().getValorFloat().getUnidad() != null)
                   valor.setUnidad(this.termicas.getNetoTermico().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la potencia nominal del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setPotenciaNominal(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setPotenciaNominal(null);
            else{
                // The power values are bare TipoValorFloat elements, so the getters return
                // CCTipoValorFloat with a float value and an optional unit code.
                if (this.termicas.getPotenciaNominal() == null)
                    this.termicas.setPotenciaNominal(new TipoValorFloat());
                this.termicas.getPotenciaNominal().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){  
                    if (this.termicas.getPotenciaNominal().getUnidad() == null)
                        this.termicas.getPotenciaNominal().setUnidad(new UnidadesMedidaType());
                    this.termicas.getPotenciaNominal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));    
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    

    /**
    * Permite la obtención de la potencia nominal del componente
    * @return Valor float, unidad de media
    * @throws java.lang.Exception
    */
    public CCTipoValorFloat getPotenciaNominal() throws Exception{
        try {
           if (this.termicas.getPotenciaNominal() == null){
                return null;
           }
           else
           { 
               CCTipoValorFloat valor = new CCTipoValorFloat();
               valor.setValor(this.termicas.getPotenciaNominal().getFloat());
               if (this.termicas.getPotenciaNominal().getUnidad() != null)
                    valor.setCodigoUnidad(this.termicas.getPotenciaNominal().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }
    
    /**
    * Permite la especificación de la potencia total del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setPotenciaTotal(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setPotenciaTotal(null);
            else{
                if (this.termicas.getPotenciaTotal() == null)
                    this.termicas.setPotenciaTotal(new TipoValorFloat());
                this.termicas.getPotenciaTotal().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){  
                    if (this.termicas.getPotenciaTotal().getUnidad() == null)
                        this.termicas.getPotenciaTotal().setUnidad(new UnidadesMedidaType());
                    this.termicas.getPotenciaTotal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));    
            }
        }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    

   /**
    * Permite la obtención de la potencia total del componente
    * @return Valor float, unidad de media
    * @throws java.lang.Exception
    */
    public CCTipoValorFloat getPotenciaTotal() throws Exception{
        try {
           if (this.termicas.getPotenciaTotal() == null){
                return null;
           }
           else
           { 
               CCTipoValorFloat valor = new CCTipoValorFloat();
               valor.setValor(this.termicas.getPotenciaTotal().getFloat());
               if (this.termicas.getPotenciaTotal().getUnidad() != null)
                    valor.setCodigoUnidad(this.termicas.getPotenciaTotal().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la potencia sensible del componente
    * @param valor Propiedad TipoValorFloat value=[3.283]
    * @throws java.lang.Exception
    */
    public void setPotenciaSensible(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setPotenciaSensible(null);
            else{
                if (this.termicas.getPotenciaSensible() == null)
                    this.termicas.setPotenciaSensible(new TipoValorFloat());
                this.termicas.getPotenciaSensible().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){  
                    if (this.termicas.getPotenciaSensible().getUnidad() == null)
                        this.termicas.getPotenciaSensible().setUnidad(new UnidadesMedidaType());
                    this.termicas.getPotenciaSensible().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    
    
   /**
    * Permite la obtención de la potencia sensible del componente
    * @return Valor float, unidad de media
    * @throws java.lang.Exception
    */
    public CCTipoValorFloat getPotenciaSensible() throws Exception{
        try {
           if (this.termicas.getPotenciaSensible() == null){
                return null;
           }
           else
           { 
               CCTipoValorFloat valor = new CCTipoValorFloat();
               valor.setValor(this.termicas.getPotenciaSensible().getFloat());
               if (this.termicas.getPotenciaSensible().getUnidad() != null)
                    valor.setCodigoUnidad(this.termicas.getPotenciaSensible().getUnidad().getCodigoUnidadMedida().toString());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la  condensación superficial del componente
    * @param valor Valor booleano de la condensación superficial
    * @throws java.lang.Exception
    */
    public void setCondensacionSuperficial(Boolean valor) throws Exception{
        try {
            // Unlike the float setters, there is no null branch that removes the element. A null
            // argument is passed on to setBooleano, and the property object is still created.
            if (this.termicas.getCondensacionSuperficial() == null)
                this.termicas.setCondensacionSuperficial(new TipoPropiedadBooleano());
            if (this.termicas.getCondensacionSuperficial().getValorBooleano() == null)
                this.termicas.getCondensacionSuperficial().setValorBooleano(new TipoValorBooleano());
            this.termicas.getCondensacionSuperficial().getValorBooleano().setBooleano(valor);
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }  
    }
    
    /**
    * Permite la obtención de la condensación superficial del componente
    * @return Valor booleano y aplicabilidad de la condensación superficial
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getCondensacionSuperficial() throws Exception{
        try {
           if (this.termicas.getCondensacionSuperficial() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               // String.valueOf turns the stored flag into "true" or "false". If no
               // TipoValorBooleano exists under the property, the call chain throws and the
               // exception is rethrown as a plain Exception.
               valor.setValor(String.valueOf(this.termicas.getCondensacionSuperficial().getValorBooleano().getBooleano()));
               if (this.termicas.getCondensacionSuperficial().isValidAplicabilidad())
                    valor.setAplicabilidad(this.termicas.getCondensacionSuperficial().getAplicabilidad());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
    * Permite la especificación de la  condensación intersticial del componente
    * @param valor Valor booleano de la condensación intersticial
    * @throws java.lang.Exception
    */
    public void setCondensacionIntersticial(Boolean valor) throws Exception{
        try {
            if (this.termicas.getCondensacionIntersticial() == null)
                this.termicas.setCondensacionIntersticial(new TipoPropiedadBooleano());
            if (this.termicas.getCondensacionIntersticial().getValorBooleano() == null)
                this.termicas.getCondensacionIntersticial().setValorBooleano(new TipoValorBooleano());
            this.termicas.getCondensacionIntersticial().getValorBooleano().setBooleano(valor);
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }  
    }
    
    /**
    * Permite la obtención de la condensación intersticial del componente
    * @return Valor booleano y aplicabilidad de la condensación intersticial
    * @throws java.lang.Exception
    */
     public CCTipoPropiedad getCondensacionIntersticial() throws Exception{
        try {
           if (this.termicas.getCondensacionIntersticial() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               // Same conversion as for surface condensation: the flag becomes "true" or "false".
               // A property with no boolean value inside ends in an exception rather than null.
               valor.setValor(String.valueOf(this.termicas.getCondensacionIntersticial().getValorBooleano().getBooleano()));
               if (this.termicas.getCondensacionIntersticial().isValidAplicabilidad())
                   valor.setAplicabilidad(this.termicas.getCondensacionIntersticial().getAplicabilidad());
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }
    
   
    /**
    * Permite el establecimiento del factor de temperatura superficial interior del componente
    * @param valor Valor float del factor de temperatura superficial interior
    * @throws java.lang.Exception
    */
    public void setFactorTemperaturaSuperficialInterior(CCTipoValorFloat valor) throws Exception{
        try {
            if(valor == null)
                this.termicas.setFactorTemperaturaSuperficialInterior(null);
            else{
                // This element is stored as a bare TipoValorFloat, so there is no property wrapper
                // and no unit handling. Only the number is written.
                if (this.termicas.getFactorTemperaturaSuperficialInterior() == null)
                    this.termicas.setFactorTemperaturaSuperficialInterior(new TipoValorFloat());
                this.termicas.getFactorTemperaturaSuperficialInterior().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
                 throw new Exception(ex.getMessage());
        }
    }    
    
   /**
    * Permite la obtención del factor de temperatura superficial interior del componente
    * @return Valor del factor de temperatura superficial interior
    * @throws java.lang.Exception
    */
    public CCTipoPropiedad getFactorTemperaturaSuperficialInterior() throws Exception{
        try {
           if (this.termicas.getFactorTemperaturaSuperficialInterior() == null){
                return null;
           }
           else
           {
               CCTipoPropiedad valor = new CCTipoPropiedad();
               // This getter reads a TipoValorFloat but returns a CCTipoPropiedad. Only the value
               // is filled in, as text, with no unit or applicability, because this element
               // carries neither.
               valor.setValor(String.valueOf(this.termicas.getFactorTemperaturaSuperficialInterior().getFloat()));               
               return(valor);
            }            
        } catch (Exception ex) {
                throw new Exception(ex.getMessage());
        }
    }

    /**
   * Función para añadir una definicion de usuario a la sección termicas de un documento FIDE
   * @param propiedad  Objeto CCPropiedadDefUsuario con la definicion de usuario que se desea añadir
   * @throws LtException 
   */
   public void addDefUsuario(CCPropiedadDefUsuario propiedad)  throws LtException{
        
       try
       {
        // The container is created on first use, so the first add works on a section that has no
        // user definitions yet.
        if (this.termicas.getDefUsuario() == null)
            this.termicas.setDefUsuario(new DefUsuario());

        this.termicas.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
       }
       catch(LtException ex)
       {
         // Only the message is carried into the new LtException; the original stack trace is not
         // chained.
         throw new LtException(ex.getMessage());
       }
               
   }
   
   /**
   * Función para establecer las definiciones de usuario en la sección termicas de un documento FIDE 
   * @param _defUsuario Array de objetos CCPropiedadDefUsuario
   */
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario)
    {
           // Existing entries are cleared before the new ones are added, so the array replaces the
           // list and is not appended to it. An empty array leaves an empty but present DefUsuario
           // container.
           if (this.termicas.getDefUsuario() != null)
              this.termicas.getDefUsuario().getPropiedad().clear();
           
           try
           {
                if (this.termicas.getDefUsuario() == null)
                     this.termicas.setDefUsuario(new DefUsuario());
             
                // A null array throws NullPointerException here. Only LtException is caught below,
                // so that exception reaches the caller.
                for (int i=0; i<_defUsuario.length;i++)
                {
                    this.addDefUsuario(_defUsuario[i]);
                }           
           }catch(LtException ex)
           {
                // An LtException from a single entry is printed and not rethrown. Entries added
                // before the failure stay in the list, and this method gives the caller no signal.
                ex.printStackTrace();
           }           
    }
    
   /**
   * Función para obtener las definiciones de usuario de la sección termicas de un documento FIDE 
   * @return Array de objetos CCPropiedadDefUsuario con las definiciones de usuario del documento FIDE
   * @throws Exception
   */
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception{
        
        try
        {
         // A missing section returns null, not an empty array. Callers must tell the two apart.
         if (this.termicas.getDefUsuario() == null)
              return null;
         
         // count() is read once, so the array size matches the list at this moment.
         int cont = this.termicas.getDefUsuario().getPropiedad().count();
         
         CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
         
         for (int i=0;i<cont;i++)
         {
            CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
            // Each wrapper holds the item returned by getItem(i) as it stands, with no copy made
            // here.
            propiedad.setPropiedad(this.termicas.getDefUsuario().getPropiedad().getItem(i));
            propiedades[i] = propiedad;
         }                          
         
         return propiedades;
        }
        catch(Exception ex)
        {
         throw new Exception(ex.getMessage());   
        }                  
    }
    
     /**
   * Fución para eliminar una definición de usuario en la sección termicas de un documento FIDE
   * @param propiedad Definición de usuario que se desea eliminar
     * @throws java.lang.Exception
   */
   public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception{
       
       try
       {
        // With no DefUsuario section this does nothing, and no error is raised for a property that
        // isn't present.
        if (this.termicas.getDefUsuario() != null)
        {
            int cont = this.termicas.getDefUsuario().getPropiedad().count();        
            for (int i=0;i<cont;i++)
            {
                // Only the first matching entry is removed. The break is required because
                // remove(i) shifts later items down while the loop still runs to the old count, so
                // going on would skip an entry and then index past the end.
                if (propiedad.getPropiedad().equals(this.termicas.getDefUsuario().getPropiedad().getItem(i)) == true)
                {
                    this.termicas.getDefUsuario().getPropiedad().remove(i);                
                    // cont was read before the removal, so a rest of 0 means the list held exactly
                    // one entry. The whole DefUsuario container is then dropped instead of being
                    // left empty, and getDefUsuario() will return null afterwards.
                    int rest = cont - 1;
                    if (rest == 0)
                         this.termicas.setDefUsuario(null);
                    break;                   
                }
            }   
        }
      }    
      catch(Exception ex)
      {
         throw new Exception(ex.getMessage());
       }              
   }
    
            
   }
