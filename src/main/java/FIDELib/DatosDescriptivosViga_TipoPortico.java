/*
 * Four frame-type constants for a beam, with a parser that matches a string exactly to a constant
 * name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of frame a beam belongs to: external, internal. */
public enum DatosDescriptivosViga_TipoPortico {
    Defusuario, Externo, Interno, Nodefinido;

    /**
     * fromString("Externo") returns Externo. "externo" or null throws LtInvalidValueException.
     */
    public static DatosDescriptivosViga_TipoPortico fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosViga_TipoPortico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosViga_TipoPortico");
    }
}
