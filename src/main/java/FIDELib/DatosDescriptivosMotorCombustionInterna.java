/*
 * Holds an internal combustion engine's cogeneration flag, thermal consumption fraction,
 * heat-recovery data, set-point and fuel type. The cogeneration flag is a Boolean that is null
 * until set, and its getter throws LtInvalidStateException in that case. The other four fields are
 * references whose getters return null when unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of an internal combustion engine: cogeneration, thermal fraction, heat recovery, set-point, fuel. */
public class DatosDescriptivosMotorCombustionInterna extends XmlObject {

    private Boolean equipoCogeneracion;
    private TipoValorFloat fraccionConsumoTermico;
    /**
     * Typed RecuperacionCalorA, an object, whereas the air-conditioning class keeps
     * recuperacionCalor as a Boolean flag, so values cannot be copied between the two accessors.
     */
    private RecuperacionCalorA recuperacionCalor;
    private TipoValorFloat temperaturaConsigna;
    private TipoCombustible tipoCombustible;

    public DatosDescriptivosMotorCombustionInterna() {
    }

    /**
     * Throws while equipoCogeneracion is null instead of letting the unboxing fail; use
     * isValidEquipoCogeneracion to test first.
     */
    public boolean getEquipoCogeneracion() throws LtException {
        if (equipoCogeneracion == null) {
            throw new LtInvalidStateException("EquipoCogeneracion is not set");
        }
        return equipoCogeneracion;
    }

    public boolean isValidEquipoCogeneracion() {
        return equipoCogeneracion != null;
    }

    public void setEquipoCogeneracion(boolean value) throws LtException {
        this.equipoCogeneracion = value;
    }

    public TipoValorFloat getFraccionConsumoTermico() {
        return fraccionConsumoTermico;
    }

    public void setFraccionConsumoTermico(TipoValorFloat value) throws LtException {
        this.fraccionConsumoTermico = value;
    }

    public RecuperacionCalorA getRecuperacionCalor() {
        return recuperacionCalor;
    }

    public void setRecuperacionCalor(RecuperacionCalorA value) throws LtException {
        this.recuperacionCalor = value;
    }

    public TipoValorFloat getTemperaturaConsigna() {
        return temperaturaConsigna;
    }

    public void setTemperaturaConsigna(TipoValorFloat value) throws LtException {
        this.temperaturaConsigna = value;
    }

    public TipoCombustible getTipoCombustible() {
        return tipoCombustible;
    }

    public void setTipoCombustible(TipoCombustible value) throws LtException {
        this.tipoCombustible = value;
    }
}
