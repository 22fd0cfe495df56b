/*
 * Lists five evaporative cooler kinds. fromString turns text into one of them only when the text
 * equals a constant name exactly.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of evaporative cooler: direct, indirect, direct-indirect. */
public enum ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo {
    Defusuario, Directo, DirectoIndirecto, Indirecto, Nodefinido;

    /**
     * This compares the text with each name in declaration order. For example, "DirectoIndirecto"
     * gives DirectoIndirecto, while "directo", a trailing space or null matches nothing and
     * throws.
     */
    public static ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoErEvaporativo_TipoEnfriadorEvaporativo");
    }
}
