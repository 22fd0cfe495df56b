/*
 * Parses text into one of four duct segment kinds by exact, case-sensitive constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of duct segment: flexible, rigid. */
public enum ElementoTipoSegmentoConducto_TipoSegmentoConducto {
    Defusuario, Flexible, Nodefinido, Rigido;

    public static ElementoTipoSegmentoConducto_TipoSegmentoConducto fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoSegmentoConducto_TipoSegmentoConducto value : values()) {
            // "Rigido" returns Rigido; "rigido", null or any unknown text falls through to the
            // throw.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoSegmentoConducto_TipoSegmentoConducto");
    }
}
