/*
 * Lists network type values and maps text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Sanitation network types: suspended, buried. */
public enum TipoRed_ValorTipoRed {
    Defusuario, Nodefinido, RedColgada, RedEnterrada;

    /**
     * Compares each constant name with text; "RedEnterrada" resolves, while anything else,
     * including null, throws LtInvalidValueException.
     */
    public static TipoRed_ValorTipoRed fromString(String text) throws LtInvalidValueException {
        for (TipoRed_ValorTipoRed value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoRed_ValorTipoRed");
    }
}
