/*
 * Enumerates cistern kinds with Nodefinido and Defusuario, and maps names back to constants
 * through fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Cistern types: under six litres, dual flush, interruptible flush. */
public enum TipoCisterna_ValorTipoCisterna {
    CapacidadMenorSeisLitros, Defusuario, DobleDescarga, FlujoInterrumpible, Nodefinido;

    /**
     * Scans constants in declared order for an exact name match; "DobleDescarga" succeeds, while
     * "dobledescarga" or null throw LtInvalidValueException.
     */
    public static TipoCisterna_ValorTipoCisterna fromString(String text) throws LtInvalidValueException {
        for (TipoCisterna_ValorTipoCisterna value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoCisterna_ValorTipoCisterna");
    }
}
