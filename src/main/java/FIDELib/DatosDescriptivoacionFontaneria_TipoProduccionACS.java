/*
 * Lists two kinds of hot water production. fromString maps text to a kind by exact, case-sensitive
 * comparison with each constant's name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of domestic hot water production of a plumbing installation: collective, individual. */
public enum DatosDescriptivoacionFontaneria_TipoProduccionACS {
    Colectiva, Individual;

    public static DatosDescriptivoacionFontaneria_TipoProduccionACS fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivoacionFontaneria_TipoProduccionACS value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // This is reached for unmatched text, such as "colectiva" or null.
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivoacionFontaneria_TipoProduccionACS");
    }
}
