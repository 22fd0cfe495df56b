/*
 * Parses text into one of four cable kinds by exact, case-sensitive constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of cable segment: cable, conductor. */
public enum ElementoTipoSegmentoCable_TipoCable {
    Cable, Conductor, Defusuario, Nodefinido;

    public static ElementoTipoSegmentoCable_TipoCable fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoSegmentoCable_TipoCable value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Unmatched text, including null, throws; "cable" fails while "Cable" returns Cable.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoSegmentoCable_TipoCable");
    }
}
