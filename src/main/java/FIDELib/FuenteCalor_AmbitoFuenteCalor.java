/*
 * Enum of the two scopes a heat source can have, plus a parser that maps text back to a constant
 * by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Scope of a heat source: system, zone. */
public enum FuenteCalor_AmbitoFuenteCalor {
    Sistema, Zona;

    public static FuenteCalor_AmbitoFuenteCalor fromString(String text) throws LtInvalidValueException {
        for (FuenteCalor_AmbitoFuenteCalor value : values()) {
            // Case-sensitive name match: "Zona" returns Zona, while "zona" or null matches nothing
            // and falls through to the exception.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of FuenteCalor_AmbitoFuenteCalor");
    }
}
