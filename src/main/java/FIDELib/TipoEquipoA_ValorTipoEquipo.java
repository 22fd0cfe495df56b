/*
 * Four equipment kinds, with a lookup from constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Equipment kinds: appliance, furniture, user-defined, undefined. */
public enum TipoEquipoA_ValorTipoEquipo {
    Defusuario, Electrodomestico, Mobiliario, Nodefinido;

    /**
     * Exact, case-sensitive scan of the four names. "Mobiliario" returns Mobiliario; anything else
     * throws.
     */
    public static TipoEquipoA_ValorTipoEquipo fromString(String text) throws LtInvalidValueException {
        for (TipoEquipoA_ValorTipoEquipo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoEquipoA_ValorTipoEquipo");
    }
}
