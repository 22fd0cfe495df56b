/*
 * Maps XML text onto the two time controller kinds, Defusuario and Nodefinido, by exact name
 * match; "nodefinido", "" or null each raise LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of electric time controller. */
public enum ElementoTipotricoTiempo_TipoControlactricoTiempo {
    Defusuario, Nodefinido;

    public static ElementoTipotricoTiempo_TipoControlactricoTiempo fromString(String text) throws LtInvalidValueException {
        for (ElementoTipotricoTiempo_TipoControlactricoTiempo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipotricoTiempo_TipoControlactricoTiempo");
    }
}
