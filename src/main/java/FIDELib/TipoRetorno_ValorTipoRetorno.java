/*
 * Lists air return values and maps text to a constant by its exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Air return types: ducted, direct, plenum. */
public enum TipoRetorno_ValorTipoRetorno {
    Conductos, Defusuario, Directo, Nodefinido, Plenum;

    /**
     * Equals-based name match; "Plenum" resolves, while "plenum" or null throws
     * LtInvalidValueException.
     */
    public static TipoRetorno_ValorTipoRetorno fromString(String text) throws LtInvalidValueException {
        for (TipoRetorno_ValorTipoRetorno value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoRetorno_ValorTipoRetorno");
    }
}
