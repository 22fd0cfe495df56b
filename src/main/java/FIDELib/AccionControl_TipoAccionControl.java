/*
 * Lists the kinds of control action and maps their exact textual names back to constants.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of control action: test, execution-phase check, service test, user-defined, undefined. */
public enum AccionControl_TipoAccionControl {
    Defusuario, Ensayo, FaseEjecucion, Nodefinido, PruebaServicio;

    /**
     * Compares against each constant's name exactly: "Ensayo" returns Ensayo, while "ensayo" or
     * null throws LtInvalidValueException.
     */
    public static AccionControl_TipoAccionControl fromString(String text) throws LtInvalidValueException {
        for (AccionControl_TipoAccionControl value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of AccionControl_TipoAccionControl");
    }
}
