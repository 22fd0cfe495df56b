/*
 * Lists five gas terminal constants and turns text into one of them with an exact, case-sensitive
 * name match.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of gas terminal: gas appliance, gas burner, gas outlet. */
public enum ElementoTipoTerminalGas_TipoTerminalGas {
    Defusuario, ElectrodomesticoGas, Nodefinido, QuemadorGas, TerminalGas;

    /**
     * Returns the constant whose name equals text, e.g. "QuemadorGas"; unmatched or null input
     * throws LtInvalidValueException quoting the text.
     */
    public static ElementoTipoTerminalGas_TipoTerminalGas fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoTerminalGas_TipoTerminalGas value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoTerminalGas_TipoTerminalGas");
    }
}
