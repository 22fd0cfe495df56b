/*
 * Enum of orientations for a construction element, the eight compass points plus Nodefinido, with
 * an exact-name parser.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Orientations of a construction element: the eight compass points. */
public enum IElementoConstructivoType_OrientacionObjeto {
    E, N, NE, NO, Nodefinido, O, S, SE, SO;

    public static IElementoConstructivoType_OrientacionObjeto fromString(String text) throws LtInvalidValueException {
        for (IElementoConstructivoType_OrientacionObjeto value : values()) {
            // Compares constant names exactly: "NE" gives NE, while "ne" or null throws
            // LtInvalidValueException naming the rejected text.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of IElementoConstructivoType_OrientacionObjeto");
    }
}
