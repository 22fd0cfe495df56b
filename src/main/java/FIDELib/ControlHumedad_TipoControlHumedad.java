/*
 * Lists four kinds of humidity control. fromString maps text to a kind by exact, case-sensitive
 * comparison with each constant's name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of humidity control: humidification, dehumidification, both, none. */
public enum ControlHumedad_TipoControlHumedad {
    Ambas, Deshumidificacion, Humidificacion, Ninguna;

    public static ControlHumedad_TipoControlHumedad fromString(String text) throws LtInvalidValueException {
        for (ControlHumedad_TipoControlHumedad value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // This is reached for unmatched text, such as "ambas" or null, and the text is quoted in
        // the exception message.
        throw new LtInvalidValueException("'" + text + "' is not a value of ControlHumedad_TipoControlHumedad");
    }
}
