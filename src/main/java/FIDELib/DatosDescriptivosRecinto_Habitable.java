/*
 * Names four habitability states of a room and parses a string into one of them by matching each
 * constant's name exactly.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Habitability of a room: habitable, inhabited, not habitable, not inhabited. */
public enum DatosDescriptivosRecinto_Habitable {
    Habitable, Habitado, NoHabitable, NoHabitado;

    /**
     * The check is exact, so "Habitado" and "NoHabitado" never match each other. Any unmatched
     * text, null included, ends in LtInvalidValueException.
     */
    public static DatosDescriptivosRecinto_Habitable fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosRecinto_Habitable value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosRecinto_Habitable");
    }
}
