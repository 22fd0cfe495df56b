/*
 * Four span-type constants for a beam, with a parser that matches a string to a constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of beam span: exterior, interior. */
public enum DatosDescriptivosViga_TipoVano {
    Defusuario, Exterior, Interior, Nodefinido;

    /**
     * The match is exact and case-sensitive. Unmatched text or null throws
     * LtInvalidValueException.
     */
    public static DatosDescriptivosViga_TipoVano fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosViga_TipoVano value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosViga_TipoVano");
    }
}
