/*
 * Two constants tell whether a room counts as a noise source, with a parser that matches a string
 * exactly to a constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Nature of a room as a noise source: annoying, not annoying. */
public enum DatosDescriptivosRecinto_Naturaleza {
    Molesto, NoMolesto;

    /**
     * fromString("Molesto") returns Molesto. Text with surrounding spaces or other casing, or
     * null, throws LtInvalidValueException.
     */
    public static DatosDescriptivosRecinto_Naturaleza fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosRecinto_Naturaleza value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosRecinto_Naturaleza");
    }
}
