/*
 * Lists exterior-noise source values and resolves text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of exterior noise: aircraft, road traffic, railway. */
public enum TipoRuidoExterior_ValorTipoRuidoExterior {
    Aeronaves, Automoviles, Defusuario, Ferroviario, Nodefinido;

    /**
     * Scans every constant for an exact name match; "Ferroviario" resolves, while "ferroviario",
     * "" or null throws LtInvalidValueException.
     */
    public static TipoRuidoExterior_ValorTipoRuidoExterior fromString(String text) throws LtInvalidValueException {
        for (TipoRuidoExterior_ValorTipoRuidoExterior value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoRuidoExterior_ValorTipoRuidoExterior");
    }
}
