/*
 * Lists the efficiency classes A to G. fromString matches its text exactly against a constant
 * name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Energy efficiency classes (A to G) of a packaged unit. */
public enum DatosDescripipoUnitario_ClaseEficienciaEnergetica {
    A, B, C, D, E, F, G;

    public static DatosDescripipoUnitario_ClaseEficienciaEnergetica fromString(String text) throws LtInvalidValueException {
        for (DatosDescripipoUnitario_ClaseEficienciaEnergetica value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // This is reached for any other text, including lowercase "b" and null.
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescripipoUnitario_ClaseEficienciaEnergetica");
    }
}
