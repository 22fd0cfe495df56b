/*
 * Lists the efficiency classes A to G. fromString matches its text exactly against a constant
 * name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Energy efficiency classes (A to G) of an electric compressor. */
public enum DatosDescriporElectrico_ClaseEficienciaEnergetica {
    A, B, C, D, E, F, G;

    public static DatosDescriporElectrico_ClaseEficienciaEnergetica fromString(String text) throws LtInvalidValueException {
        for (DatosDescriporElectrico_ClaseEficienciaEnergetica value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // This is reached for any other text, including lowercase letters such as "c" and null.
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriporElectrico_ClaseEficienciaEnergetica");
    }
}
