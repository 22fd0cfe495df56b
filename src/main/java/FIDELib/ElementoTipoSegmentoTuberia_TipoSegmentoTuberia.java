/*
 * Parses text into one of five pipe segment kinds by exact, case-sensitive constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of pipe segment: coil, flexible, rigid. */
public enum ElementoTipoSegmentoTuberia_TipoSegmentoTuberia {
    Bobina, Defusuario, Flexible, Nodefinido, Rigido;

    public static ElementoTipoSegmentoTuberia_TipoSegmentoTuberia fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoSegmentoTuberia_TipoSegmentoTuberia value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Reached by any unmatched text, null included; "Bobina" returns Bobina, while "bobina"
        // ends here.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoSegmentoTuberia_TipoSegmentoTuberia");
    }
}
