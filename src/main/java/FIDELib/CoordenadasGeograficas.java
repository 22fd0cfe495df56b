/*
 * Holds latitude, longitude and azimuth as boxed floats, so each can be absent on its own. Reading
 * an unset value throws LtInvalidStateException, so callers should test the matching isValid
 * method first. A value can only become present through its setter, and no range check is applied.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Geographic coordinates: latitude, longitude and azimuth. */
public class CoordenadasGeograficas extends XmlObject {

    private Float azimuth;
    private Float latitud;
    private Float longitud;

    public CoordenadasGeograficas() {
    }

    /**
     * This throws instead of unboxing null. For example, after only setLatitud(40f), getAzimuth
     * throws while getLatitud returns 40.0.
     */
    public float getAzimuth() throws LtException {
        if (azimuth == null) {
            throw new LtInvalidStateException("Azimuth is not set");
        }
        return azimuth;
    }

    public boolean isValidAzimuth() {
        return azimuth != null;
    }

    public void setAzimuth(float value) throws LtException {
        this.azimuth = value;
    }

    public float getLatitud() throws LtException {
        if (latitud == null) {
            throw new LtInvalidStateException("Latitud is not set");
        }
        return latitud;
    }

    public boolean isValidLatitud() {
        return latitud != null;
    }

    public void setLatitud(float value) throws LtException {
        this.latitud = value;
    }

    public float getLongitud() throws LtException {
        if (longitud == null) {
            throw new LtInvalidStateException("Longitud is not set");
        }
        return longitud;
    }

    public boolean isValidLongitud() {
        return longitud != null;
    }

    public void setLongitud(float value) throws LtException {
        this.longitud = value;
    }
}
