/*
 * Enumerates door and window finishes, with Nodefinido and Defusuario beside them, and converts
 * text into a constant through fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Finishes of a door or window: varnished, lacquered, painted. */
public enum TipoAcabadoCierre_ValorTipoAcabadoCierre {
    Barnizada, Defusuario, Lacada, Nodefinido, Pintada;

    /**
     * Returns the first constant whose name equals the text exactly. Any other input, null
     * included, throws LtInvalidValueException with the text quoted.
     */
    public static TipoAcabadoCierre_ValorTipoAcabadoCierre fromString(String text) throws LtInvalidValueException {
        for (TipoAcabadoCierre_ValorTipoAcabadoCierre value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoAcabadoCierre_ValorTipoAcabadoCierre");
    }
}
