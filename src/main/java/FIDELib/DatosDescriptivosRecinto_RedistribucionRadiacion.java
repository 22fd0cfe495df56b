/*
 * Three ways of redistributing radiation in a room, with a parser that maps a string to the
 * constant of the same name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** How the solar radiation entering a room is redistributed: approximate, calculated, preset. */
public enum DatosDescriptivosRecinto_RedistribucionRadiacion {
    Aproximada, Calculada, Prefijada;

    /**
     * Returns the constant whose name equals text exactly. Unmatched text or null throws
     * LtInvalidValueException, whose message quotes the input.
     */
    public static DatosDescriptivosRecinto_RedistribucionRadiacion fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosRecinto_RedistribucionRadiacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosRecinto_RedistribucionRadiacion");
    }
}
