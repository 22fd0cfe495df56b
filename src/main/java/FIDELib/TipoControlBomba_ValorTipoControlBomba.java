/*
 * Five pump control kinds, with fromString mapping an exact constant name back to its value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Pump control types: two speeds, constant speed, variable speed. */
public enum TipoControlBomba_ValorTipoControlBomba {
    Defusuario, DosVelocidades, Nodefinido, VelocidadConstante, VelocidadVariable;

    /**
     * Walks values() in declaration order and returns the first constant whose name equals text.
     * "dosvelocidades" fails because case counts, and null throws instead of returning null.
     */
    public static TipoControlBomba_ValorTipoControlBomba fromString(String text) throws LtInvalidValueException {
        for (TipoControlBomba_ValorTipoControlBomba value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoControlBomba_ValorTipoControlBomba");
    }
}
