/*
 * Describes an electric compressor. The efficiency class and set-point return null when unset,
 * while the heat-recovery flag's getter throws LtInvalidStateException until the flag is set.
 * Setters assign without validation.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of an electric compressor: efficiency class, heat recovery and set-point. */
public class DatosDescriptivosCompresorElectrico extends XmlObject {

    private DatosDescriporElectrico_ClaseEficienciaEnergetica claseEficienciaEnergetica;
    private Boolean recuperacionCalor;
    private TemperaturaConsigna temperaturaConsigna;

    public DatosDescriptivosCompresorElectrico() {
    }

    /**
     * Returns null when unset. isValidClaseEficienciaEnergetica reports the same state without a
     * null comparison.
     */
    public DatosDescriporElectrico_ClaseEficienciaEnergetica getClaseEficienciaEnergetica() throws LtException {
        return claseEficienciaEnergetica;
    }

    public boolean isValidClaseEficienciaEnergetica() {
        return claseEficienciaEnergetica != null;
    }

    public void setClaseEficienciaEnergetica(DatosDescriporElectrico_ClaseEficienciaEnergetica value) throws LtException {
        this.claseEficienciaEnergetica = value;
    }

    /**
     * Check isValidRecuperacionCalor before calling: a flag that was never set throws rather than
     * reading as false.
     */
    public boolean getRecuperacionCalor() throws LtException {
        if (recuperacionCalor == null) {
            throw new LtInvalidStateException("RecuperacionCalor is not set");
        }
        return recuperacionCalor;
    }

    public boolean isValidRecuperacionCalor() {
        return recuperacionCalor != null;
    }

    public void setRecuperacionCalor(boolean value) throws LtException {
        this.recuperacionCalor = value;
    }

    public TemperaturaConsigna getTemperaturaConsigna() {
        return temperaturaConsigna;
    }

    /**
     * Accepts null, which leaves the set-point unset for later readers.
     */
    public void setTemperaturaConsigna(TemperaturaConsigna value) throws LtException {
        this.temperaturaConsigna = value;
    }
}
