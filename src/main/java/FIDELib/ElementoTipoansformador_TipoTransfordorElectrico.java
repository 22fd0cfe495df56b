/*
 * Maps XML text onto transformer kinds: fromString compares the text with each constant's name in
 * turn and returns the match, so "Tension" yields Tension while "tension" or null throws
 * LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of electric transformer: current, frequency, voltage. */
public enum ElementoTipoansformador_TipoTransfordorElectrico {
    Corriente, Defusuario, Frecuencia, Nodefinido, Tension;

    public static ElementoTipoansformador_TipoTransfordorElectrico fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoansformador_TipoTransfordorElectrico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoansformador_TipoTransfordorElectrico");
    }
}
