/*
 * Keeps a single FIDELib Dimensionales object and reads and writes its ten float measurements
 * (alto, ancho, area, canto, diametro, espesor, largo, luz, tamanyoMaximoArido, volumen) and its
 * DefUsuario property list through the package's CC wrapper types. Each setter takes a
 * CCTipoValorFloat and builds any missing links of the TipoPropiedadFloat, ValorFloat and
 * UnidadesMedidaType chain. It then writes the value and, when one is given, the unit code. Each
 * getter walks the same chain back into a new CCTipoPropiedad, with the number turned into text.
 * Any failure is rethrown as an Exception that carries only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Dimensionales;
import FIDELib.TipoPropiedadFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Every public member works directly on the one Dimensionales held in the field. Calls only need
 * the object to exist, so setters and getters may be called in any order.
 */
public class CCDimensionales extends Object {

    /**
     * Every method dereferences this without a null check. After setDimensionales(null), each call
     * fails inside its own try block.
     */
    private Dimensionales dimensionales;
    //==================================

    public CCDimensionales() {
        super();
        // Starts with an empty Dimensionales, so every getter returns null until the matching
        // setter has been called with a non-null value.
        dimensionales = new Dimensionales();
    }
    //==================================
    protected Dimensionales getDimensionales(){
       // Hands out the field reference itself, so changes made through it show up in this object's
       // getters at once.
       return dimensionales;
    }

    protected void setDimensionales(Dimensionales dimensionales){
       // Replaces the backing object. All later getter and setter calls read and write the new
       // instance, and nothing from the old one carries over.
       this.dimensionales=dimensionales;
    }
    //==================================


    //------------- ALTO ----------------------------------------------------------------

    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setAlto(CCTipoValorFloat valor) throws Exception {
        // Every step below works on the same alto entry, and any exception from the library calls
        // ends in the catch at the bottom.
        try {
            // A null argument drops the whole alto entry, including its unit and any
            // aplicabilidad, so getAlto returns null afterwards.
            if (valor == null) {
               this.dimensionales.setAlto(null);
            } else {
                // An existing TipoPropiedadFloat is reused rather than replaced, so an
                // aplicabilidad already stored on it survives a value update.
                if (this.dimensionales.getAlto() == null) {
                    this.dimensionales.setAlto(new TipoPropiedadFloat());
                }
                // The value can only be written once the ValorFloat holder exists, so it is
                // created on demand first.
                if (this.dimensionales.getAlto().getValorFloat() == null) {
                   this.dimensionales.getAlto().setValorFloat(new ValorFloat());
                }
                // The value is written before the unit is handled. If the unit conversion below
                // fails, the new number stays stored next to the old unit.
                this.dimensionales.getAlto().getValorFloat().setFloat(valor.getValor());

                // A null unit code leaves any stored unit untouched. For example, setAlto with 3
                // and a unit code, then setAlto with 2.5 and no code, leaves 2.5 with the first
                // call's unit.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getAlto().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getAlto().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    // The unit text from the argument goes through UnidadMedidaEnum.fromString,
                    // and any exception it raises lands in the catch below.
                    this.dimensionales.getAlto().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            // Callers get only the message text. The original exception type and cause are not
            // attached to the new Exception.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getAlto() throws Exception {
        try {
            // Null means alto was never set or was cleared by setAlto(null).
            if (this.dimensionales.getAlto() == null) {
                return null;
            } else {
                CCTipoPropiedad alto =new CCTipoPropiedad();
                // The number becomes text by string concatenation; for example, 2.5 gives "2.5"
                // and 100 gives "100.0". This reads the ValorFloat without a null check, and
                // setAlto always creates one.
                alto.setValor(this.dimensionales.getAlto().getValorFloat().getFloat()+"");
                // Nothing in this class writes aplicabilidad, so it is copied only when the
                // underlying object already holds a value that isValidAplicabilidad accepts.
                if (this.dimensionales.getAlto().isValidAplicabilidad()) {
                    alto.setAplicabilidad(this.dimensionales.getAlto().getAplicabilidad());
                }
                // When no unit is stored, the result's unit is simply left unset rather than given
                // a default.
                if(this.dimensionales.getAlto().getValorFloat().getUnidad() != null) {
                    alto.setUnidad(this.dimensionales.getAlto().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return(alto);
            }   
        } catch (Exception ex) {
            // Same handling as the setter: a new Exception that carries only the message.
            throw new Exception(ex.getMessage());
        }
    }

    //--------------- ANCHO ----------------------------------------------------------------
    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setAncho(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the ancho entry.
        try {
            if (valor == null) {
                // A null argument removes the whole ancho entry, unit included.
                this.dimensionales.setAncho(null);
            } else {
                if (this.dimensionales.getAncho() == null) {
                    this.dimensionales.setAncho(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getAncho().getValorFloat() == null) {
                    this.dimensionales.getAncho().setValorFloat(new ValorFloat());
                }
                this.dimensionales.getAncho().getValorFloat().setFloat(valor.getValor());

                // As with alto, a missing unit code keeps whatever unit ancho already has.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getAncho().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getAncho().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getAncho().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getAncho() throws Exception {
        try {
            // Null when ancho was never set or was cleared.
            if (this.dimensionales.getAncho() == null) {
                return null;
            } else {                
                CCTipoPropiedad ancho =new CCTipoPropiedad();
                // The number is turned into text by concatenation, the same way as in getAlto.
                ancho.setValor(this.dimensionales.getAncho().getValorFloat().getFloat()+"");
                // Aplicabilidad is copied only when isValidAplicabilidad reports it valid.
                if (this.dimensionales.getAncho().isValidAplicabilidad()) {
                    ancho.setAplicabilidad(this.dimensionales.getAncho().getAplicabilidad());
                }
                if(this.dimensionales.getAncho().getValorFloat().getUnidad() != null) {
                    ancho.setUnidad(this.dimensionales.getAncho().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return(ancho);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    

    //------------- AREA ----------------------------------------------------------------
    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setArea(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the area entry.
        try {
            if (valor == null) {
                // A null argument clears area entirely.
                this.dimensionales.setArea(null);
            } else {
                if (this.dimensionales.getArea() == null) {
                    this.dimensionales.setArea(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getArea().getValorFloat() == null) {
                   this.dimensionales.getArea().setValorFloat(new ValorFloat());
                }
                // The value is stored before the unit, so a failing unit conversion leaves the new
                // number in place.
                this.dimensionales.getArea().getValorFloat().setFloat(valor.getValor());

                // Without a unit code, any unit area already holds is kept.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getArea().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getArea().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getArea().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getArea() throws Exception {
        try {
            // Null when area has no entry.
            if (this.dimensionales.getArea() == null) {
                return null;
            } else {                
                CCTipoPropiedad area =new CCTipoPropiedad();
                // Relies on the ValorFloat that setArea always creates.
                area.setValor(this.dimensionales.getArea().getValorFloat().getFloat()+"");
                if (this.dimensionales.getArea().isValidAplicabilidad()) {
                    area.setAplicabilidad(this.dimensionales.getArea().getAplicabilidad());
                }
                // The unit is copied only when present; otherwise it stays unset in the result.
                if(this.dimensionales.getArea().getValorFloat().getUnidad() != null) {
                    area.setUnidad(this.dimensionales.getArea().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
               return(area);
            } 
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }


    //--------------- CANTO -------------------------------------------------
    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setCanto(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the canto entry.
        try {
            if (valor == null) {
                // A null argument drops canto, including unit and aplicabilidad.
                this.dimensionales.setCanto(null);
            } else {
                if (this.dimensionales.getCanto() == null) {
                    this.dimensionales.setCanto(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getCanto().getValorFloat() == null) {
                    this.dimensionales.getCanto().setValorFloat(new ValorFloat());
                }
                this.dimensionales.getCanto().getValorFloat().setFloat(valor.getValor());

                // Without a unit code, canto keeps its earlier unit.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getCanto().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getCanto().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getCanto().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getCanto() throws Exception {
        try {
            // Null when canto was never set or was cleared.
            if (this.dimensionales.getCanto() == null) {
                return null;
            } else {               
                
                CCTipoPropiedad canto =new CCTipoPropiedad();
                // The number is turned into text by concatenation, as in getAlto.
                canto.setValor(this.dimensionales.getCanto().getValorFloat().getFloat()+"");
                // Aplicabilidad is copied only when it is marked valid on the stored entry.
                if (this.dimensionales.getCanto().isValidAplicabilidad()) {
                    canto.setAplicabilidad(this.dimensionales.getCanto().getAplicabilidad());
                }
                if(this.dimensionales.getCanto().getValorFloat().getUnidad() != null) {
                    canto.setUnidad(this.dimensionales.getCanto().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return(canto);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //--------- DIAMETRO ------------------------------------------------------
  
   /**
    *
    * @param valor
    * @throws java.lang.Exception
    */
   public void setDiametro(CCTipoValorFloat valor) throws Exception {
       // Same lazy-build steps as setAlto, applied to the diametro entry.
       try {
           if (valor == null) {
               // A null argument removes diametro entirely.
               this.dimensionales.setDiametro(null);
           } else {
               if (this.dimensionales.getDiametro() == null) {
                   this.dimensionales.setDiametro(new TipoPropiedadFloat());
               }
               if (this.dimensionales.getDiametro().getValorFloat() == null) {
                  this.dimensionales.getDiametro().setValorFloat(new ValorFloat());
               }
               this.dimensionales.getDiametro().getValorFloat().setFloat(valor.getValor());

               // Without a unit code, any stored diametro unit stays as it was.
               if(valor.getCodigoUnidad() != null) {
                   if ((this.dimensionales.getDiametro().getValorFloat().getUnidad()) ==  null) {
                       this.dimensionales.getDiametro().getValorFloat().setUnidad(new UnidadesMedidaType());
                   }
                   this.dimensionales.getDiametro().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
               }
           }
       } catch (Exception ex) {
           throw new Exception(ex.getMessage());
       }
   }

   /**
    *
    * @return
    * @throws java.lang.Exception
    */
   public CCTipoPropiedad getDiametro() throws Exception {
       try {
           // Null when diametro has no entry.
           if (this.dimensionales.getDiametro() == null) {
               return null;
           } else {               
                CCTipoPropiedad diametro = new CCTipoPropiedad();
                // Relies on the ValorFloat that setDiametro always creates.
                diametro.setValor(this.dimensionales.getDiametro().getValorFloat().getFloat() + "");
                if (this.dimensionales.getDiametro().isValidAplicabilidad()) {
                    diametro.setAplicabilidad(this.dimensionales.getDiametro().getAplicabilidad());
                }
                // A missing unit leaves the result's unit unset.
                if (this.dimensionales.getDiametro().getValorFloat().getUnidad() != null) {
                    diametro.setUnidad(this.dimensionales.getDiametro().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return (diametro);
            }
       } catch (Exception ex) {
           throw new Exception(ex.getMessage());
       }
   }
    
         //------------ ESPESOR --------------------------------------------------
    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setEspesor(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the espesor entry.
        try {
            if (valor == null) {
               // A null argument clears espesor, including its unit.
               this.dimensionales.setEspesor(null);
            } else {
                if (this.dimensionales.getEspesor() == null) {
                    this.dimensionales.setEspesor(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getEspesor().getValorFloat()== null) {
                   this.dimensionales.getEspesor().setValorFloat(new ValorFloat());
                }
                this.dimensionales.getEspesor().getValorFloat().setFloat(valor.getValor());

                // Without a unit code, espesor keeps its earlier unit.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getEspesor().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getEspesor().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getEspesor().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getEspesor() throws Exception {
        try {
            // Null when espesor was never set or was cleared.
            if (this.dimensionales.getEspesor() == null) {
                return null;
            } else {                
                CCTipoPropiedad espesor = new CCTipoPropiedad();
                // The number is turned into text by concatenation, as in getAlto.
                espesor.setValor(this.dimensionales.getEspesor().getValorFloat().getFloat()+"");
                // Aplicabilidad is copied only when isValidAplicabilidad reports it valid.
                if (this.dimensionales.getEspesor().isValidAplicabilidad()) {
                    espesor.setAplicabilidad(this.dimensionales.getEspesor().getAplicabilidad());
                }
                if(this.dimensionales.getEspesor().getValorFloat().getUnidad() != null) {
                    espesor.setUnidad(this.dimensionales.getEspesor().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return(espesor);
            }
            
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //--------------- LARGO ---------------------------------------------------
    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setLargo(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the largo entry.
        try {
            if (valor == null) {
                // A null argument removes largo entirely.
                this.dimensionales.setLargo(null);
            } else {
                if (this.dimensionales.getLargo() == null) {
                    this.dimensionales.setLargo(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getLargo().getValorFloat() == null) {
                   this.dimensionales.getLargo().setValorFloat(new ValorFloat());
                }
                this.dimensionales.getLargo().getValorFloat().setFloat(valor.getValor());

                // Without a unit code, any stored largo unit stays as it was.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getLargo().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getLargo().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getLargo().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getLargo() throws Exception {
        try {
            // Null when largo has no entry.
            if (this.dimensionales.getLargo() == null) {
                return null;
            } else {                
                CCTipoPropiedad largo = new CCTipoPropiedad();
                // Relies on the ValorFloat that setLargo always creates.
                largo.setValor(this.dimensionales.getLargo().getValorFloat().getFloat()+"");
                if (this.dimensionales.getLargo().isValidAplicabilidad()) {
                    largo.setAplicabilidad(this.dimensionales.getLargo().getAplicabilidad());
                }
                // A missing unit leaves the result's unit unset.
                if(this.dimensionales.getLargo().getValorFloat().getUnidad() != null) {
                    largo.setUnidad(this.dimensionales.getLargo().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                 return(largo);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //------------- LUZ ------------------------------------------------------------

    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setLuz(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the luz entry.
        try {
            if (valor == null) {
                // A null argument clears luz, including unit and aplicabilidad.
                this.dimensionales.setLuz(null);
            } else {
                if (this.dimensionales.getLuz() == null) {
                    this.dimensionales.setLuz(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getLuz().getValorFloat() == null) {
                   this.dimensionales.getLuz().setValorFloat(new ValorFloat());
                }
                this.dimensionales.getLuz().getValorFloat().setFloat(valor.getValor());

                // Without a unit code, luz keeps its earlier unit.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getLuz().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getLuz().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getLuz().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getLuz() throws Exception {
        try {
            // Null when luz was never set or was cleared.
            if (this.dimensionales.getLuz() == null) {
                return null;
            } else {                
                CCTipoPropiedad luz = new CCTipoPropiedad();
                // The number is turned into text by concatenation, as in getAlto.
                luz.setValor(this.dimensionales.getLuz().getValorFloat().getFloat()+"");
                // Aplicabilidad is copied only when it is marked valid on the stored entry.
                if (this.dimensionales.getLuz().isValidAplicabilidad()) {
                    luz.setAplicabilidad(this.dimensionales.getLuz().getAplicabilidad());
                }
               if(this.dimensionales.getLuz().getValorFloat().getUnidad() != null) {
                    luz.setUnidad(this.dimensionales.getLuz().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return(luz);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    //---- TAMAÑO MÁXIMO DE ÁRIDO ------------------------------------------
    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setTamanyoMaximoArido(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the tamanyoMaximoArido entry.
        try {
            if (valor == null) {
               // A null argument removes the tamanyoMaximoArido entry entirely.
               this.dimensionales.setTamanyoMaximoArido(null);
            } else {
                if (this.dimensionales.getTamanyoMaximoArido() == null) {
                    this.dimensionales.setTamanyoMaximoArido(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getTamanyoMaximoArido().getValorFloat()== null) {
                   this.dimensionales.getTamanyoMaximoArido().setValorFloat(new ValorFloat());
                }
                this.dimensionales.getTamanyoMaximoArido().getValorFloat().setFloat(valor.getValor());

                // Without a unit code, any stored unit on this entry is kept.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getTamanyoMaximoArido().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getTamanyoMaximoArido().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getTamanyoMaximoArido().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getTamanyoMaximoArido() throws Exception {
        try {
            // Null when tamanyoMaximoArido has no entry.
            if (this.dimensionales.getTamanyoMaximoArido() == null) {
                return null;
            } else {                
                CCTipoPropiedad tamaño = new CCTipoPropiedad();
                // Relies on the ValorFloat that setTamanyoMaximoArido always creates.
                tamaño.setValor(this.dimensionales.getTamanyoMaximoArido().getValorFloat().getFloat()+"");
                if (this.dimensionales.getTamanyoMaximoArido().isValidAplicabilidad()) {
                    tamaño.setAplicabilidad(this.dimensionales.getTamanyoMaximoArido().getAplicabilidad());
                }
               // A missing unit leaves the result's unit unset.
               if(this.dimensionales.getTamanyoMaximoArido().getValorFloat().getUnidad() != null) {
                    tamaño.setUnidad(this.dimensionales.getTamanyoMaximoArido().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return(tamaño);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }    
    //------------- VOLUMEN -------------------------------------------------------------
    /**
     *
     * @param valor
     * @throws java.lang.Exception
     */
    public void setVolumen(CCTipoValorFloat valor) throws Exception {
        // Same lazy-build steps as setAlto, applied to the volumen entry.
        try {
            if (valor == null) {
                // A null argument clears volumen, including its unit.
                this.dimensionales.setVolumen(null);
            } else {
                if (this.dimensionales.getVolumen() == null) {
                    this.dimensionales.setVolumen(new TipoPropiedadFloat());
                }
                if (this.dimensionales.getVolumen().getValorFloat()== null) {
                   this.dimensionales.getVolumen().setValorFloat(new ValorFloat());
                }
                this.dimensionales.getVolumen().getValorFloat().setFloat(valor.getValor());

                // Without a unit code, volumen keeps its earlier unit.
                if(valor.getCodigoUnidad() != null) {
                    if ((this.dimensionales.getVolumen().getValorFloat().getUnidad()) ==  null) {
                        this.dimensionales.getVolumen().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.dimensionales.getVolumen().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *
     * @return
     * @throws java.lang.Exception
     */
    public CCTipoPropiedad getVolumen() throws Exception {
        try {
            // Null when volumen was never set or was cleared.
            if (this.dimensionales.getVolumen() == null) {
                return null;
            } else {               
                CCTipoPropiedad volumen = new CCTipoPropiedad();
                // The number is turned into text by concatenation, as in getAlto.
                volumen.setValor(this.dimensionales.getVolumen().getValorFloat().getFloat()+"");
                // Aplicabilidad is copied only when isValidAplicabilidad reports it valid.
                if (this.dimensionales.getVolumen().isValidAplicabilidad()) {
                    volumen.setAplicabilidad(this.dimensionales.getVolumen().getAplicabilidad());
                }
               // When no unit is stored, the result's unit stays unset.
               if(this.dimensionales.getVolumen().getValorFloat().getUnidad() != null) {
                    volumen.setUnidad(this.dimensionales.getVolumen().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }
                return(volumen);
            } 
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    //===============================================================================
    //
    //        MÉTODOS DE LA CLASE (Set, Get y Remove) PROPIEDADES DE USUARIO
    //
    //===============================================================================
    
    //-------------- ADDDEFUSUARIO --------------------------------------------
    /**
     * addDefUsuario
     * 
     * Este método añade una propiedad al elemento
     * @param propiedad con la que se quiere completar
     * el elemento.
     */
    public void addDefUsuario(CCPropiedadDefUsuario propiedad)throws LtException{
        // Only LtException is caught here. A null argument causes a NullPointerException that
        // passes through to the caller unchanged.
        try{
            // The DefUsuario container is created the first time a property is added, so callers
            // never need to create it.
            if (this.dimensionales.getDefUsuario() == null){
               this.dimensionales.setDefUsuario(new DefUsuario());
            }
            // Appends the wrapped library property at the end of the list. No check for an equal
            // entry already in the list is made, so each call adds one more item.
            this.dimensionales.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());  
        }catch(LtException ex){
          // The rethrown LtException carries only the message text, without the original cause.
          throw new LtException(ex.getMessage());
        }
    } 
    
    //------------------------------------------------------------------------
    
    //-------------- SETDEFUSUARIO -------------------------------------------
    /**
     * setDefUsuario
     *
     * Este método crea o completa el array de propiedades.
     * @param propiedad tipo <code>CCPropiedadDefUsuario</code>.
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] propiedad){
        // Any existing list is emptied first, so afterwards the container holds exactly the
        // array's elements, in array order.
        if (this.dimensionales.getDefUsuario() != null) {
            this.dimensionales.getDefUsuario().getPropiedad().clear();
        }

        try{
            // Runs only when no container existed before. An empty array therefore leaves an
            // empty, non-null DefUsuario, and getDefUsuario then returns a zero-length array
            // rather than null.
            if (this.dimensionales.getDefUsuario() == null) {
                this.dimensionales.setDefUsuario(new DefUsuario());
            }
            // Each element goes through addDefUsuario, so a null element fails there. A null array
            // causes a NullPointerException here that the LtException catch does not intercept.
            for (int i=0; i<propiedad.length;i++){
                this.addDefUsuario(propiedad[i]);
            }
        }catch(LtException ex){
            // An LtException is printed but not passed on. Elements added before the failing one
            // stay in the list, and the rest of the array is skipped.
            ex.printStackTrace();
        }
    }
      
    //------------------------------------------------------------------------

    //--------------------------GETDEFUSUARIO --------------------------------
    /**
     * getDefUsuario
     *
     * Este método obtiene un array de propiedades.
     * @return propiedad tipo <code>CCPropiedadDefUsuario</code>.
     * @throws java.lang.Exception
     */
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception{
        try{
            // Null only when no container exists: never added to, or emptied by removePropiedad.
            // An existing but empty container gives a zero-length array.
            if (this.dimensionales.getDefUsuario()== null){
                return null;
            } else {
               // The count is read once and sizes the result. For example, three stored items give
               // an array of length 3, filled from index 0 to 2 in list order.
               int cont = this.dimensionales.getDefUsuario().getPropiedad().count();
                CCPropiedadDefUsuario propiedades[] = new CCPropiedadDefUsuario[cont];
               CCPropiedadDefUsuario propiedad;
               for (int i=0; i < cont; i++) {
                  // A new CCPropiedadDefUsuario is built for every item on every call, so the
                  // returned array is separate from the library's list.
                  propiedad = new CCPropiedadDefUsuario();
                 propiedad.setPropiedad(this.dimensionales.getDefUsuario().getPropiedad().getItem(i));
                  propiedades[i] = propiedad;
               }
               return propiedades;
            }
        }catch(Exception ex){
          throw new Exception(ex.getMessage());
        }
    }
    //------------------------------------------------------------------------

    //--------------------------removePropiedad ---------------------------------
    /**
     * removePropiedad
     *
     * Este método elimina la propiedad seleccionada.
     * @param propiedad tipo <code>CCPropiedadDefUsuario</code>.
     * @throws java.lang.Exception
     */
    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception{
        // Removes at most one item. A null argument fails at propiedad.getPropiedad() and is
        // rethrown as a plain Exception.
        try{
            if(this.dimensionales.getDefUsuario() != null){
                // The count is taken before any removal. It drives the loop bound and the empty
                // check below.
                int cont = this.dimensionales.getDefUsuario().getPropiedad().count();
                for(int i=0;i<cont;i++){
                    // Matching uses the equals method of the stored item type, comparing the
                    // argument's library property with each item in list order.
                    if(propiedad.getPropiedad().equals(this.dimensionales.getDefUsuario().getPropiedad().getItem(i))){
                        // Removing shifts later items down, but the method returns immediately
                        // after, so the shifted indexes are never visited.
                        this.dimensionales.getDefUsuario().getPropiedad().remove(i);
                        int rest= cont - 1;                        
                         // With the pre-removal count of 1, rest is 0. The container is then set
                         // to null, so getDefUsuario returns null rather than an empty array.
                         if(rest==0){
                             this.dimensionales.setDefUsuario(null);
                        }
                        // Only the first match is removed. When nothing matches, the loop ends and
                        // the list is left unchanged.
                        return;
                    }
                }
            }
        }catch(Exception ex){
          // Callers see a plain Exception with only the original message.
          throw new Exception(ex.getMessage());
        }
    }
}
