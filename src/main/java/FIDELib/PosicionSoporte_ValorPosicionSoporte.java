/*
 * Lists the support positions on a footing, with a string lookup.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Positions of the support on a footing: centred, corner, party wall. */
public enum PosicionSoporte_ValorPosicionSoporte {
    Centrada, Defusuario, Esquinera, Medianera, Nodefinido;

    /**
     * Scans constants in declaration order and compares exact, case-sensitive names. "Esquinera"
     * returns Esquinera, while "esquinera" or null throws LtInvalidValueException.
     */
    public static PosicionSoporte_ValorPosicionSoporte fromString(String text) throws LtInvalidValueException {
        for (PosicionSoporte_ValorPosicionSoporte value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of PosicionSoporte_ValorPosicionSoporte");
    }
}
