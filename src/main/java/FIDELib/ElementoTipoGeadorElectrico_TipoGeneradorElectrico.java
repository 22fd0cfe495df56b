/*
 * Lists the allowed generator kinds and maps text to one of them by an exact, case-sensitive match
 * on the constant name, so "Nodefinido" parses but "nodefinido" or null throws
 * LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of electric generator. */
public enum ElementoTipoGeadorElectrico_TipoGeneradorElectrico {
    Defusuario, Nodefinido;

    public static ElementoTipoGeadorElectrico_TipoGeneradorElectrico fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoGeadorElectrico_TipoGeneradorElectrico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoGeadorElectrico_TipoGeneradorElectrico");
    }
}
