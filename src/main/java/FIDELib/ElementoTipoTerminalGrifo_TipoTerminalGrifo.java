/*
 * Defines two constants and a lookup that turns text into one of them.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of tap terminal. */
public enum ElementoTipoTerminalGrifo_TipoTerminalGrifo {
    Defusuario, Nodefinido;

    /**
     * Compares text with each constant's name exactly: "Nodefinido" matches, while "nodefinido",
     * "" or null throw LtInvalidValueException.
     */
    public static ElementoTipoTerminalGrifo_TipoTerminalGrifo fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoTerminalGrifo_TipoTerminalGrifo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoTerminalGrifo_TipoTerminalGrifo");
    }
}
