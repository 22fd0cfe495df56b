/*
 * Three electric water heater kinds, with a lookup from name text to constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of electric water heater: individual. */
public enum ElementoTipoCaadorElectrico_TipoCalentadorElectrico {
    Defusuario, Individual, Nodefinido;

    /**
     * Returns the constant whose name equals text exactly. For null, equals(null) is false for
     * every constant, so the loop ends and the message quotes 'null'.
     */
    public static ElementoTipoCaadorElectrico_TipoCalentadorElectrico fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCaadorElectrico_TipoCalentadorElectrico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCaadorElectrico_TipoCalentadorElectrico");
    }
}
