/*
 * Lists footing kinds with Defusuario and Nodefinido and maps text to a constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Footing types: isolated, combined, strip, centring beam. */
public enum TipoZapata_ValorTipoZapata {
    Aislada, Combinada, Corrida, Defusuario, Nodefinido, VigaCentradora;

    /**
     * Only an exact constant name such as "VigaCentradora" succeeds; other text, or null, throws
     * LtInvalidValueException.
     */
    public static TipoZapata_ValorTipoZapata fromString(String text) throws LtInvalidValueException {
        for (TipoZapata_ValorTipoZapata value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoZapata_ValorTipoZapata");
    }
}
