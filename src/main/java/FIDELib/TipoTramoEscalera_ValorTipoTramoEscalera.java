/*
 * Defines the stair flight shapes, with Defusuario and Nodefinido, and a parser from their names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Stair flight types: with turn, curved, spiral, straight. */
public enum TipoTramoEscalera_ValorTipoTramoEscalera {
    ConGiro, Curvo, Defusuario, Espiral, Nodefinido, Recto;

    /**
     * Walks all six constants and compares each name with text exactly; "Recto" returns Recto,
     * while " Recto" with a leading space throws LtInvalidValueException.
     */
    public static TipoTramoEscalera_ValorTipoTramoEscalera fromString(String text) throws LtInvalidValueException {
        for (TipoTramoEscalera_ValorTipoTramoEscalera value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoTramoEscalera_ValorTipoTramoEscalera");
    }
}
