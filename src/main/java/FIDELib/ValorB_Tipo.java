/*
 * Same three constants as ValorA_Tipo but a distinct enum, so converting between them goes through
 * the name, e.g. ValorB_Tipo.fromString(a.toString()).
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of identifier value: EAN code, manufacturer code, other. */
public enum ValorB_Tipo {
    CodigoEAN, CodigoFabricante, Otro;

    /**
     * Exact, case-sensitive name match; unknown or null text throws LtInvalidValueException.
     */
    public static ValorB_Tipo fromString(String text) throws LtInvalidValueException {
        for (ValorB_Tipo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ValorB_Tipo");
    }
}
