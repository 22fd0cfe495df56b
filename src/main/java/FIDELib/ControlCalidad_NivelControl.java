/*
 * Lists three quality-control levels. fromString maps text to a level by exact, case-sensitive
 * comparison with each constant's name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Quality control levels: reduced, normal, intense. */
public enum ControlCalidad_NivelControl {
    Reducido, Normal, Intenso;

    public static ControlCalidad_NivelControl fromString(String text) throws LtInvalidValueException {
        for (ControlCalidad_NivelControl value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // This is reached for any text that does not match, such as "normal" or null, because
        // equals never matches either one.
        throw new LtInvalidValueException("'" + text + "' is not a value of ControlCalidad_NivelControl");
    }
}
