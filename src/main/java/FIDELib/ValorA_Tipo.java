/*
 * Three identifier-value kinds, converted from text by fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of identifier value: EAN code, manufacturer code, other. */
public enum ValorA_Tipo {
    CodigoEAN, CodigoFabricante, Otro;

    /**
     * Exact, case-sensitive match on the constant name: "Otro" returns Otro, while anything else,
     * null included, throws LtInvalidValueException.
     */
    public static ValorA_Tipo fromString(String text) throws LtInvalidValueException {
        for (ValorA_Tipo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ValorA_Tipo");
    }
}
