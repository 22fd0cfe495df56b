/*
 * Lists panel type values and converts text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Panel types: individual, panels. */
public enum TipoPanel_ValorTipoPanel {
    Defusuario, Individuales, Nodefinido, Paneles;

    /**
     * A case-sensitive equals against each name; "Paneles" matches, while "paneles" or null throws
     * LtInvalidValueException.
     */
    public static TipoPanel_ValorTipoPanel fromString(String text) throws LtInvalidValueException {
        for (TipoPanel_ValorTipoPanel value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoPanel_ValorTipoPanel");
    }
}
