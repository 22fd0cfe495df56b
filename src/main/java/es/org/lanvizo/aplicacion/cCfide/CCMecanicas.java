/*
 * Adapts a FIDELib Mecanicas object, held in one field, for callers that pass CCTipoValorFloat
 * inputs and get back CCTipoPropiedad outputs. For most mechanical properties a setter builds the
 * nested TipoPropiedadFloat, ValorFloat and UnidadesMedidaType objects on demand and writes the
 * number and, where the setter handles one, a unit code. The matching getter reads that chain into
 * a fresh CCTipoPropiedad whose value is text. Passing null to a property setter removes the whole
 * property, and every property getter returns null while the property is absent. A second group of
 * methods keeps a DefUsuario list of user-defined properties that can be appended to, replaced
 * wholesale, listed and removed one at a time. Most methods rethrow failures as a plain Exception
 * that carries only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.DefUsuario;
import FIDELib.Mecanicas;
import FIDELib.TipoPropiedadFloat;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * @typepattern Wrapper
 * @pattern Wrapper
 */
public class CCMecanicas {
    /**
     * Starts as an empty Mecanicas, so the property methods dereference it without a null check;
     * only setMecanicas(null) would leave it null. Each property setter changes this object in
     * place and each getter reads it, so the field is the only state the methods share.
     */
    private Mecanicas mecanicas = new Mecanicas();

    /**
     * Returns the wrapped object itself, so anything a caller changes through it is seen by every
     * getter here.
     */
    protected Mecanicas getMecanicas() {
        return mecanicas;
    }

    /**
     * Replaces the wrapped object by reference. The getters then report whatever the supplied
     * Mecanicas already holds, including units and aplicabilidad values that some setters here
     * never write.
     */
    protected void setMecanicas(Mecanicas _mecanicas) {
        mecanicas = _mecanicas;
    }

    /**
     * Writes only the number: unlike most setters below, any unit code on the argument is ignored.
     * Null removes the whole property. Otherwise an existing TipoPropiedadFloat is reused, so
     * anything else it already holds is kept.
     */
    public void setPorosidad(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setPorosidad(null);
            }else{
                // The missing levels are created from the top down so the chained call to setFloat
                // below always has objects to reach. Without either check, a fresh Mecanicas would
                // make that call dereference null.
                if(mecanicas.getPorosidad() == null){
                    mecanicas.setPorosidad(new TipoPropiedadFloat());
                }
                if(mecanicas.getPorosidad().getValorFloat() == null){
                    mecanicas.getPorosidad().setValorFloat(new ValorFloat());
                }
                mecanicas.getPorosidad().getValorFloat().setFloat(valor.getValor());                
            }
        }catch(Exception ex){
            // The new Exception keeps only the message. The original type and stack trace are not
            // attached, so a caller cannot tell a library error from a null dereference by its
            // type. Every property method in this class uses the same catch.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Copies only the value text. Aplicabilidad and unit are not read, even when the stored
     * property has them.
     */
    public CCTipoPropiedad getPorosidad() throws Exception {
        try{
            if(mecanicas.getPorosidad()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            // String concatenation renders the number as text, for example 2.5 becomes "2.5". If
            // the property exists but its ValorFloat is null, this chained call throws, and the
            // catch turns that into a plain Exception.
            propiedad.setValor(""+mecanicas.getPorosidad().getValorFloat().getFloat());
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Follows setPorosidad: it writes the number only, ignores the unit code, and clears the
     * property on null.
     */
    public void setCompacidad(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setCompacidad(null);
            }else{
                if(mecanicas.getCompacidad() == null){
                    mecanicas.setCompacidad(new TipoPropiedadFloat());
                }
                if(mecanicas.getCompacidad().getValorFloat() == null){
                    mecanicas.getCompacidad().setValorFloat(new ValorFloat());
                }
                mecanicas.getCompacidad().getValorFloat().setFloat(valor.getValor());                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Like getPorosidad, it returns only the value text and leaves aplicabilidad and unit unset on
     * the result.
     */
    public CCTipoPropiedad getCompacidad() throws Exception {
        try{
            if(mecanicas.getCompacidad()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getCompacidad().getValorFloat().getFloat());        
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Writes the number only, with no unit code. getDureza still reports a unit and aplicabilidad,
     * but those come only from content already in the wrapped object, for example a Mecanicas
     * installed through setMecanicas.
     */
    public void setDureza(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setDureza(null);
            }else{
                if(mecanicas.getDureza() == null){
                    mecanicas.setDureza(new TipoPropiedadFloat());
                }
                if(mecanicas.getDureza().getValorFloat() == null){
                    mecanicas.getDureza().setValorFloat(new ValorFloat());
                }
                mecanicas.getDureza().getValorFloat().setFloat(valor.getValor());                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * This is the full three-step read that every later property getter repeats, except
     * getCaudalImpulsionNominal: value text, then aplicabilidad when the library reports it valid,
     * then the unit code as text when a unit object exists.
     */
    public CCTipoPropiedad getDureza() throws Exception {
        try{
            if(mecanicas.getDureza()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getDureza().getValorFloat().getFloat());
            // The isValidAplicabilidad guard means an unset aplicabilidad stays unset on the
            // output instead of being copied as an empty value.
            if(mecanicas.getDureza().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getDureza().getAplicabilidad());
            }
            // Only the presence of the unit object is checked. If the object exists but its code
            // was never set, the toString call on the next line throws and the whole getter fails
            // with a plain Exception.
            if(mecanicas.getDureza().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getDureza().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * This is the pattern that most setters below follow: store the number first, then set the
     * unit code only when the argument supplies one. A null unit code leaves any stored unit
     * untouched, so a value rewritten without a code keeps its earlier unit.
     */
    public void setResistenciaFlexion(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setResistenciaFlexion(null);
            }else{
                if(mecanicas.getResistenciaFlexion() == null){
                    mecanicas.setResistenciaFlexion(new TipoPropiedadFloat());
                }
                
                if(mecanicas.getResistenciaFlexion().getValorFloat()==null){
                    mecanicas.getResistenciaFlexion().setValorFloat(new ValorFloat());
                }
                // The float is stored before the unit code is converted. If fromString throws on
                // an unrecognised code, the new number stays in place beside the old unit, or
                // beside the empty unit object created just below.
                mecanicas.getResistenciaFlexion().getValorFloat().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    // A unit object is created only when none exists; an existing one is reused,
                    // so only its code changes.
                    if(mecanicas.getResistenciaFlexion().getValorFloat().getUnidad()==null){
                        mecanicas.getResistenciaFlexion().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    // The caller's text code becomes the library enum here. getResistenciaFlexion
                    // later turns it back into text through getCodigoUnidadMedida().toString().
                    mecanicas.getResistenciaFlexion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to ResistenciaFlexion.
     */
    public CCTipoPropiedad getResistenciaFlexion() throws Exception {
        try{
            if(mecanicas.getResistenciaFlexion()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getResistenciaFlexion().getValorFloat().getFloat());
            if(mecanicas.getResistenciaFlexion().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getResistenciaFlexion().getAplicabilidad());
            }
            if(mecanicas.getResistenciaFlexion().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getResistenciaFlexion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Repeated calls with the same argument leave the same state, because each existing level is
     * reused rather than replaced.
     */
    public void setResistenciaCortante(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setResistenciaCortante(null);
            }else{
                if(mecanicas.getResistenciaCortante() == null){
                    mecanicas.setResistenciaCortante(new TipoPropiedadFloat());
                }
                if(mecanicas.getResistenciaCortante().getValorFloat()==null){
                    mecanicas.getResistenciaCortante().setValorFloat(new ValorFloat());
                }
                // Example: on an empty Mecanicas, a call with value 12 and code K builds all three
                // levels and stores 12 with K. A second call with 15 and no code changes only the
                // float to 15, and the unit stays K.
                mecanicas.getResistenciaCortante().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getResistenciaCortante().getValorFloat().getUnidad()==null){
                        mecanicas.getResistenciaCortante().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getResistenciaCortante().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns null, not an empty wrapper, when the property was never set or was removed by
     * setResistenciaCortante(null).
     */
    public CCTipoPropiedad getResistenciaCortante() throws Exception {
        try{
            if(mecanicas.getResistenciaCortante()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getResistenciaCortante().getValorFloat().getFloat());
            if(mecanicas.getResistenciaCortante().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getResistenciaCortante().getAplicabilidad());
            }
            if(mecanicas.getResistenciaCortante().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getResistenciaCortante().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion. Passing null discards the number, unit and aplicabilidad
     * together, because the whole TipoPropiedadFloat is dropped.
     */
    public void setResistenciaFlexotraccion(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setResistenciaFlexotraccion(null);
            }else{
                if(mecanicas.getResistenciaFlexotraccion() == null){
                    mecanicas.setResistenciaFlexotraccion(new TipoPropiedadFloat());
                }
                if(mecanicas.getResistenciaFlexotraccion().getValorFloat()==null){
                    mecanicas.getResistenciaFlexotraccion().setValorFloat(new ValorFloat());
                }
                mecanicas.getResistenciaFlexotraccion().getValorFloat().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getResistenciaFlexotraccion().getValorFloat().getUnidad()==null){
                        mecanicas.getResistenciaFlexotraccion().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getResistenciaFlexotraccion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza. The value text comes from the float regardless
     * of whether a unit is stored.
     */
    public CCTipoPropiedad getResistenciaFlexotraccion() throws Exception {
        try{
            if(mecanicas.getResistenciaFlexotraccion()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getResistenciaFlexotraccion().getValorFloat().getFloat());
            if(mecanicas.getResistenciaFlexotraccion().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getResistenciaFlexotraccion().getAplicabilidad());
            }
            if(mecanicas.getResistenciaFlexotraccion().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getResistenciaFlexotraccion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to ResistenciaCompresion.
     */
    public void setResistenciaCompresion(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setResistenciaCompresion(null);
            }else{
                if(mecanicas.getResistenciaCompresion() == null){
                    mecanicas.setResistenciaCompresion(new TipoPropiedadFloat());
                }
                if(mecanicas.getResistenciaCompresion().getValorFloat()==null){
                    mecanicas.getResistenciaCompresion().setValorFloat(new ValorFloat());
                }
                mecanicas.getResistenciaCompresion().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getResistenciaCompresion().getValorFloat().getUnidad()==null){
                        mecanicas.getResistenciaCompresion().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }                    
                    // A code that fromString cannot map makes the method fail after the float has
                    // already been written, so the number changes even though the call reports an
                    // error.
                    mecanicas.getResistenciaCompresion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));                    
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to ResistenciaCompresion.
     */
    public CCTipoPropiedad getResistenciaCompresion() throws Exception {
        try{
            if(mecanicas.getResistenciaCompresion()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getResistenciaCompresion().getValorFloat().getFloat());
            if(mecanicas.getResistenciaCompresion().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getResistenciaCompresion().getAplicabilidad());
            }
            if(mecanicas.getResistenciaCompresion().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getResistenciaCompresion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion. A supplied unit code overwrites the stored one, and an
     * absent code keeps it.
     */
    public void setResistenciaFatiga(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setResistenciaFatiga(null);
            }else{
                if(mecanicas.getResistenciaFatiga() == null){
                    mecanicas.setResistenciaFatiga(new TipoPropiedadFloat());
                }
                if(mecanicas.getResistenciaFatiga().getValorFloat()==null){
                    mecanicas.getResistenciaFatiga().setValorFloat(new ValorFloat());
                }
                mecanicas.getResistenciaFatiga().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getResistenciaFatiga().getValorFloat().getUnidad()==null){
                        mecanicas.getResistenciaFatiga().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getResistenciaFatiga().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to ResistenciaFatiga.
     */
    public CCTipoPropiedad getResistenciaFatiga() throws Exception {
        try{
            if(mecanicas.getResistenciaFatiga()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getResistenciaFatiga().getValorFloat().getFloat());
            if(mecanicas.getResistenciaFatiga().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getResistenciaFatiga().getAplicabilidad());
            }
            if(mecanicas.getResistenciaFatiga().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getResistenciaFatiga().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to ResistenciaTorsion.
     */
    public void setResistenciaTorsion(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setResistenciaTorsion(null);
            }else{
                if(mecanicas.getResistenciaTorsion() == null){
                    mecanicas.setResistenciaTorsion(new TipoPropiedadFloat());
                }
                if(mecanicas.getResistenciaTorsion().getValorFloat()==null){
                    mecanicas.getResistenciaTorsion().setValorFloat(new ValorFloat());
                }
                mecanicas.getResistenciaTorsion().getValorFloat().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getResistenciaTorsion().getValorFloat().getUnidad()==null){
                        mecanicas.getResistenciaTorsion().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }                    
                    mecanicas.getResistenciaTorsion().getValorFloat().getUnidad().setCodigoUnidadMedida( UnidadMedidaEnum.fromString(valor.getCodigoUnidad()) );
                }                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to ResistenciaTorsion.
     */
    public CCTipoPropiedad getResistenciaTorsion() throws Exception {
        try{
            if(mecanicas.getResistenciaTorsion()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getResistenciaTorsion().getValorFloat().getFloat());
            if(mecanicas.getResistenciaTorsion().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getResistenciaTorsion().getAplicabilidad());
            }
            if(mecanicas.getResistenciaTorsion().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getResistenciaTorsion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to ResistenciaViento.
     */
    public void setResistenciaViento(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setResistenciaViento(null);
            }else{
                if(mecanicas.getResistenciaViento() == null){
                    mecanicas.setResistenciaViento(new TipoPropiedadFloat());
                }
                if(mecanicas.getResistenciaViento().getValorFloat()==null){
                    mecanicas.getResistenciaViento().setValorFloat(new ValorFloat());
                }
                mecanicas.getResistenciaViento().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getResistenciaViento().getValorFloat().getUnidad()==null){
                        mecanicas.getResistenciaViento().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getResistenciaViento().getValorFloat().getUnidad().setCodigoUnidadMedida( UnidadMedidaEnum.fromString(valor.getCodigoUnidad()) );
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to ResistenciaViento.
     */
    public CCTipoPropiedad getResistenciaViento() throws Exception {
        try{
            if(mecanicas.getResistenciaViento()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getResistenciaViento().getValorFloat().getFloat());
            if(mecanicas.getResistenciaViento().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getResistenciaViento().getAplicabilidad());
            }
            if(mecanicas.getResistenciaViento().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getResistenciaViento().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to Consistencia.
     */
    public void setConsistencia(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setConsistencia(null);
            }else{
                if(mecanicas.getConsistencia() == null){
                    mecanicas.setConsistencia(new TipoPropiedadFloat());
                }
                if(mecanicas.getConsistencia().getValorFloat()==null){
                    mecanicas.getConsistencia().setValorFloat(new ValorFloat());
                }
                mecanicas.getConsistencia().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getConsistencia().getValorFloat().getUnidad()==null){
                        mecanicas.getConsistencia().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getConsistencia().getValorFloat().getUnidad().setCodigoUnidadMedida( UnidadMedidaEnum.fromString(valor.getCodigoUnidad()) );
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to Consistencia.
     */
    public CCTipoPropiedad getConsistencia() throws Exception {
        try{
            if(mecanicas.getConsistencia()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getConsistencia().getValorFloat().getFloat());
            if(mecanicas.getConsistencia().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getConsistencia().getAplicabilidad());
            }
            if(mecanicas.getConsistencia().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getConsistencia().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to LimiteElastico.
     */
    public void setLimiteElastico(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setLimiteElastico(null);
            }else{
                if(mecanicas.getLimiteElastico() == null){
                    mecanicas.setLimiteElastico(new TipoPropiedadFloat());
                }
                if(mecanicas.getLimiteElastico().getValorFloat()==null){
                    mecanicas.getLimiteElastico().setValorFloat(new ValorFloat());
                }
                mecanicas.getLimiteElastico().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getLimiteElastico().getValorFloat().getUnidad()==null){
                        mecanicas.getLimiteElastico().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    mecanicas.getLimiteElastico().getValorFloat().getUnidad().setCodigoUnidadMedida( UnidadMedidaEnum.fromString(valor.getCodigoUnidad()) );
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The three-step read described at getDureza, applied to LimiteElastico.
     */
    public CCTipoPropiedad getLimiteElastico() throws Exception {
        try{
            if(mecanicas.getLimiteElastico()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getLimiteElastico().getValorFloat().getFloat());
            if(mecanicas.getLimiteElastico().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getLimiteElastico().getAplicabilidad());
            }
            if(mecanicas.getLimiteElastico().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getLimiteElastico().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Number only, like setPorosidad. Yet getModuloPoisson copies a unit and aplicabilidad when
     * the wrapped object already holds them.
     */
    public void setModuloPoisson(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setModuloPoisson(null);
            }else{
                if(mecanicas.getModuloPoisson() == null){
                    mecanicas.setModuloPoisson(new TipoPropiedadFloat());
                }
                if(mecanicas.getModuloPoisson().getValorFloat()==null){
                    mecanicas.getModuloPoisson().setValorFloat(new ValorFloat());
                }
                mecanicas.getModuloPoisson().getValorFloat().setFloat(valor.getValor());                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The three-step read described at getDureza. A unit appears on the result only if it was
     * placed in the wrapped object by other means, since setModuloPoisson writes none.
     */
    public CCTipoPropiedad getModuloPoisson() throws Exception {
        try{
            if(mecanicas.getModuloPoisson()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getModuloPoisson().getValorFloat().getFloat());
            if(mecanicas.getModuloPoisson().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getModuloPoisson().getAplicabilidad());
            }
            if(mecanicas.getModuloPoisson().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getModuloPoisson().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to ModuloElasticidadTransversal.
     */
    public void setModuloElasticidadTransversal(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setModuloElasticidadTransversal( null );
            }else{
                if(mecanicas.getModuloElasticidadTransversal() == null){
                    mecanicas.setModuloElasticidadTransversal(new TipoPropiedadFloat());
                }
                if(mecanicas.getModuloElasticidadTransversal().getValorFloat()==null){
                    mecanicas.getModuloElasticidadTransversal().setValorFloat(new ValorFloat());
                }
                mecanicas.getModuloElasticidadTransversal().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getModuloElasticidadTransversal().getValorFloat().getUnidad()==null){
                        mecanicas.getModuloElasticidadTransversal().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }                    
                    mecanicas.getModuloElasticidadTransversal().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * The three-step read described at getDureza, applied to ModuloElasticidadTransversal.
     */
    public CCTipoPropiedad getModuloElasticidadTransversal() throws Exception {
        try{
            if(mecanicas.getModuloElasticidadTransversal()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getModuloElasticidadTransversal().getValorFloat().getFloat());
            if(mecanicas.getModuloElasticidadTransversal().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getModuloElasticidadTransversal().getAplicabilidad());
            }
            if(mecanicas.getModuloElasticidadTransversal().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getModuloElasticidadTransversal().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The public name is shorter than the library property it writes,
     * ModuloElasticidadLinealYoung. Otherwise it follows setResistenciaFlexion.
     */
    public void setModuloYoung(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setModuloElasticidadLinealYoung(null);
            }else{
                if(mecanicas.getModuloElasticidadLinealYoung() == null){
                    mecanicas.setModuloElasticidadLinealYoung(new TipoPropiedadFloat());
                }
                if(mecanicas.getModuloElasticidadLinealYoung().getValorFloat()==null){
                    mecanicas.getModuloElasticidadLinealYoung().setValorFloat(new ValorFloat());
                }
                mecanicas.getModuloElasticidadLinealYoung().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getModuloElasticidadLinealYoung().getValorFloat().getUnidad()==null){
                        mecanicas.getModuloElasticidadLinealYoung().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getModuloElasticidadLinealYoung().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads ModuloElasticidadLinealYoung with the three-step read described at getDureza.
     */
    public CCTipoPropiedad getModuloYoung() throws Exception {
        try{
            if(mecanicas.getModuloElasticidadLinealYoung()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getModuloElasticidadLinealYoung().getValorFloat().getFloat());
            if(mecanicas.getModuloElasticidadLinealYoung().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getModuloElasticidadLinealYoung().getAplicabilidad());
            }
            if(mecanicas.getModuloElasticidadLinealYoung().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getModuloElasticidadLinealYoung().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Writes the library property ModuloElasticidadVolumetrico, following the
     * setResistenciaFlexion flow.
     */
    public void setModuloVolumetrico(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setModuloElasticidadVolumetrico(null);
            }else{
                if(mecanicas.getModuloElasticidadVolumetrico() == null){
                    mecanicas.setModuloElasticidadVolumetrico(new TipoPropiedadFloat());
                }
                if(mecanicas.getModuloElasticidadVolumetrico().getValorFloat()==null){
                    mecanicas.getModuloElasticidadVolumetrico().setValorFloat(new ValorFloat());
                }
                mecanicas.getModuloElasticidadVolumetrico().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getModuloElasticidadVolumetrico().getValorFloat().getUnidad()==null){
                        mecanicas.getModuloElasticidadVolumetrico().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getModuloElasticidadVolumetrico().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Reads ModuloElasticidadVolumetrico with the three-step read described at getDureza.
     */
    public CCTipoPropiedad getModuloVolumetrico() throws Exception {
        try{
            if(mecanicas.getModuloElasticidadVolumetrico()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getModuloElasticidadVolumetrico().getValorFloat().getFloat());
            if(mecanicas.getModuloElasticidadVolumetrico().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getModuloElasticidadVolumetrico().getAplicabilidad());
            }
            if(mecanicas.getModuloElasticidadVolumetrico().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getModuloElasticidadVolumetrico().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to MomentoEstatico.
     */
    public void setMomentoEstatico(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setMomentoEstatico(null);
            }else{
                if(mecanicas.getMomentoEstatico() == null){
                    mecanicas.setMomentoEstatico(new TipoPropiedadFloat());
                }
                if(mecanicas.getMomentoEstatico().getValorFloat()==null){
                    mecanicas.getMomentoEstatico().setValorFloat(new ValorFloat());
                }
                mecanicas.getMomentoEstatico().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getMomentoEstatico().getValorFloat().getUnidad()==null){
                        mecanicas.getMomentoEstatico().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getMomentoEstatico().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to MomentoEstatico.
     */
    public CCTipoPropiedad getMomentoEstatico() throws Exception {
        try{
            if(mecanicas.getMomentoEstatico()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getMomentoEstatico().getValorFloat().getFloat());
            if(mecanicas.getMomentoEstatico().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getMomentoEstatico().getAplicabilidad());
            }
            if(mecanicas.getMomentoEstatico().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getMomentoEstatico().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to MomentoInercia.
     */
    public void setMomentoInercia(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setMomentoInercia(null);
            }else{
                if(mecanicas.getMomentoInercia() == null){
                    mecanicas.setMomentoInercia(new TipoPropiedadFloat());
                }
                if(mecanicas.getMomentoInercia().getValorFloat()==null){
                    mecanicas.getMomentoInercia().setValorFloat(new ValorFloat());
                }
                mecanicas.getMomentoInercia().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getMomentoInercia().getValorFloat().getUnidad()==null){
                        mecanicas.getMomentoInercia().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getMomentoInercia().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    /**
     * The three-step read described at getDureza, applied to MomentoInercia.
     */
    public CCTipoPropiedad getMomentoInercia() throws Exception {
        try{
            if(mecanicas.getMomentoInercia()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getMomentoInercia().getValorFloat().getFloat());
            if(mecanicas.getMomentoInercia().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getMomentoInercia().getAplicabilidad());
            }
            if(mecanicas.getMomentoInercia().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getMomentoInercia().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Number only, like setPorosidad. The unit code on the argument is not stored.
     */
    public void setCoeficienteC(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setCoeficienteC(null);
            }else{
                if(mecanicas.getCoeficienteC() == null){
                    mecanicas.setCoeficienteC(new TipoPropiedadFloat());
                }
                if(mecanicas.getCoeficienteC().getValorFloat()==null){
                    mecanicas.getCoeficienteC().setValorFloat(new ValorFloat());
                }
                mecanicas.getCoeficienteC().getValorFloat().setFloat(valor.getValor());                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza. Any unit it reports must already have been
     * present in the wrapped object.
     */
    public CCTipoPropiedad getCoeficienteC() throws Exception {
        try{
            if(mecanicas.getCoeficienteC()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getCoeficienteC().getValorFloat().getFloat());
            if(mecanicas.getCoeficienteC().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getCoeficienteC().getAplicabilidad());
            }
            if(mecanicas.getCoeficienteC().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getCoeficienteC().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Number only, like setCoeficienteC.
     */
    public void setCoeficienteD(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setCoeficienteD(null);
            }else{
                if(mecanicas.getCoeficienteD() == null){
                    mecanicas.setCoeficienteD(new TipoPropiedadFloat());
                }
                if(mecanicas.getCoeficienteD().getValorFloat()==null){
                    mecanicas.getCoeficienteD().setValorFloat(new ValorFloat());
                }
                mecanicas.getCoeficienteD().getValorFloat().setFloat(valor.getValor());                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to CoeficienteD.
     */
    public CCTipoPropiedad getCoeficienteD() throws Exception {
        try{
            if(mecanicas.getCoeficienteD()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getCoeficienteD().getValorFloat().getFloat());
            if(mecanicas.getCoeficienteD().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getCoeficienteD().getAplicabilidad());
            }
            if(mecanicas.getCoeficienteD().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getCoeficienteD().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Number only, like setCoeficienteC.
     */
    public void setCoeficienteKn(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setCoeficienteKn(null);
            }else{
                if(mecanicas.getCoeficienteKn() == null){
                    mecanicas.setCoeficienteKn(new TipoPropiedadFloat());
                }
                if(mecanicas.getCoeficienteKn().getValorFloat()==null){
                    mecanicas.getCoeficienteKn().setValorFloat(new ValorFloat());
                }
                mecanicas.getCoeficienteKn().getValorFloat().setFloat(valor.getValor());                
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to CoeficienteKn.
     */
    public CCTipoPropiedad getCoeficienteKn() throws Exception {
        try{
            if(mecanicas.getCoeficienteKn()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getCoeficienteKn().getValorFloat().getFloat());
            if(mecanicas.getCoeficienteKn().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getCoeficienteKn().getAplicabilidad());
            }
            if(mecanicas.getCoeficienteKn().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getCoeficienteKn().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Differs from the other unit-aware setters in how it stores the unit: see the step below.
     */
    public void setAlargamientoMinimo(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setAlargamientoMinimo(null);
            }else{
                if(mecanicas.getAlargamientoMinimo() == null){
                    mecanicas.setAlargamientoMinimo(new TipoPropiedadFloat());
                }
                if(mecanicas.getAlargamientoMinimo().getValorFloat() == null ){
                    mecanicas.getAlargamientoMinimo().setValorFloat( new ValorFloat() );
                }
                mecanicas.getAlargamientoMinimo().getValorFloat().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    // Whenever a code is supplied, a new UnidadesMedidaType replaces any existing
                    // one instead of being reused, so anything else the old unit object held is
                    // dropped. With no code, the old unit stays.
                    mecanicas.getAlargamientoMinimo().getValorFloat().setUnidad(new UnidadesMedidaType());
                    mecanicas.getAlargamientoMinimo().getValorFloat().getUnidad().setCodigoUnidadMedida( UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to AlargamientoMinimo.
     */
    public CCTipoPropiedad getAlargamientoMinimo() throws Exception {
        try{
            if(mecanicas.getAlargamientoMinimo()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getAlargamientoMinimo().getValorFloat().getFloat());
            if(mecanicas.getAlargamientoMinimo().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getAlargamientoMinimo().getAplicabilidad());
            }
            if(mecanicas.getAlargamientoMinimo().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getAlargamientoMinimo().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to Flecha.
     */
    public void setFlecha(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setFlecha(null);
            }else{
                if(mecanicas.getFlecha() == null){
                    mecanicas.setFlecha(new TipoPropiedadFloat());
                }
                if(mecanicas.getFlecha().getValorFloat()==null){
                    mecanicas.getFlecha().setValorFloat(new ValorFloat());
                }
                mecanicas.getFlecha().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getFlecha().getValorFloat().getUnidad()==null){
                        mecanicas.getFlecha().getValorFloat().setUnidad( new UnidadesMedidaType() );
                    }
                    mecanicas.getFlecha().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to Flecha.
     */
    public CCTipoPropiedad getFlecha() throws Exception {
        try{
            if(mecanicas.getFlecha()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getFlecha().getValorFloat().getFloat());
            if(mecanicas.getFlecha().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getFlecha().getAplicabilidad());
            }
            if(mecanicas.getFlecha().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getFlecha().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same flow as setResistenciaFlexion, writing to CargaRotura.
     */
    public void setCargaRotura(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setCargaRotura(null);
            }else{                
                if(mecanicas.getCargaRotura() == null){
                    mecanicas.setCargaRotura(new TipoPropiedadFloat());
                }
                if(mecanicas.getCargaRotura().getValorFloat()==null){
                    mecanicas.getCargaRotura().setValorFloat(new ValorFloat());
                }
                mecanicas.getCargaRotura().getValorFloat().setFloat(valor.getValor());                
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getCargaRotura().getValorFloat().getUnidad()==null){
                        mecanicas.getCargaRotura().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    mecanicas.getCargaRotura().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, applied to CargaRotura.
     */
    public CCTipoPropiedad getCargaRotura() throws Exception {
        try{
            if(mecanicas.getCargaRotura()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(""+mecanicas.getCargaRotura().getValorFloat().getFloat());
            if(mecanicas.getCargaRotura().isValidAplicabilidad()){
                propiedad.setAplicabilidad(mecanicas.getCargaRotura().getAplicabilidad());
            }
            if(mecanicas.getCargaRotura().getValorFloat().getUnidad()!=null){
                propiedad.setUnidad(mecanicas.getCargaRotura().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }            
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same behaviour as setResistenciaFlexion, applied to PermeabilidadAire.
     */
    public void setPermeabilidadAire(CCTipoValorFloat valor) throws Exception {
        try{
            // Null removes the property, so a later getPermeabilidadAire returns null.
            if(valor == null){
                mecanicas.setPermeabilidadAire(null);
            }else{
                if(mecanicas.getPermeabilidadAire() == null){
                    mecanicas.setPermeabilidadAire(new TipoPropiedadFloat());
                }
                if(mecanicas.getPermeabilidadAire().getValorFloat()==null){
                    mecanicas.getPermeabilidadAire().setValorFloat(new ValorFloat());
                }
                mecanicas.getPermeabilidadAire().getValorFloat().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                    if(mecanicas.getPermeabilidadAire().getValorFloat().getUnidad()==null){
                        mecanicas.getPermeabilidadAire().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    mecanicas.getPermeabilidadAire().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The three-step read described at getDureza, with the result built inside an else branch. The
     * behaviour matches the other getters.
     */
    public CCTipoPropiedad getPermeabilidadAire() throws Exception {
        try{
            if(mecanicas.getPermeabilidadAire()==null){
                return null;
            }else{
                CCTipoPropiedad propiedad = new CCTipoPropiedad();
                propiedad.setValor(""+mecanicas.getPermeabilidadAire().getValorFloat().getFloat());
                if(mecanicas.getPermeabilidadAire().isValidAplicabilidad()){
                    propiedad.setAplicabilidad(mecanicas.getPermeabilidadAire().getAplicabilidad());
                }
                if(mecanicas.getPermeabilidadAire().getValorFloat().getUnidad()!=null){
                    propiedad.setUnidad(mecanicas.getPermeabilidadAire().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
                }    
                return propiedad;
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * This property is a bare TipoValorFloat with no TipoPropiedadFloat level above it. There is
     * only one object to create here, and the number and unit sit directly on it.
     */
    public void setCaudalImpulsionNominal(CCTipoValorFloat valor) throws Exception {
        try{
            if(valor == null){
                mecanicas.setCaudalImpulsionNominal(null);
            }else{
                if(mecanicas.getCaudalImpulsionNominal() == null){
                    mecanicas.setCaudalImpulsionNominal(new TipoValorFloat());
                }
                // The number is written before the unit code is handled, so a failing fromString
                // still leaves the new number stored.
                mecanicas.getCaudalImpulsionNominal().setFloat(valor.getValor());
                if(valor.getCodigoUnidad()!=null){
                     // An existing unit object is reused and only its code is replaced. A null
                     // code leaves the stored unit untouched.
                     if(mecanicas.getCaudalImpulsionNominal().getUnidad()==null){
                         mecanicas.getCaudalImpulsionNominal().setUnidad(new UnidadesMedidaType());
                     }
                     mecanicas.getCaudalImpulsionNominal().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));         
                }
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * No aplicabilidad is read here, only value and unit. String.valueOf produces the same text
     * that the concatenation in the other getters does.
     */
    public CCTipoPropiedad getCaudalImpulsionNominal() throws Exception {
        try{
            if(mecanicas.getCaudalImpulsionNominal()==null){
                return null;
            }
            CCTipoPropiedad propiedad = new CCTipoPropiedad();
            propiedad.setValor(String.valueOf(mecanicas.getCaudalImpulsionNominal().getFloat()));
            if(mecanicas.getCaudalImpulsionNominal().getUnidad()!=null){                
                propiedad.setUnidad(mecanicas.getCaudalImpulsionNominal().getUnidad().getCodigoUnidadMedida().toString());
            }    
            return propiedad;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Appends one user-defined property and creates the DefUsuario container on first use. The
     * container is created lazily because removePropiedad sets it back to null when the last entry
     * goes.
     */
    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException{
        try{
            if(mecanicas.getDefUsuario() == null){
                mecanicas.setDefUsuario(new DefUsuario());
            }
            // The inner library property is appended, not the CC wrapper. A null argument throws
            // NullPointerException, which is not an LtException, so it passes the catch unchanged.
            mecanicas.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        }catch(LtException ex){
            // Rethrows as a new LtException with only the message, which drops the original stack
            // trace.
            throw new LtException(ex.getMessage());
        }
    }
    
    /**
     * Replaces the whole user-defined list with the array contents, keeping their order through
     * addDefUsuario.
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario){
        // Clearing happens before the array is read. A null array therefore throws
        // NullPointerException after the old entries are already gone.
        if(mecanicas.getDefUsuario() != null){
            mecanicas.getDefUsuario().getPropiedad().clear();
        }
        try{
            // An empty array still leaves an empty container in place, so getDefUsuario then
            // returns a zero-length array rather than null.
            if(mecanicas.getDefUsuario() == null){
                this.mecanicas.setDefUsuario(new DefUsuario());
            }
            for(int i=0;i<_defUsuario.length;i++){
                addDefUsuario(_defUsuario[i]);
            }
        }catch(LtException ex){
            // A library failure part-way through stops the loop: entries added before it stay,
            // later ones are skipped, and the method returns normally after printing the trace.
            ex.printStackTrace();
        }
    }
    
    /**
     * Returns null when no container exists, and otherwise an array with one new
     * CCPropiedadDefUsuario per stored item, in list order.
     */
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception{
        try{
            if(mecanicas.getDefUsuario() == null){
                return null;
            }
            // The count is read once. The loop fills indexes 0 to count-1 of an array of that
            // size, so an empty container yields a zero-length array.
            int cont = mecanicas.getDefUsuario().getPropiedad().count();
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
            for(int i=0;i<cont;i++){
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                // Each wrapper is given the library item at index i, and its position in the
                // output matches its position in the list.
                propiedad.setPropiedad( (mecanicas.getDefUsuario().getPropiedad().getItem(i)) );
                propiedades[i] = propiedad;
            }
            return propiedades;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
    
    /**
     * Removes the first stored item that equals the argument's inner property. If nothing matches,
     * it returns without change.
     */
    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception{
        try{
            // With no container there is nothing to remove, and the method returns silently.
            if(mecanicas.getDefUsuario()==null){
                return;
            }
            int cont = mecanicas.getDefUsuario().getPropiedad().count();                        
            for(int i=0;i<cont;i++){
                // Matching uses the library item's equals. Because the method returns right after
                // a removal, only the first match goes, and duplicates need one call each.
                if (propiedad.getPropiedad().equals(mecanicas.getDefUsuario().getPropiedad().getItem(i))){
                    mecanicas.getDefUsuario().getPropiedad().remove(i);
                    // rest uses the count taken before removal. With 3 items, removing one gives
                    // rest 2 and the container stays. With 1 item rest is 0, the container is set
                    // to null, and getDefUsuario then returns null.
                    int rest = cont-1;
                    if(rest == 0){
                        mecanicas.setDefUsuario(null);
                    }
                    return;
                }
            }
        }catch(Exception ex){
            // A null argument makes the comparison throw, and it surfaces here as a plain
            // Exception with only its message.
            throw new Exception(ex.getMessage());
        }
    }
}
