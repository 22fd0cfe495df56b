/*
 * Lists the three allowed positions and turns their exact text form back into a constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Positions of an overhang: right, left, top. */
public enum Saliente_Posicion {
    Derecha, Izquierda, Superior;

    /**
     * Scans the constants in declaration order and compares their names with equals, so matching
     * is exact and case-sensitive: "Derecha" returns Derecha, while "derecha" or null throws
     * LtInvalidValueException.
     */
    public static Saliente_Posicion fromString(String text) throws LtInvalidValueException {
        for (Saliente_Posicion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Saliente_Posicion");
    }
}
