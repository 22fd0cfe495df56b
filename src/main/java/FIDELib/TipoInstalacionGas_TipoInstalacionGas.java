/*
 * Lists the gas installation values and resolves text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Gas installation types: bottle, tank, mains. */
public enum TipoInstalacionGas_TipoInstalacionGas {
    Botella, Defusuario, Deposito, Nodefinido, Red;

    /**
     * Matching is case-sensitive and whole-string, so "Red" yields Red but "red", "" or null throw
     * LtInvalidValueException.
     */
    public static TipoInstalacionGas_TipoInstalacionGas fromString(String text) throws LtInvalidValueException {
        for (TipoInstalacionGas_TipoInstalacionGas value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoInstalacionGas_TipoInstalacionGas");
    }
}
