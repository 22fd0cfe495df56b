/*
 * Enumerates railing kinds with Nodefinido and Defusuario, and resolves names to constants through
 * fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Railing types: balustrade, railing, handrail. */
public enum TipoBarandilla_ValorTipoBarandilla {
    Balaustrada, Baranda, Defusuario, Nodefinido, Pasamanos;

    /**
     * Tests names in declared order with case-sensitive equality; "Pasamanos" returns Pasamanos,
     * while "pasamanos" or null throw LtInvalidValueException.
     */
    public static TipoBarandilla_ValorTipoBarandilla fromString(String text) throws LtInvalidValueException {
        for (TipoBarandilla_ValorTipoBarandilla value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoBarandilla_ValorTipoBarandilla");
    }
}
