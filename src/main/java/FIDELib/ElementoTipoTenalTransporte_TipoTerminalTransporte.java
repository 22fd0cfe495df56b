/*
 * Parses text into one of five transport terminal kinds, matching each constant's name exactly and
 * case-sensitively.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of transport terminal: lift, escalator, moving walkway. */
public enum ElementoTipoTenalTransporte_TipoTerminalTransporte {
    Ascensor, Defusuario, EscaleraMecanica, Nodefinido, PasarelaMovil;

    public static ElementoTipoTenalTransporte_TipoTerminalTransporte fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoTenalTransporte_TipoTerminalTransporte value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Unmatched text, null included, throws; "Ascensor" returns Ascensor while "ASCENSOR" ends
        // here.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoTenalTransporte_TipoTerminalTransporte");
    }
}
