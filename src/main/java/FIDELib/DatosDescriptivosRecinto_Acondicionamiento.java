/*
 * Names the three conditioning states a room can take and turns a string back into one of them by
 * exact, case-sensitive comparison with each constant's name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Conditioning of a room: conditioned, not conditioned, not inhabited. */
public enum DatosDescriptivosRecinto_Acondicionamiento {
    Acondicionado, NoAcondicionado, NoHabitado;

    /**
     * Scans values() in declaration order and returns the first constant whose name equals text.
     * Any other input throws LtInvalidValueException, including null, since equals(null) is false.
     */
    public static DatosDescriptivosRecinto_Acondicionamiento fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosRecinto_Acondicionamiento value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosRecinto_Acondicionamiento");
    }
}
