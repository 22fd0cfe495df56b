/*
 * Two-value enum with a fromString lookup that matches text exactly against the constant names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Situation of an adjacent room with respect to the slab: above, below. */
public enum RecintoColindanteCH_SituacionRespectoForjado {
    Superior, Inferior;

    /**
     * Scans values() in order and compares with equals, so matching is case-sensitive: "Inferior"
     * returns Inferior, while "inferior" or null throws LtInvalidValueException.
     */
    public static RecintoColindanteCH_SituacionRespectoForjado fromString(String text) throws LtInvalidValueException {
        for (RecintoColindanteCH_SituacionRespectoForjado value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of RecintoColindanteCH_SituacionRespectoForjado");
    }
}
