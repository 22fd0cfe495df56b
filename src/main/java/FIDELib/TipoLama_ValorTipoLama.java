/*
 * Lists louvre orientation values with a name-based lookup from text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Louvre orientations: horizontal, vertical. */
public enum TipoLama_ValorTipoLama {
    Defusuario, Horizontal, Nodefinido, Vertical;

    /**
     * Returns the first constant whose name equals text exactly; "Vertical" works, while
     * "vertical" or null throws LtInvalidValueException.
     */
    public static TipoLama_ValorTipoLama fromString(String text) throws LtInvalidValueException {
        for (TipoLama_ValorTipoLama value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoLama_ValorTipoLama");
    }
}
