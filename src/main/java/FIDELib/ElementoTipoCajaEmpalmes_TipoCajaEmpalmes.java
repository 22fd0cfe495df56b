/*
 * A junction box kind that offers only the two generic constants, plus a lookup by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of junction box. */
public enum ElementoTipoCajaEmpalmes_TipoCajaEmpalmes {
    Defusuario, Nodefinido;

    /**
     * Only "Defusuario" and "Nodefinido" resolve. Any other text, including null, throws
     * LtInvalidValueException quoting it.
     */
    public static ElementoTipoCajaEmpalmes_TipoCajaEmpalmes fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCajaEmpalmes_TipoCajaEmpalmes value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCajaEmpalmes_TipoCajaEmpalmes");
    }
}
