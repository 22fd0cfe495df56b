/*
 * Maps XML text onto the two engine kinds, Defusuario and Nodefinido; any text other than those
 * exact names, including null and different casing, raises LtInvalidValueException carrying the
 * rejected text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of internal combustion engine. */
public enum ElementoTipotionInterna_TipoMotorComstionInterna {
    Defusuario, Nodefinido;

    public static ElementoTipotionInterna_TipoMotorComstionInterna fromString(String text) throws LtInvalidValueException {
        for (ElementoTipotionInterna_TipoMotorComstionInterna value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipotionInterna_TipoMotorComstionInterna");
    }
}
