/*
 * Offers three supply choices, AguaBruta, Defusuario and Nodefinido, and resolves names to
 * constants through fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Water supply types: raw water. */
public enum TipoAlimentacionAgua_ValorTipoAlimentacionAgua {
    AguaBruta, Defusuario, Nodefinido;

    /**
     * Matches the text exactly against the three names in declared order; anything else, null
     * included, throws LtInvalidValueException.
     */
    public static TipoAlimentacionAgua_ValorTipoAlimentacionAgua fromString(String text) throws LtInvalidValueException {
        for (TipoAlimentacionAgua_ValorTipoAlimentacionAgua value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoAlimentacionAgua_ValorTipoAlimentacionAgua");
    }
}
