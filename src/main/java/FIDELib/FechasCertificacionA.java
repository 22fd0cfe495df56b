/*
 * Holds three optional certificate dates; only the update date has an isValid test and a setValid
 * switch, while the grant and expiry dates are plain nullable fields.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Dates of a certificate: granting, update and expiry. */
public class FechasCertificacionA extends XmlObject {

    private DateTime fechaActualizacion;
    private DateTime fechaConcesion;
    private DateTime fechaExpiracion;

    public FechasCertificacionA() {
    }

    public DateTime getFechaActualizacion() throws LtException {
        return fechaActualizacion;
    }

    /**
     * Presence test for the update date; equivalent to checking getFechaActualizacion for null.
     */
    public boolean isValidFechaActualizacion() {
        return fechaActualizacion != null;
    }

    public void setFechaActualizacion(DateTime value) throws LtException {
        this.fechaActualizacion = value;
    }

    /**
     * Passing false clears the date. Passing true keeps an existing date, or creates a new
     * DateTime when none is set. For example, a set date stays unchanged after
     * setValidFechaActualizacion(true), but false followed by true leaves a fresh DateTime, not
     * the old value.
     */
    public void setValidFechaActualizacion(boolean valid) throws LtException {
        if (!valid) {
            fechaActualizacion = null;
        } else if (fechaActualizacion == null) {
            fechaActualizacion = new DateTime();
        }
    }

    public DateTime getFechaConcesion() throws LtException {
        return fechaConcesion;
    }

    public void setFechaConcesion(DateTime value) throws LtException {
        this.fechaConcesion = value;
    }

    public DateTime getFechaExpiracion() throws LtException {
        return fechaExpiracion;
    }

    public void setFechaExpiracion(DateTime value) throws LtException {
        this.fechaExpiracion = value;
    }
}
