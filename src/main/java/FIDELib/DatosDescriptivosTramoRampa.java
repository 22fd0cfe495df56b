/*
 * Describes a ramp flight with two optional references and two optional slopes. The slopes are
 * nullable Floats whose getters throw LtInvalidStateException until set, so callers test
 * isValidPendiente and isValidPendienteTransversal first. The references read back as null when
 * unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of a ramp flight: stringer height, level difference, slope and cross slope. */
public class DatosDescriptivosTramoRampa extends XmlObject {

    private AlturaZanquin alturaZanquin;
    private Desnivel desnivel;
    /**
     * Both slopes use null to mean unset. The setters take primitives, so a stored slope cannot be
     * cleared.
     */
    private Float pendiente;
    private Float pendienteTransversal;

    public DatosDescriptivosTramoRampa() {
    }

    public AlturaZanquin getAlturaZanquin() {
        return alturaZanquin;
    }

    public void setAlturaZanquin(AlturaZanquin value) throws LtException {
        this.alturaZanquin = value;
    }

    public Desnivel getDesnivel() {
        return desnivel;
    }

    public void setDesnivel(Desnivel value) throws LtException {
        this.desnivel = value;
    }

    /**
     * Throws while unset. Otherwise it unboxes the stored Float.
     */
    public float getPendiente() throws LtException {
        if (pendiente == null) {
            throw new LtInvalidStateException("Pendiente is not set");
        }
        return pendiente;
    }

    public boolean isValidPendiente() {
        return pendiente != null;
    }

    public void setPendiente(float value) throws LtException {
        this.pendiente = value;
    }

    public float getPendienteTransversal() throws LtException {
        if (pendienteTransversal == null) {
            throw new LtInvalidStateException("PendienteTransversal is not set");
        }
        return pendienteTransversal;
    }

    public boolean isValidPendienteTransversal() {
        return pendienteTransversal != null;
    }

    /**
     * No range check is made, so any float, NaN included, is boxed and stored.
     */
    public void setPendienteTransversal(float value) throws LtException {
        this.pendienteTransversal = value;
    }
}
