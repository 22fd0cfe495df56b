/*
 * Lists the insulation positions together with Nodefinido and Defusuario, and resolves text to a
 * constant in fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Insulation positions: exterior, interior. */
public enum TipoAislamiento_ValorTipoAislamiento {
    Defusuario, Exterior, Interior, Nodefinido;

    /**
     * Compares the text to each constant's name exactly; "Exterior" matches, while "exterior" or
     * null fail and throw LtInvalidValueException.
     */
    public static TipoAislamiento_ValorTipoAislamiento fromString(String text) throws LtInvalidValueException {
        for (TipoAislamiento_ValorTipoAislamiento value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoAislamiento_ValorTipoAislamiento");
    }
}
