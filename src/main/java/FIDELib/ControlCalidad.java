/*
 * Records quality-control settings in which each field may be absent. The safety coefficient and
 * the need for control are boxed, so null means unset, and their getters throw
 * LtInvalidStateException rather than return a default. Callers should test the matching isValid
 * method before reading either value. The control level getter instead returns null when the level
 * is unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Quality control of an element: safety coefficient, control level and whether control is needed. */
public class ControlCalidad extends XmlObject {

    /**
     * This is a boxed Float, so null marks the coefficient as absent, which
     * isValidCoeficienteSeguridad tests.
     */
    private Float coeficienteSeguridad;
    private Boolean necesidadControl;
    private ControlCalidad_NivelControl nivelControl;

    public ControlCalidad() {
    }

    public float getCoeficienteSeguridad() throws LtException {
        // Unboxing null would throw NullPointerException, so the unset case is reported as the
        // library's invalid-state exception instead.
        if (coeficienteSeguridad == null) {
            throw new LtInvalidStateException("CoeficienteSeguridad is not set");
        }
        return coeficienteSeguridad;
    }

    public boolean isValidCoeficienteSeguridad() {
        return coeficienteSeguridad != null;
    }

    public void setCoeficienteSeguridad(float value) throws LtException {
        this.coeficienteSeguridad = value;
    }

    /**
     * Passing true keeps an existing coefficient or sets it to 0. For example, setValid(false)
     * followed by setValid(true) makes the getter return 0.0. Passing false makes the coefficient
     * absent again.
     */
    public void setValidCoeficienteSeguridad(boolean valid) throws LtException {
        if (!valid) {
            coeficienteSeguridad = null;
        } else if (coeficienteSeguridad == null) {
            coeficienteSeguridad = 0f;
        }
    }

    public boolean getNecesidadControl() throws LtException {
        // This check works the same way as the coefficient check: a boolean that was never set
        // throws instead of reading as false.
        if (necesidadControl == null) {
            throw new LtInvalidStateException("NecesidadControl is not set");
        }
        return necesidadControl;
    }

    public boolean isValidNecesidadControl() {
        return necesidadControl != null;
    }

    public void setNecesidadControl(boolean value) throws LtException {
        this.necesidadControl = value;
    }

    /**
     * Unlike the float and boolean getters, this returns null when the level is unset instead of
     * throwing.
     */
    public ControlCalidad_NivelControl getNivelControl() throws LtException {
        return nivelControl;
    }

    public boolean isValidNivelControl() {
        return nivelControl != null;
    }

    public void setNivelControl(ControlCalidad_NivelControl value) throws LtException {
        this.nivelControl = value;
    }

    /**
     * Making the level present with no value defaults it to Reducido, the first constant.
     */
    public void setValidNivelControl(boolean valid) throws LtException {
        if (!valid) {
            nivelControl = null;
        } else if (nivelControl == null) {
            nivelControl = ControlCalidad_NivelControl.Reducido;
        }
    }
}
