/*
 * Wraps one FIDELib Energeticas element and moves each energy measurement in and out of it through
 * paired set and get methods, plus a user-defined property list. Each setter takes a
 * CCTipoValorFloat. A null argument removes the target element; otherwise the setter creates the
 * TipoValorFloat only when it is absent, writes the float, and for some properties also writes the
 * unit code. Each getter returns null when the element is absent, or else copies it into a new
 * CCTipoPropiedad holding the number as text, or into a CCTipoValorFloat for four of the
 * properties. All state lives in the one Energeticas instance, so every read reflects every
 * earlier write made through this wrapper.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Energeticas;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Clase envolvente de la clase energeticas
 */
public class CCEnergeticas {
    
    /**
     * The single wrapped element that every accessor reads and changes; the constructor fills it,
     * and setEnergeticas can swap it for another instance.
     */
    private Energeticas energeticas;
    
    public CCEnergeticas() {
        super();
        // Starts from an empty Energeticas so the setters can attach child elements at once, with
        // no prior call to setEnergeticas needed.
        energeticas = new  Energeticas();
    }

    /**
     * Recupera la clase energeticas
     * @return Devuelve la clase energeticas
     */
    protected Energeticas getEnergeticas() {
        // Returns the field itself, so changes made through the returned object by same-package
        // callers show up in this wrapper's getters.
        return energeticas;
    }
    
    /** 
     * Asigna la clase energeticas
     * @param energeticas Objeto Energeticas.
     */
    protected void setEnergeticas(Energeticas energeticas) {
        // Replaces the wrapped element; values set earlier on the old instance are no longer seen
        // here, and later setters write into the new one.
        this.energeticas = energeticas;
    }
    
    /**
     *  Asigna el valor de la probiedad DemandaEnergetica.
     *  @param valor Valor de la propiedad.
     */
    
    public void setDemandaEnergetica(CCTipoValorFloat valor) throws Exception {
        try {
            // A null argument clears the element outright, so a later getDemandaEnergetica returns
            // null.
            if(valor==null)
                energeticas.setDemandaEnergetica(null);
            else {
                // An existing TipoValorFloat is reused rather than replaced, so a unit stored
                // earlier survives when the new valor has no unit code: set 10 with some code C,
                // then 12 with a null code, and the element holds 12 with unit C still.
                if (energeticas.getDemandaEnergetica()==null)
                    energeticas.setDemandaEnergetica(new TipoValorFloat());
                // The number is written before the unit is handled, so if the unit conversion
                // below throws, the new number is already stored.
                energeticas.getDemandaEnergetica().setFloat(valor.getValor());
                if (valor.getCodigoUnidad()!=null){
                    // The unit holder is created lazily, like the TipoValorFloat above, so any
                    // unit holder already present is kept and only its code is overwritten.
                    if (energeticas.getDemandaEnergetica().getUnidad()==null)
                        energeticas.getDemandaEnergetica().setUnidad(new UnidadesMedidaType());
                    // The text code is turned into a UnidadMedidaEnum through fromString; anything
                    // thrown there is caught below and rethrown.
                    energeticas.getDemandaEnergetica().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            // Rewraps any failure as a plain Exception carrying only the message, so callers lose
            // the original type and stack trace; the same wrapping recurs in the other property
            // accessors.
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad DemandaEnergetica
     * @return Valor de la propiedad.
     */    

    public CCTipoPropiedad getDemandaEnergetica()throws Exception {
        try {
            // An absent element maps to null rather than to an empty wrapper, so callers can tell
            // an unset value from a zero.
            if(energeticas.getDemandaEnergetica()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // String concatenation gives the same text as the String.valueOf used in the other
                // getters: 2.5f becomes "2.5" and 10f becomes "10.0".
                valor.setValor(energeticas.getDemandaEnergetica().getFloat()+"");
                // The unit is copied only when a holder exists, and it is rendered with the enum's
                // toString.
                if (energeticas.getDemandaEnergetica().getUnidad()!=null){
                      valor.setUnidad(energeticas.getDemandaEnergetica().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    } 
    
    /**
     *  Asigna el valor de la propiedad EficienciaEnergetica.
     *  @param valor Valor de la propiedad.
     */
    
    public void setEficienciaEnergetica(CCTipoValorFloat valor) throws Exception {
        try {
            // Same create-or-reuse order as setDemandaEnergetica: clear on null, otherwise reuse
            // or create the value, write the number, then set the unit only when a code is given.
            if(valor==null)
                energeticas.setEficienciaEnergetica(null);
            else {
                if (energeticas.getEficienciaEnergetica()==null)
                    energeticas.setEficienciaEnergetica(new TipoValorFloat());
                energeticas.getEficienciaEnergetica().setFloat(valor.getValor());
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getEficienciaEnergetica().getUnidad()==null)
                        energeticas.getEficienciaEnergetica().setUnidad(new UnidadesMedidaType());
                    // Only the code is replaced on an existing unit holder; a null code on valor
                    // skips this block and leaves the previous unit in place.
                    energeticas.getEficienciaEnergetica().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad EficienciaEnergetica
     * @return Valor de la propiedad.
     */    

    public CCTipoPropiedad getEficienciaEnergetica()throws Exception {
        try {
            
            // Returns null for an absent element; otherwise the number is built as text and the
            // unit is added only when present.
            if(energeticas.getEficienciaEnergetica()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // The float is turned into text by concatenation, so 0.9f gives "0.9".
                valor.setValor(energeticas.getEficienciaEnergetica().getFloat()+"");
                if (energeticas.getEficienciaEnergetica().getUnidad()!=null){
                      valor.setUnidad(energeticas.getEficienciaEnergetica().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad IndiceEficienciaEnergetica.
     *  @param valor Valor de la propiedad.
     */
    
    public void setIndiceEficienciaEnergetica(CCTipoValorFloat valor) throws Exception {
        try {
            // Unlike the demand and efficiency setters, only the number is copied here; the unit
            // code of valor is not read, so any unit already on the element stays as it was.
            if(valor==null)
                energeticas.setIndiceEficienciaEnergetica(null);
            else {
                if (energeticas.getIndiceEficienciaEnergetica()==null)
                    energeticas.setIndiceEficienciaEnergetica(new TipoValorFloat());
                // The reused or newly created TipoValorFloat receives the float; nothing else on
                // it is touched.
                energeticas.getIndiceEficienciaEnergetica().setFloat(valor.getValor());
                 
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad IndiceEficienciaEnergetica
     * @return Valor de la propiedad.
     */    

    public CCTipoPropiedad getIndiceEficienciaEnergetica()throws Exception {
        try {
            
            if(energeticas.getIndiceEficienciaEnergetica()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // Only the numeric text is filled in; the CCTipoPropiedad gets no unit, in line
                // with the setter, which never writes one.
                valor.setValor(String.valueOf(energeticas.getIndiceEficienciaEnergetica().getFloat()));
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad RendimientoNominal.
     *  @param valor Valor de la propiedad.
     */
    
    public void setRendimientoNominal(CCTipoValorFloat valor) throws Exception {
        try {
            // Handles only the number, like the index setter above: a null valor removes the
            // element; otherwise the float goes into the reused or new TipoValorFloat.
            if(valor==null)
                energeticas.setRendimientoNominal(null);
            else {
                if (energeticas.getRendimientoNominal()==null)
                    energeticas.setRendimientoNominal(new TipoValorFloat());
                // The unit code on valor is ignored here.
                energeticas.getRendimientoNominal().setFloat(valor.getValor());
                 
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad RendimientoNominal
     * @return Valor de la propiedad.
     */    

    public CCTipoPropiedad getRendimientoNominal()throws Exception {
        try {
            if(energeticas.getRendimientoNominal()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // String.valueOf(float) gives the shortest text that still identifies the float,
                // so 0.85f becomes "0.85".
                valor.setValor(String.valueOf(energeticas.getRendimientoNominal().getFloat()));
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad CoeficienteEficienciaEnergetica.
     *  @param valor Valor de la propiedad.
     */
    
    public void setCoeficienteEficienciaEnergetica(CCTipoValorFloat valor) throws Exception {
        try {
            // Also handles only the number; any unit code on valor is ignored, and an existing
            // unit on the element is left unchanged.
            if(valor==null)
                energeticas.setCoeficienteEficienciaEnergetica(null);
            else {
                if (energeticas.getCoeficienteEficienciaEnergetica()==null)
                    energeticas.setCoeficienteEficienciaEnergetica(new TipoValorFloat());
                energeticas.getCoeficienteEficienciaEnergetica().setFloat(valor.getValor());
                 
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad CoeficienteEficienciaEnergetica
     * @return Valor de la propiedad.
     */    

    public CCTipoPropiedad getCoeficienteEficienciaEnergetica()throws Exception {
        try {
            if(energeticas.getCoeficienteEficienciaEnergetica()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // No unit is read back, matching the setter.
                valor.setValor(String.valueOf(energeticas.getCoeficienteEficienciaEnergetica().getFloat()));
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
 
    /**
     *  Asigna el valor de la propiedad CoeficienteRendimiento.
     *  @param valor Valor de la propiedad.
     */
    
    public void setCoeficienteRendimiento(CCTipoValorFloat valor) throws Exception {
        try {
            // Handles only the number as well: null removes the element, otherwise only the float
            // is written.
            if(valor==null)
                energeticas.setCoeficienteRendimiento(null);
            else {
                if (energeticas.getCoeficienteRendimiento()==null)
                    energeticas.setCoeficienteRendimiento(new TipoValorFloat());
                energeticas.getCoeficienteRendimiento().setFloat(valor.getValor());
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad CoeficienteRendimiento
     * @return Valor de la propiedad.
     */    

    public CCTipoPropiedad getCoeficienteRendimiento()throws Exception {
        try {
            if(energeticas.getCoeficienteRendimiento()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // The returned CCTipoPropiedad carries the number as text and no unit.
                valor.setValor(String.valueOf(energeticas.getCoeficienteRendimiento().getFloat()));
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad ConsumoEnergiaPrimaria.
     *  @param valor Valor de la propiedad.
     */
    
    public void setConsumoEnergiaPrimaria(CCTipoValorFloat valor) throws Exception {
        try {
            // Handles the unit too, in the same order as setDemandaEnergetica.
            if(valor==null)
                energeticas.setConsumoEnergiaPrimaria(null);
            else {
                if (energeticas.getConsumoEnergiaPrimaria()==null)
                    energeticas.setConsumoEnergiaPrimaria(new TipoValorFloat());
                energeticas.getConsumoEnergiaPrimaria().setFloat(valor.getValor());
                // A null unit code leaves the existing unit alone rather than clearing it; to drop
                // a unit, the whole element has to be cleared first with a null valor.
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getConsumoEnergiaPrimaria().getUnidad()==null)
                        energeticas.getConsumoEnergiaPrimaria().setUnidad(new UnidadesMedidaType());
                    energeticas.getConsumoEnergiaPrimaria().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad ConsumoEnergiaPrimaria
     * @return Valor de la propiedad.
     */    
    
    public CCTipoPropiedad getConsumoEnergiaPrimaria()throws Exception {
        try {
            if(energeticas.getConsumoEnergiaPrimaria()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // The number is returned as text; for example 120.0f becomes "120.0".
                valor.setValor(String.valueOf(energeticas.getConsumoEnergiaPrimaria().getFloat()));
                // The unit text is set only when the stored element has a unit holder; otherwise
                // the returned wrapper has no unit.
                if (energeticas.getConsumoEnergiaPrimaria().getUnidad()!=null){
                      valor.setUnidad(energeticas.getConsumoEnergiaPrimaria().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *  Asigna el valor de la propiedad ConsumoEnergiaTotal.
     *  @param valor Valor de la propiedad.
     */
    
    public void setConsumoEnergiaTotal(CCTipoValorFloat valor) throws Exception {
        try {
            // Same create-or-reuse order as the other setters that handle units; the element is
            // removed entirely when valor is null.
            if(valor==null)
                energeticas.setConsumoEnergiaTotal(null);
            else {
                if (energeticas.getConsumoEnergiaTotal()==null)
                    energeticas.setConsumoEnergiaTotal(new TipoValorFloat());
                energeticas.getConsumoEnergiaTotal().setFloat(valor.getValor());
                // The unit is written only when valor carries a code, so a number-only update
                // keeps the old unit.
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getConsumoEnergiaTotal().getUnidad()==null)
                        energeticas.getConsumoEnergiaTotal().setUnidad(new UnidadesMedidaType());
                    energeticas.getConsumoEnergiaTotal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad ConsumoEnergiaTotal
     * @return Valor de la propiedad.
     */    
    
    public CCTipoPropiedad getConsumoEnergiaTotal()throws Exception {
        try {
            if(energeticas.getConsumoEnergiaTotal()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // The float is formatted with String.valueOf, so 3f becomes "3.0" rather than "3".
                valor.setValor(String.valueOf(energeticas.getConsumoEnergiaTotal().getFloat()));
                if (energeticas.getConsumoEnergiaTotal().getUnidad()!=null){
                      valor.setUnidad(energeticas.getConsumoEnergiaTotal().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     *  Asigna el valor de la propiedad ConsumoNominal.
     *  @param valor Valor de la propiedad.
     */
    
    public void setConsumoNominal(CCTipoValorFloat valor) throws Exception {
        try {
            // Clears on null; otherwise reuses or creates the value, writes the number, and then
            // sets the unit if a code is given.
            if(valor==null)
                energeticas.setConsumoNominal(null);
            else {
                if (energeticas.getConsumoNominal()==null)
                    energeticas.setConsumoNominal(new TipoValorFloat());
                energeticas.getConsumoNominal().setFloat(valor.getValor());
                // A missing code skips the unit step, leaving any unit from an earlier call in
                // place.
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getConsumoNominal().getUnidad()==null)
                        energeticas.getConsumoNominal().setUnidad(new UnidadesMedidaType());
                    energeticas.getConsumoNominal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad ConsumoNominal
     * @return Valor de la propiedad.
     */
    
    public CCTipoPropiedad getConsumoNominal()throws Exception {
        try {
            if(energeticas.getConsumoNominal()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // Returns the number as text, plus the unit text when a unit holder exists.
                valor.setValor(String.valueOf(energeticas.getConsumoNominal().getFloat()));
                if (energeticas.getConsumoNominal().getUnidad()!=null){
                      valor.setUnidad(energeticas.getConsumoNominal().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad capacidadTotal.
     *  @param valor Valor de la propiedad.
     */
    
    public void setCapacidadTotal(CCTipoValorFloat valor) throws Exception {
        try {
            // Same sequence as the other setters that handle units: remove on null, reuse or
            // create, write the float, then set the unit only when a code is present.
            if(valor==null)
                energeticas.setCapacidadTotal(null);
            else {
                if (energeticas.getCapacidadTotal()==null)
                    energeticas.setCapacidadTotal(new TipoValorFloat());
                energeticas.getCapacidadTotal().setFloat(valor.getValor());
                // The unit holder and its code are created or replaced only in this branch.
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getCapacidadTotal().getUnidad()==null)
                        energeticas.getCapacidadTotal().setUnidad(new UnidadesMedidaType());
                    energeticas.getCapacidadTotal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad capacidadTotal
     * @return Valor de la propiedad.
     */    
    
    public CCTipoPropiedad getCapacidadTotal()throws Exception {
        try {
            if(energeticas.getCapacidadTotal()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // Returns null for an absent element; otherwise returns the number as text and the
                // unit when one is stored.
                valor.setValor(String.valueOf(energeticas.getCapacidadTotal().getFloat()));
                if (energeticas.getCapacidadTotal().getUnidad()!=null){
                      valor.setUnidad(energeticas.getCapacidadTotal().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad capacidadSensible.
     *  @param valor Valor de la propiedad.
     */

    public void setCapacidadSensible(CCTipoValorFloat valor) throws Exception {
        try {
            // Clears on null; otherwise the float and the optional unit code go into the reused or
            // new element.
            if(valor==null)
                energeticas.setCapacidadSensible(null);
            else {
                if (energeticas.getCapacidadSensible()==null)
                    energeticas.setCapacidadSensible(new TipoValorFloat());
                energeticas.getCapacidadSensible().setFloat(valor.getValor());
                // A unit is written only when valor carries a code; otherwise the earlier unit
                // stays.
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getCapacidadSensible().getUnidad()==null)
                        energeticas.getCapacidadSensible().setUnidad(new UnidadesMedidaType());
                    energeticas.getCapacidadSensible().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad capacidadSensible
     * @return Valor de la propiedad.
     */    
    
    public CCTipoPropiedad getCapacidadSensible()throws Exception {
        try {
            
            if(energeticas.getCapacidadSensible()==null)
               return null;
            else {
                CCTipoPropiedad valor = new CCTipoPropiedad();
                // The number is formatted with String.valueOf, and the unit is added below only
                // when a holder exists.
                valor.setValor(String.valueOf(energeticas.getCapacidadSensible().getFloat()));
                if (energeticas.getCapacidadSensible().getUnidad()!=null){
                      valor.setUnidad(energeticas.getCapacidadSensible().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad capacidadNominalRefrigeracion.
     *  @param valor Valor de la propiedad.
     */
    
    public void setCapacidadNominalRefrigeracion(CCTipoValorFloat valor) throws Exception {
        try {
            // Clears on null; otherwise the float is written and the unit code is applied only
            // when valor has one.
            if(valor==null)
                energeticas.setCapacidadNominalRefrigeracion(null);
            else {
                if (energeticas.getCapacidadNominalRefrigeracion()==null)
                    energeticas.setCapacidadNominalRefrigeracion(new TipoValorFloat());
                energeticas.getCapacidadNominalRefrigeracion().setFloat(valor.getValor());
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getCapacidadNominalRefrigeracion().getUnidad()==null)
                        energeticas.getCapacidadNominalRefrigeracion().setUnidad(new UnidadesMedidaType());
                    energeticas.getCapacidadNominalRefrigeracion().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad capacidadNominalRefrigeracion
     * @return Valor de la propiedad.
     */    

    public CCTipoValorFloat getCapacidadNominalRefrigeracion()throws Exception {
        try {
            if(energeticas.getCapacidadNominalRefrigeracion()==null)
               return null;
            else {
                // This getter and the three that follow return a CCTipoValorFloat rather than a
                // CCTipoPropiedad, the same type their setters accept, so a value read here can be
                // passed straight back to setCapacidadNominalRefrigeracion.
                CCTipoValorFloat valor = new CCTipoValorFloat();
                // The float is copied as a number, not as text, so 12.5f read here is still 12.5f.
                valor.setValor(energeticas.getCapacidadNominalRefrigeracion().getFloat());
                if (energeticas.getCapacidadNominalRefrigeracion().getUnidad()!=null){
                      // The unit text goes into codigoUnidad, the field that the setter reads back
                      // through fromString.
                      valor.setCodigoUnidad(energeticas.getCapacidadNominalRefrigeracion().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad capacidadNominalCalefaccion.
     *  @param valor Valor de la propiedad.
     */
    
    public void setCapacidadNominalCalefaccion(CCTipoValorFloat valor) throws Exception {
        try {
            // Same create-or-reuse sequence as the refrigeration setter above, applied to the
            // heating capacity element.
            if(valor==null)
                energeticas.setCapacidadNominalCalefaccion(null);
            else {
                if (energeticas.getCapacidadNominalCalefaccion()==null)
                    energeticas.setCapacidadNominalCalefaccion(new TipoValorFloat());
                energeticas.getCapacidadNominalCalefaccion().setFloat(valor.getValor());
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getCapacidadNominalCalefaccion().getUnidad()==null)
                        energeticas.getCapacidadNominalCalefaccion().setUnidad(new UnidadesMedidaType());
                    energeticas.getCapacidadNominalCalefaccion().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad capacidadNominalCalefaccion
     * @return Valor de la propiedad.
     */
    
    public CCTipoValorFloat getCapacidadNominalCalefaccion()throws Exception {
        try {
            if(energeticas.getCapacidadNominalCalefaccion()==null)
               return null;
            else {
                CCTipoValorFloat valor = new CCTipoValorFloat();
                // The number is copied without any conversion to text.
                valor.setValor(energeticas.getCapacidadNominalCalefaccion().getFloat());
                if (energeticas.getCapacidadNominalCalefaccion().getUnidad()!=null){
                      valor.setCodigoUnidad(energeticas.getCapacidadNominalCalefaccion().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad rendimientoEnergeticoTermico.
     *  @param valor Valor de la propiedad.
     */
    
    public void setRendimientoEnergeticoTermico(CCTipoValorFloat valor) throws Exception {
        try {
            // Clears on null; otherwise writes the float and, when a code is given, the unit.
            if(valor==null)
                energeticas.setRendimientoEnergeticoTermico(null);
            else {
                if (energeticas.getRendimientoEnergeticoTermico()==null)
                    energeticas.setRendimientoEnergeticoTermico(new TipoValorFloat());
                energeticas.getRendimientoEnergeticoTermico().setFloat(valor.getValor());
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getRendimientoEnergeticoTermico().getUnidad()==null)
                        energeticas.getRendimientoEnergeticoTermico().setUnidad(new UnidadesMedidaType());
                    energeticas.getRendimientoEnergeticoTermico().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Obtiene el valor de la propiedad rendimientoEnergeticoTermico
     * @return Valor de la propiedad.
     */    

    public CCTipoValorFloat getRendimientoEnergeticoTermico()throws Exception {
        try {
            if(energeticas.getRendimientoEnergeticoTermico()==null)
               return null;
            else {
                CCTipoValorFloat valor = new CCTipoValorFloat();
                // Returns a CCTipoValorFloat, whose number and unit code fields match what
                // setRendimientoEnergeticoTermico reads.
                valor.setValor(energeticas.getRendimientoEnergeticoTermico().getFloat());
                if (energeticas.getRendimientoEnergeticoTermico().getUnidad()!=null){
                      valor.setCodigoUnidad(energeticas.getRendimientoEnergeticoTermico().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     *  Asigna el valor de la propiedad rendimientoEnergeticoElectrico.
     *  @param valor Valor de la propiedad.
     */
    
    public void setRendimientoEnergeticoElectrico(CCTipoValorFloat valor) throws Exception {
        try {
            // Same sequence as the thermal setter above: remove on null, reuse or create the
            // value, write the number, then set the optional unit.
            if(valor==null)
                energeticas.setRendimientoEnergeticoElectrico(null);
            else {
                if (energeticas.getRendimientoEnergeticoElectrico()==null)
                    energeticas.setRendimientoEnergeticoElectrico(new TipoValorFloat());
                energeticas.getRendimientoEnergeticoElectrico().setFloat(valor.getValor());
                if (valor.getCodigoUnidad()!=null){
                    if (energeticas.getRendimientoEnergeticoElectrico().getUnidad()==null)
                        energeticas.getRendimientoEnergeticoElectrico().setUnidad(new UnidadesMedidaType());
                    energeticas.getRendimientoEnergeticoElectrico().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }   
            }  
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }     
    }
    
    /**
     * Obtiene el valor de la propiedad rendimientoEnergeticoElectrico
     * @return Valor de la propiedad.
     */    

    public CCTipoValorFloat getRendimientoEnergeticoElectrico()throws Exception {
        try {
            if(energeticas.getRendimientoEnergeticoElectrico()==null)
               return null;
            else {
                CCTipoValorFloat valor = new CCTipoValorFloat();
                // The float and, when present, the unit text are carried over in the shape the
                // setter accepts.
                valor.setValor(energeticas.getRendimientoEnergeticoElectrico().getFloat());
                if (energeticas.getRendimientoEnergeticoElectrico().getUnidad()!=null){
                      valor.setCodigoUnidad(energeticas.getRendimientoEnergeticoElectrico().getUnidad().getCodigoUnidadMedida().toString());
                }
                return valor;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Añade un propiedad a la lista defUsuario.
     * @param propiedad La iteracion a añadir.
     */

    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException  {
        try {
            // The DefUsuario container is created on the first add, so the list exists before the
            // append.
            if (energeticas.getDefUsuario()== null)
                energeticas.setDefUsuario(new DefUsuario());
            // Appends the property held by propiedad to the stored list; no duplicate check is
            // made here.
            energeticas.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        } catch (LtException ex) {
            // The LtException is rebuilt from its message alone, which keeps the checked type that
            // callers must handle but drops the original stack trace.
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Asigna la el array de propiedades _defUsuario.
     * @param _defUsuario Array de propiedades a asignar.
     */

    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario) {
        // Existing entries are cleared first, so the array replaces the list instead of extending
        // it.
        if (energeticas.getDefUsuario()!=null)
            energeticas.getDefUsuario().getPropiedad().clear();
        try {
            // Makes sure the container exists even for an empty array: a zero-length array leaves
            // an empty DefUsuario, so getDefUsuario then returns an empty array rather than null.
            if (energeticas.getDefUsuario()== null)
                energeticas.setDefUsuario(new DefUsuario());
            // Each entry is added through addDefUsuario, in array order.
            for( int i=0 ; i < _defUsuario.length ; i++)
                addDefUsuario(_defUsuario[i]);
        } catch (LtException e) {
            // A failure while adding is printed and swallowed, so this method throws no checked
            // exception and any entries added before the failure stay in the list.
            e.printStackTrace();
        }
    }
    
    /**
     * Recupera un array de propiedades
     * @return Array de CCPropiedadDefUsuario.
     */

    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception {
        try {
            // An absent container gives null, while a present but empty one gives a zero-length
            // array.
            if(energeticas.getDefUsuario() == null) 
              return null;
            // The size is read once to build the result array; entries are then read by index from
            // 0 to cont-1.
            int cont = energeticas.getDefUsuario().getPropiedad().count();
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
            for (int i=0 ; i < cont; i++) {
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                // Each slot gets a new CCPropiedadDefUsuario wrapping the stored item at the same
                // index, so a new array is built on every call.
                propiedad.setPropiedad(energeticas.getDefUsuario().getPropiedad().getItem(i));
                propiedades[i] = propiedad;
            }
            return propiedades;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Elimina la propiedad si esta pertenece a la lista de propiedades. 
     * @param propiedad Propiedad a borrar la clase defUsuario.(Si existe)
     */

    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception {
        try {
            // Nothing happens when there is no container.
            if (energeticas.getDefUsuario()!=null) {
                int cont = energeticas.getDefUsuario().getPropiedad().count();
                for (int i = 0; i < cont; i++) {
                    // Matching uses equals between the argument's underlying property and each
                    // stored item.
                    if (propiedad.getPropiedad().equals(energeticas.getDefUsuario().getPropiedad().getItem(i))) {
                        // Only the first match is removed.
                        energeticas.getDefUsuario().getPropiedad().remove(i);
                        // rest is the size after removal, worked out from the count taken before
                        // the loop: with one stored item, cont is 1 and rest is 0, so the
                        // container itself is dropped and getDefUsuario then returns null instead
                        // of an empty array.
                        int rest =  cont-1;
                        if (rest==0)
                            energeticas.setDefUsuario(null);
                        // Leaving the loop at once is needed because removal shifts later items
                        // down while cont still holds the old size; going on would skip the item
                        // that moved into slot i and run i up to a stale bound.
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
}
