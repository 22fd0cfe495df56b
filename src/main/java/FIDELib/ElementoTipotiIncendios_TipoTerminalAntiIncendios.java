/*
 * Maps XML text onto fire-fighting terminal kinds: fromString returns the constant whose name
 * equals the text exactly, so "Bie" matches but "BIE" does not, and any text that matches no name,
 * including null or "", raises LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of fire-fighting terminal: fire hose cabinet, hose reel, extinguisher, hydrant, sprinkler, dry riser outlet. */
public enum ElementoTipotiIncendios_TipoTerminalAntiIncendios {
    Bie, CarretePortaMangueras, Defusuario, Extintor, Hidrante, Nodefinido, Rociador,
    SalidaColumnaSeca;

    public static ElementoTipotiIncendios_TipoTerminalAntiIncendios fromString(String text) throws LtInvalidValueException {
        for (ElementoTipotiIncendios_TipoTerminalAntiIncendios value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipotiIncendios_TipoTerminalAntiIncendios");
    }
}
