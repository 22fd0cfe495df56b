/*
 * Gives the two electric motor kinds and parses text into them only on an exact, case-sensitive
 * name match, throwing LtInvalidValueException for anything else, null included.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of electric motor. */
public enum ElementoTipoMotorElectrico_TipoMotorElectrico {
    Defusuario, Nodefinido;

    public static ElementoTipoMotorElectrico_TipoMotorElectrico fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoMotorElectrico_TipoMotorElectrico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoMotorElectrico_TipoMotorElectrico");
    }
}
