/*
 * Lists room type values and resolves text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Room types: room in a dwelling, floor, dwelling. */
public enum TipoRecinto_ValorTipoRecinto {
    Defusuario, Estancia, Nodefinido, Planta, Vivienda;

    /**
     * Exact, case-sensitive name match; "Planta" resolves, while "planta" or null throws
     * LtInvalidValueException.
     */
    public static TipoRecinto_ValorTipoRecinto fromString(String text) throws LtInvalidValueException {
        for (TipoRecinto_ValorTipoRecinto value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoRecinto_ValorTipoRecinto");
    }
}
