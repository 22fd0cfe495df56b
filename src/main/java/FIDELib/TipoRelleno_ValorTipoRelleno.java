/*
 * Lists fill values and resolves text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Cooling tower fills: splash, film, semi-splash. */
public enum TipoRelleno_ValorTipoRelleno {
    Defusuario, Goteo, Laminar, Nodefinido, Semigoteo;

    /**
     * A linear, case-sensitive name search; "Laminar" resolves, while "laminar", "" or null throws
     * LtInvalidValueException.
     */
    public static TipoRelleno_ValorTipoRelleno fromString(String text) throws LtInvalidValueException {
        for (TipoRelleno_ValorTipoRelleno value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoRelleno_ValorTipoRelleno");
    }
}
