/*
 * Five gas constants, with a lookup from their names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Gases: butane, natural gas, propane. */
public enum TipoGas_ValorTipoGas {
    Butano, Defusuario, Natural, Nodefinido, Propano;

    /**
     * Exact, case-sensitive match: "Natural" returns Natural, while "natural" and null throw.
     */
    public static TipoGas_ValorTipoGas fromString(String text) throws LtInvalidValueException {
        for (TipoGas_ValorTipoGas value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoGas_ValorTipoGas");
    }
}
