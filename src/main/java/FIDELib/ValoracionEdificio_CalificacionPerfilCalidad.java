/*
 * Four rating levels, including SinEvaluar for an unrated building, parsed from text by
 * fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Quality profile ratings: basic, good, very good, not evaluated. */
public enum ValoracionEdificio_CalificacionPerfilCalidad {
    Basico, Bueno, MuyBueno, SinEvaluar;

    /**
     * Matches the constant name exactly and case-sensitively: "MuyBueno" parses, but "Muy Bueno",
     * "muybueno" or null throws LtInvalidValueException.
     */
    public static ValoracionEdificio_CalificacionPerfilCalidad fromString(String text) throws LtInvalidValueException {
        for (ValoracionEdificio_CalificacionPerfilCalidad value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ValoracionEdificio_CalificacionPerfilCalidad");
    }
}
