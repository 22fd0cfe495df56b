/*
 * Wraps a FIDELib Acusticas model and converts between it and the application's CC value classes.
 * Each acoustic property is a TipoPropiedadFloat holding a ValorFloat with an optional unit.
 * Getters build a new CCTipoPropiedad with the float as text, the aplicabilidad when the model
 * reports it valid, and the unit code as text. Setters take a CCTipoValorFloat, create the nested
 * model objects on demand, or drop the property when given null. A second group manages
 * user-defined properties in a DefUsuario container, which is created on first add and discarded
 * when its last entry is removed; most methods rethrow library failures as new exceptions carrying
 * only the original message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Acusticas;
import FIDELib.DefUsuario;
import FIDELib.TipoPropiedadFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorFloat;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCAcusticas {

	/**
	 * The one model that every accessor here reads and writes. The constructor sets it, and only
	 * setAcusticas replaces it, so the property methods and the DefUsuario methods always act on
	 * the same instance.
	 */
	private Acusticas acusticas;

	public CCAcusticas()
	{
	    super();
        // Each wrapper gets its own new model, so two CCAcusticas objects never share state unless
        // setAcusticas hands them the same instance.
        this.acusticas =  new Acusticas();
	}

	/**
	 * Returns null when the model has no attenuation index. Otherwise it returns a new
	 * CCTipoPropiedad filled from the model, so changes made to the result reach the model only
	 * through setIndiceAtenuacion.
	 */
	public CCTipoPropiedad getIndiceAtenuacion() throws Exception
    {
        try{
            if (acusticas.getIndiceAtenuacion() == null) return null;
            CCTipoPropiedad atenuacion = new CCTipoPropiedad();
            // Concatenating with an empty string uses Float's string form, so 52.5f becomes "52.5"
            // and 45f becomes "45.0". The ValorFloat is read without a null check, and any
            // exception it raises is caught and rewrapped below.
            atenuacion.setValor(this.acusticas.getIndiceAtenuacion().getValorFloat().getFloat() + "");
            // Aplicabilidad is copied only when the model marks it valid. When it is not valid,
            // the result keeps whatever CCTipoPropiedad holds by default for that field.
            if (this.acusticas.getIndiceAtenuacion().isValidAplicabilidad()){
                atenuacion.setAplicabilidad(this.acusticas.getIndiceAtenuacion().getAplicabilidad());
            }
            // Without a unit object the result's unit stays unset. This getter converts the code
            // with toString(), so a unit object whose code is null raises an exception here
            // instead of producing text.
            if(this.acusticas.getIndiceAtenuacion().getValorFloat().getUnidad() != null){
                atenuacion.setUnidad(this.acusticas.getIndiceAtenuacion().getValorFloat().getUnidad().getCodigoUnidadMedida().toString());
            }
            return atenuacion;
        }catch (Exception ex){
            // Every failure, including a NullPointerException from a missing nested object,
            // reaches the caller as a plain Exception with the same message. The original
            // exception type and stack trace are not kept.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * A null argument removes the property entirely. Other input is merged into the existing
     * nested objects, which are created only when missing, so an aplicabilidad already set in the
     * model survives the update.
     */
    public void setIndiceAtenuacion(CCTipoValorFloat valor) throws Exception
    {
        try{

            if (valor == null){
                acusticas.setIndiceAtenuacion(null);
            }else {

                // The property object is created lazily so that repeated calls update the same
                // TipoPropiedadFloat instead of replacing it, which would lose its other fields.
                if(acusticas.getIndiceAtenuacion() == null){
                    acusticas.setIndiceAtenuacion(new TipoPropiedadFloat());
                }
                if(this.acusticas.getIndiceAtenuacion().getValorFloat() == null) {
                    this.acusticas.getIndiceAtenuacion().setValorFloat(new ValorFloat());
                }
                // The float is stored before the unit code is converted. If
                // UnidadMedidaEnum.fromString throws, the new value is already in the model and
                // only the unit is left as it was.
                this.acusticas.getIndiceAtenuacion().getValorFloat().setFloat(valor.getValor());
                // A null unit code leaves any previous unit in place rather than clearing it. For
                // example, setting a value with a unit and then another value with no code still
                // reports the first unit.
                if (valor.getCodigoUnidad() != null){
                    // The unit container is made only when needed, so a property that never gets a
                    // unit code never carries an empty unit object.
                    if (this.acusticas.getIndiceAtenuacion().getValorFloat().getUnidad() == null) {
                        this.acusticas.getIndiceAtenuacion().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getIndiceAtenuacion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }


    /**
     * Reads the airborne insulation property with the same rules as the other property getters:
     * null when absent, otherwise a new result with the value, the aplicabilidad when valid, and
     * the unit when present.
     */
    public CCTipoPropiedad getAislamientoAcusticoAereo() throws Exception
    {
        try{
            if(this.acusticas.getAislamientoAcusticoAereo() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            // String.valueOf gives the same text as the empty-string concatenation used in other
            // getters, for example "38.0" for 38f.
            aislamiento.setValor(String.valueOf(this.acusticas.getAislamientoAcusticoAereo().getValorFloat().getFloat()));
            if (this.acusticas.getAislamientoAcusticoAereo().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getAislamientoAcusticoAereo().getAplicabilidad());
            }
            if(this.acusticas.getAislamientoAcusticoAereo().getValorFloat().getUnidad() != null){
                // Concatenation converts the enum code through its string form. Unlike toString(),
                // it yields the text "null" when the code is missing, so this getter does not
                // throw in that case.
                aislamiento.setUnidad(this.acusticas.getAislamientoAcusticoAereo().getValorFloat().getUnidad().getCodigoUnidadMedida() + "");
            }

            return aislamiento;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Null clears the airborne insulation property. Otherwise the value is written into the
     * existing or newly created objects, and aplicabilidad is never touched by this setter.
     */
    public void setAislamientoAcusticoAereo(CCTipoValorFloat valor) throws Exception
    {
        try{
            if (valor == null){
                acusticas.setAislamientoAcusticoAereo(null);
            }else {

                if(acusticas.getAislamientoAcusticoAereo() == null){
                    acusticas.setAislamientoAcusticoAereo(new TipoPropiedadFloat());
                }
                if(this.acusticas.getAislamientoAcusticoAereo().getValorFloat() == null) {
                    this.acusticas.getAislamientoAcusticoAereo().setValorFloat(new ValorFloat());
                }

                // The value is written before the unit is processed, so a bad unit code leaves the
                // new value in place and then the exception propagates.
                this.acusticas.getAislamientoAcusticoAereo().getValorFloat().setFloat(valor.getValor());
                // Only a non-null code changes the unit. Passing null keeps whatever unit was
                // stored before.
                if(valor.getCodigoUnidad() != null){
                    if(this.acusticas.getAislamientoAcusticoAereo().getValorFloat().getUnidad() == null){
                        this.acusticas.getAislamientoAcusticoAereo().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getAislamientoAcusticoAereo().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch (Exception ex){
            throw  new Exception(ex.getMessage());
        }
    }

	/**
	 * Builds the impact insulation result from the model. It returns null when the property is
	 * missing and only reads the unit code when a unit object exists.
	 */
	public CCTipoPropiedad getAislamientoAcusticoImpacto() throws Exception {

        try{
            if (this.acusticas.getAislamientoAcusticoImpacto() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            // The value text follows Float's string form, so 60f is stored as "60.0", not "60".
            aislamiento.setValor(this.acusticas.getAislamientoAcusticoImpacto().getValorFloat().getFloat()+"");
            if(this.acusticas.getAislamientoAcusticoImpacto().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getAislamientoAcusticoImpacto().getAplicabilidad());
            }
            if(this.acusticas.getAislamientoAcusticoImpacto().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getAislamientoAcusticoImpacto().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
	}

	/**
	 * The branches are in the opposite order to the other setters, but the outcome is the same:
	 * non-null input updates in place and null removes the property.
	 */
	public void setAislamientoAcusticoImpacto(CCTipoValorFloat valor) throws Exception
    {
        try{
            if(valor != null){
                if(this.acusticas.getAislamientoAcusticoImpacto() == null){
                    this.acusticas.setAislamientoAcusticoImpacto(new TipoPropiedadFloat());
                }
                if(this.acusticas.getAislamientoAcusticoImpacto().getValorFloat() == null) {
                    this.acusticas.getAislamientoAcusticoImpacto().setValorFloat(new ValorFloat());
                }
                this.acusticas.getAislamientoAcusticoImpacto().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.acusticas.getAislamientoAcusticoImpacto().getValorFloat().getUnidad() == null) {
                        this.acusticas.getAislamientoAcusticoImpacto().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    // The code string is turned into a UnidadMedidaEnum by fromString. Whatever
                    // that call throws for an unknown code is rewrapped as a plain Exception with
                    // the same message.
                    this.acusticas.getAislamientoAcusticoImpacto().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }else{
                // Setting the property to null removes the whole TipoPropiedadFloat, so any
                // aplicabilidad stored on it is lost as well.
                this.acusticas.setAislamientoAcusticoImpacto(null);
            }
        }catch(Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Reads the impact insulation increment. The result is a new CCTipoPropiedad, and its fields
	 * are strings except aplicabilidad, which is passed through as the model returns it.
	 */
	public CCTipoPropiedad getIncrementoAislamientoAcusticoImpacto() throws Exception
    {
        try{
            if(this.acusticas.getIncrementoAislamientoAcusticoImpacto() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat().getFloat()+"");
            if(this.acusticas.getIncrementoAislamientoAcusticoImpacto().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getIncrementoAislamientoAcusticoImpacto().getAplicabilidad());
            }
            if(this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch (Exception e ){
            throw new Exception(e.getMessage());
        }
    }

	/**
	 * Writes the impact insulation increment. A second call with a different value overwrites only
	 * the float, and the unit too when a code is given.
	 */
	public void setIncrementoAislamientoAcusticoImpacto(CCTipoValorFloat valor) throws Exception
    {
        try {
            if (valor == null) {
                this.acusticas.setIncrementoAislamientoAcusticoImpacto(null);
            } else {
                if (this.acusticas.getIncrementoAislamientoAcusticoImpacto() == null) {
                    this.acusticas.setIncrementoAislamientoAcusticoImpacto(new TipoPropiedadFloat());
                }
                if (this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat() == null) {
                    this.acusticas.getIncrementoAislamientoAcusticoImpacto().setValorFloat(new ValorFloat());
                }
                // The float comes straight from valor.getValor() with no range check, so negative
                // or zero values are stored as given.
                this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat().getUnidad() == null) {
                        this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getIncrementoAislamientoAcusticoImpacto().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch (Exception e ){
            throw new Exception(e.getMessage());
        }
    }

	/**
	 * Reads the airborne insulation increment. It returns null when the property is absent, so
	 * callers must check the result before reading its value.
	 */
	public CCTipoPropiedad getIncrementoAislamientoAcusticoAereo() throws Exception
    {
        try {
            if (this.acusticas.getIncrementoAislamientoAcusticoAereo() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat().getFloat()+"");
            if (this.acusticas.getIncrementoAislamientoAcusticoAereo().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getIncrementoAislamientoAcusticoAereo().getAplicabilidad());
            }
            if(this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Writes the airborne insulation increment, creating its TipoPropiedadFloat, ValorFloat and
	 * unit objects in that order as each one turns out to be needed.
	 */
	public void setIncrementoAislamientoAcusticoAereo(CCTipoValorFloat valor) throws Exception
    {
        try{
            if (valor == null) {
                this.acusticas.setIncrementoAislamientoAcusticoAereo(null);
            } else {
                if (this.acusticas.getIncrementoAislamientoAcusticoAereo() == null) {
                    this.acusticas.setIncrementoAislamientoAcusticoAereo(new TipoPropiedadFloat());
                }
                if (this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat() == null) {
                    this.acusticas.getIncrementoAislamientoAcusticoAereo().setValorFloat(new ValorFloat());
                }
                // Each level is null-checked before this write, so the chain cannot hit a missing
                // ValorFloat here.
                this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat().getUnidad() == null) {
                        this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getIncrementoAislamientoAcusticoAereo().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }

        }catch (Exception e ){
            throw new Exception(e.getMessage());
        }
    }

	/**
	 * Reads the model's Absorcion property and converts it the same way as the other property
	 * getters.
	 */
	public CCTipoPropiedad getAbsorción() throws Exception {


        try{
            if (this.acusticas.getAbsorcion() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            // The float is read without checking for a ValorFloat. If it is missing, the resulting
            // exception is caught below and rethrown with only its message.
            aislamiento.setValor(String.valueOf(this.acusticas.getAbsorcion().getValorFloat().getFloat()));
            if(this.acusticas.getAbsorcion().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getAbsorcion().getAplicabilidad());
            }
            if(this.acusticas.getAbsorcion().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getAbsorcion().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

	/**
	 * Writes the model's Absorcion property, the same one getAbsorción reads. A null argument
	 * removes it.
	 */
	public void setAbsocion(CCTipoValorFloat valor) throws Exception {

        try{
            if (valor == null) {
                this.acusticas.setAbsorcion(null);
            } else {
                if (this.acusticas.getAbsorcion() == null) {
                    this.acusticas.setAbsorcion(new TipoPropiedadFloat());
                }
                if (this.acusticas.getAbsorcion().getValorFloat() == null) {
                    this.acusticas.getAbsorcion().setValorFloat(new ValorFloat());
                }
                // The value is stored first, and the unit is processed only when the argument
                // carries a code.
                this.acusticas.getAbsorcion().getValorFloat().setFloat(valor.getValor());
                if(valor.getCodigoUnidad() != null){
                    if (this.acusticas.getAbsorcion().getValorFloat().getUnidad() == null) {
                        this.acusticas.getAbsorcion().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getAbsorcion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Reads the level difference between interior rooms. It returns null when the model has no
	 * such property.
	 */
	public CCTipoPropiedad getDiferenciaNivelRecintosInteriores() throws Exception{
        try{
            if (this.acusticas.getDiferenciaNivelRecintosInteriores() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(String.valueOf(this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat().getFloat()));

            // Aplicabilidad is included only when isValidAplicabilidad() reports it as set, so an
            // unset one is never copied.
            if (this.acusticas.getDiferenciaNivelRecintosInteriores().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getDiferenciaNivelRecintosInteriores().getAplicabilidad());
            }
            if(this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Writes the interior level difference. Null drops the property, and other input merges into
	 * what already exists.
	 */
	public void setDiferenciaNivelRecintosInteriores(CCTipoValorFloat valor) throws Exception
    {
        try{
            if (valor == null){
                this.acusticas.setDiferenciaNivelRecintosInteriores(null);
            }else{
                if (this.acusticas.getDiferenciaNivelRecintosInteriores() == null){
                    this.acusticas.setDiferenciaNivelRecintosInteriores(new TipoPropiedadFloat());
                }
                if (this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat() == null){
                    this.acusticas.getDiferenciaNivelRecintosInteriores().setValorFloat(new ValorFloat());
                }
                this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat().setFloat(valor.getValor());

                // When the argument has no unit code, the unit object is neither created nor
                // cleared.
                if (valor.getCodigoUnidad() != null){
                    if (this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat().getUnidad() == null){
                        this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getDiferenciaNivelRecintosInteriores().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch(Exception ex){
            throw new  Exception(ex.getMessage());
        }
    }

	/**
	 * Reads the level difference for exterior rooms with the same null, aplicabilidad and unit
	 * rules as the other getters.
	 */
	public CCTipoPropiedad getDiferenciaNivelRecintosExteriores() throws Exception
    {
        try{
            if (this.acusticas.getDiferenciaNivelRecintosExteriores() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(String.valueOf(this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat().getFloat()));
            if (this.acusticas.getDiferenciaNivelRecintosExteriores().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getDiferenciaNivelRecintosExteriores().getAplicabilidad());
            }
            if(this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

	/**
	 * Writes the exterior level difference. Existing nested objects are reused, so only the float
	 * and, when a code is given, the unit change.
	 */
	public void setDiferenciaNivelRecintosExteriores(CCTipoValorFloat valor) throws Exception
    {
        try {
            if (valor == null) {
                this.acusticas.setDiferenciaNivelRecintosExteriores(null);
            } else {
                if (this.acusticas.getDiferenciaNivelRecintosExteriores() == null) {
                    this.acusticas.setDiferenciaNivelRecintosExteriores(new TipoPropiedadFloat());
                }
                if (this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat() == null) {
                    this.acusticas.getDiferenciaNivelRecintosExteriores().setValorFloat(new ValorFloat());
                }
                this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat().setFloat(valor.getValor());

                if (valor.getCodigoUnidad() != null ){
                    if (this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat().getUnidad() == null) {
                        this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getDiferenciaNivelRecintosExteriores().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }

            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Reads the facade shape level difference. The value text is produced with String.valueOf on
	 * the stored float.
	 */
	public CCTipoPropiedad getDiferenciaNivelFormaFachada() throws Exception
    {
        try{
            if(this.acusticas.getDiferenciaNivelFormaFachada() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(String.valueOf(this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat().getFloat()));

            if(this.acusticas.getDiferenciaNivelFormaFachada().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getDiferenciaNivelFormaFachada().getAplicabilidad());
            }
            if(this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch ( Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

	/**
	 * Writes the facade shape level difference, or removes it when the argument is null.
	 */
	public void setDiferenciaNivelFormaFachada(CCTipoValorFloat valor) throws Exception
    {
        try{
            if (valor == null) {
                this.acusticas.setDiferenciaNivelFormaFachada(null);
            } else {
                if (this.acusticas.getDiferenciaNivelFormaFachada() == null) {
                    this.acusticas.setDiferenciaNivelFormaFachada(new TipoPropiedadFloat());
                }
                if (this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat() == null) {
                    this.acusticas.getDiferenciaNivelFormaFachada().setValorFloat(new ValorFloat());
                }
                this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat().getUnidad() == null) {
                        this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getDiferenciaNivelFormaFachada().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Backed by the model's ElementoPequenyo property, the same one
	 * setDiferenciaNivelElementoPequenyo writes.
	 */
	public CCTipoPropiedad getDiferenciaNivelElementosPequenyos() throws Exception {

        try{
            if(this.acusticas.getDiferenciaNivelElementoPequenyo() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(String.valueOf(this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat().getFloat()));
            if(this.acusticas.getDiferenciaNivelElementoPequenyo().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getDiferenciaNivelElementoPequenyo().getAplicabilidad());
            }
            if(this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }

	/**
	 * Writes the small element level difference. After a null call, the matching getter returns
	 * null.
	 */
	public void setDiferenciaNivelElementoPequenyo(CCTipoValorFloat valor) throws Exception
    {
        try{
            if (valor == null) {
                this.acusticas.setDiferenciaNivelElementoPequenyo(null);
            } else {
                if (this.acusticas.getDiferenciaNivelElementoPequenyo() == null) {
                    this.acusticas.setDiferenciaNivelElementoPequenyo(new TipoPropiedadFloat());
                }
                if (this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat() == null) {
                    this.acusticas.getDiferenciaNivelElementoPequenyo().setValorFloat(new ValorFloat());
                }
                this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat().getUnidad() == null) {
                        this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getDiferenciaNivelElementoPequenyo().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }


    }

	/**
	 * Reads the impact noise pressure level. It returns null when the property is absent, and the
	 * unit stays unset when the value has none.
	 */
	public CCTipoPropiedad getNivelPresionRuidoImpacto() throws Exception {
        try{
            if(this.acusticas.getNivelPresionRuidoImpacto() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(String.valueOf(this.acusticas.getNivelPresionRuidoImpacto().getValorFloat().getFloat()));

            if (this.acusticas.getNivelPresionRuidoImpacto().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getNivelPresionRuidoImpacto().getAplicabilidad());
            }

            if(this.acusticas.getNivelPresionRuidoImpacto().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getNivelPresionRuidoImpacto().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }
            return aislamiento;
        }catch (Exception e){
            throw new Exception(e.getMessage());
        }

    }

	/**
	 * Writes the impact noise pressure level with the same merge rules as the other setters,
	 * leaving aplicabilidad as it is.
	 */
	public void setNivelPresionRuidoImpacto(CCTipoValorFloat valor) throws Exception
    {
        try{
            if (valor == null) {
                this.acusticas.setNivelPresionRuidoImpacto(null);
            } else {
                if (this.acusticas.getNivelPresionRuidoImpacto() == null) {
                    this.acusticas.setNivelPresionRuidoImpacto(new TipoPropiedadFloat());
                }
                if (this.acusticas.getNivelPresionRuidoImpacto().getValorFloat() == null) {
                    this.acusticas.getNivelPresionRuidoImpacto().setValorFloat(new ValorFloat());
                }
                this.acusticas.getNivelPresionRuidoImpacto().getValorFloat().setFloat(valor.getValor());
                if (valor.getCodigoUnidad() != null){
                    if (this.acusticas.getNivelPresionRuidoImpacto().getValorFloat().getUnidad() == null) {
                        this.acusticas.getNivelPresionRuidoImpacto().getValorFloat().setUnidad(new UnidadesMedidaType());
                    }
                    this.acusticas.getNivelPresionRuidoImpacto().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                }
            }
        }catch (Exception e){
            throw new Exception(e.getMessage());
        }

    }

	/**
	 * Reads the reverberation time. For example, a stored 0.8f is returned as the text "0.8", with
	 * the unit code added as text when a unit exists.
	 */
	public CCTipoPropiedad getTiempoReverberacion() throws Exception {
        try {
            if (this.acusticas.getTiempoReverberacion() == null) return null;
            CCTipoPropiedad aislamiento = new CCTipoPropiedad();
            aislamiento.setValor(String.valueOf(this.acusticas.getTiempoReverberacion().getValorFloat().getFloat()));

            if (this.acusticas.getTiempoReverberacion().isValidAplicabilidad()){
                aislamiento.setAplicabilidad(this.acusticas.getTiempoReverberacion().getAplicabilidad());
            }
            if (this.acusticas.getTiempoReverberacion().getValorFloat().getUnidad() != null){
                aislamiento.setUnidad(this.acusticas.getTiempoReverberacion().getValorFloat().getUnidad().getCodigoUnidadMedida()+"");
            }

            return aislamiento;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }


    }

	/**
	 * Writes the reverberation time. A null argument removes the property, and otherwise the float
	 * is updated in place.
	 */
	public void setTiempoReverberacion(CCTipoValorFloat valor) throws Exception
    {
        try{
            if (valor == null){
                this.acusticas.setTiempoReverberacion(null);
            }else {
                if(this.acusticas.getTiempoReverberacion() == null){
                    this.acusticas.setTiempoReverberacion( new TipoPropiedadFloat());
                }

                if(this.acusticas.getTiempoReverberacion().getValorFloat() == null){
                    this.acusticas.getTiempoReverberacion().setValorFloat(new ValorFloat());
                }
                this.acusticas.getTiempoReverberacion().getValorFloat().setFloat(valor.getValor());

                  if(valor.getCodigoUnidad() != null){
                      if (this.acusticas.getTiempoReverberacion().getValorFloat().getUnidad() == null){
                          this.acusticas.getTiempoReverberacion().getValorFloat().setUnidad(new UnidadesMedidaType());
                      }
                      // The enum conversion runs only after the unit container exists, so the code
                      // is always written into a unit object owned by this property.
                      this.acusticas.getTiempoReverberacion().getValorFloat().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(valor.getCodigoUnidad()));
                  }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }

    }


    /**
     * Appends one entry and creates the DefUsuario container on first use. There is no duplicate
     * check, so adding the same property twice stores it twice, and removePropiedad later removes
     * only the first copy.
     */
    public void addDefUsuario(CCPropiedadDefUsuario propiedad) throws LtException
    {
        try{
            if(this.acusticas.getDefUsuario() == null) {
                this.acusticas.setDefUsuario(new DefUsuario());
            }
            // The entry stored is whatever propiedad.getPropiedad() returns. An LtException from
            // the library is rethrown as a new LtException with only its message.
            this.acusticas.getDefUsuario().getPropiedad().add(propiedad.getPropiedad());
        }catch (LtException ex){
            throw new LtException(ex.getMessage());
        }
    }

    /**
     * Replaces the whole list: existing entries are cleared, then the array elements are added in
     * order. An empty array leaves an empty container rather than none, whereas removePropiedad
     * drops the container when it empties.
     */
    public void setDefUsuario(CCPropiedadDefUsuario[] _defUsuario){
        // Clearing happens outside the try, so if a later add fails, the old entries are already
        // gone.
        if(this.acusticas.getDefUsuario() != null) this.acusticas.getDefUsuario().getPropiedad().clear();

        try {
            if(this.acusticas.getDefUsuario() == null)  this.acusticas.setDefUsuario(new DefUsuario());
            // A null array throws NullPointerException out of this method because only LtException
            // is caught.
            for (int i = 0; i < _defUsuario.length; i++) {
                this.addDefUsuario(_defUsuario[i]);
            }
        }catch (LtException ex){
            // An LtException is printed and swallowed, so the caller gets no signal. The entries
            // added before the failure stay in the model.
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when there is no container and an empty array when the container holds no
     * entries. Otherwise it returns one new wrapper per entry, in list order, each given the
     * model's item at the same index.
     */
    public CCPropiedadDefUsuario[] getDefUsuario() throws Exception
    {
        try {
            if ( this.acusticas.getDefUsuario() == null) return null;
            // The count is read once, before the loop, so the array length and the loop bound
            // always agree.
            int cont =  this.acusticas.getDefUsuario().getPropiedad().count();
            CCPropiedadDefUsuario[] propiedades = new CCPropiedadDefUsuario[cont];
            for (int i = 0 ;  i < cont; i++) {
                CCPropiedadDefUsuario propiedad = new CCPropiedadDefUsuario();
                propiedad.setPropiedad(this.acusticas.getDefUsuario().getPropiedad().getItem(i));
                propiedades[i] = propiedad;
            }
            return  propiedades;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Removes the first entry whose underlying property equals the argument's, then stops. When
     * nothing matches, or there is no container, the model is left unchanged.
     */
    public void removePropiedad(CCPropiedadDefUsuario propiedad) throws Exception
    {
        try {
            if ( this.acusticas.getDefUsuario() != null){
                int cont =  this.acusticas.getDefUsuario().getPropiedad().count();
                for (int i = 0 ;  i < cont; i++) {
                    // equals is called on the argument's property, so a null argument fails here
                    // and reaches the caller as a plain Exception.
                    if (propiedad.getPropiedad().equals(this.acusticas.getDefUsuario().getPropiedad().getItem(i))) {
                        this.acusticas.getDefUsuario().getPropiedad().remove(i);
                        // The count was taken before the removal, so rest is the new size.
                        // Removing from a list of one gives zero and drops the container, so
                        // getDefUsuario then returns null; removing from three gives two and the
                        // container stays.
                        int rest = cont - 1;
                        if (rest == 0) this.acusticas.setDefUsuario(null);
                        // Returning right after the removal stops the loop from reading past the
                        // end of the shortened list with the old count.
                        return;
                    }
                }
            }
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

	/**
	 * Returns the live model to package and subclass code. Edits made through it are what every
	 * accessor here reads afterwards.
	 */
	protected Acusticas getAcusticas() {
		return acusticas;
	}

	/**
	 * Swaps in another model, and all later calls read and write that one. The previous model is
	 * no longer referenced by this wrapper, and passing null makes later accessor calls fail when
	 * they dereference it.
	 */
	protected void setAcusticas(Acusticas acusticas) {
		this.acusticas = acusticas;
	}
}
