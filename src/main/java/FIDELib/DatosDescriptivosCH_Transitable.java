/*
 * Maps text to one of the four trafficability constants and rejects anything else.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Trafficability of a horizontal enclosure: trafficable, restricted, unrestricted, not trafficable. */
public enum DatosDescriptivosCH_Transitable {
    NoRestringido, NoTransitable, Restringido, Transitable;

    /**
     * Matches each constant's toString exactly and case-sensitively: "Restringido" gives
     * Restringido, while "restringido" or null throws LtInvalidValueException.
     */
    public static DatosDescriptivosCH_Transitable fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosCH_Transitable value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosCH_Transitable");
    }
}
