/*
 * Fixed list of component kinds, with a lookup that turns a constant's exact name back into the
 * constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Curtain wall component types: mullion, transom. */
public enum TipoComponente_ValorTipoComponente {
    Defusuario, Montante, Nodefinido, Travesanyo;

    /**
     * Compares text with each constant's name, case included; null or unknown text falls through
     * to LtInvalidValueException.
     */
    public static TipoComponente_ValorTipoComponente fromString(String text) throws LtInvalidValueException {
        for (TipoComponente_ValorTipoComponente value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoComponente_ValorTipoComponente");
    }
}
