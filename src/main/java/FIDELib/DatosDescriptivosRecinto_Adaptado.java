/*
 * Names four accessibility states of a room and parses a string into one of them by exact
 * comparison with each constant's name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Accessibility of a room: adapted, not adapted, practicable, not practicable. */
public enum DatosDescriptivosRecinto_Adaptado {
    Adaptado, NoAdaptado, NoPracticable, Practicable;

    /**
     * fromString("Practicable") returns Practicable. Both "practicable" and null throw
     * LtInvalidValueException, because the match is case-sensitive and equals(null) is false.
     */
    public static DatosDescriptivosRecinto_Adaptado fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosRecinto_Adaptado value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosRecinto_Adaptado");
    }
}
