/*
 * Lists the condenser kinds and turns text into one of them by exact constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of condenser: water, air, evaporative pre-cooling. */
public enum ElementoTipoCondensador_TipoCondensador {
    Agua, Aire, Defusuario, Nodefinido, PreenfriamientoEvaporativo;

    /**
     * Scans values() in declaration order and returns the first constant whose name equals text,
     * so "Aire" gives Aire. Text such as "aire", "AIRE" or null matches no constant and throws.
     */
    public static ElementoTipoCondensador_TipoCondensador fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCondensador_TipoCondensador value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCondensador_TipoCondensador");
    }
}
