/*
 * Five boiler kinds plus a parser that accepts their exact names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of boiler: standard, low temperature, condensing. */
public enum ElementoTipoCaldera_TipoCaldera {
    BajaTemperatura, Condensacion, Defusuario, Estandar, Nodefinido;

    /**
     * Compares names in declaration order. "Condensacion" returns Condensacion, while
     * "CONDENSACION" or null throws LtInvalidValueException with the text quoted.
     */
    public static ElementoTipoCaldera_TipoCaldera fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCaldera_TipoCaldera value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCaldera_TipoCaldera");
    }
}
