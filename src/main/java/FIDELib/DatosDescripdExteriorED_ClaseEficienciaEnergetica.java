/*
 * Lists the efficiency classes A to G. fromString matches its text exactly against a constant
 * name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Energy efficiency classes (A to G) of a split-system outdoor unit. */
public enum DatosDescripdExteriorED_ClaseEficienciaEnergetica {
    A, B, C, D, E, F, G;

    public static DatosDescripdExteriorED_ClaseEficienciaEnergetica fromString(String text) throws LtInvalidValueException {
        for (DatosDescripdExteriorED_ClaseEficienciaEnergetica value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // This is reached for any other text, including lowercase letters such as "a" and null.
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescripdExteriorED_ClaseEficienciaEnergetica");
    }
}
