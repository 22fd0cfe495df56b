/*
 * Lists ramp flight shapes plus Defusuario and Nodefinido, and parses them from text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Ramp flight types: curved, spiral, straight. */
public enum TipoTramoRampa_ValorTipoTramoRampa {
    Curvo, Defusuario, Espiral, Nodefinido, Recto;

    /**
     * Returns the constant whose name matches text character for character; anything else, null
     * included, throws LtInvalidValueException.
     */
    public static TipoTramoRampa_ValorTipoTramoRampa fromString(String text) throws LtInvalidValueException {
        for (TipoTramoRampa_ValorTipoTramoRampa value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoTramoRampa_ValorTipoTramoRampa");
    }
}
