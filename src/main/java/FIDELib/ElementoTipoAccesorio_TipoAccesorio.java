/*
 * Lists the allowed accessory kinds and turns text into one of them by exact name match.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of installation accessory: anti-vibration, safety, support. */
public enum ElementoTipoAccesorio_TipoAccesorio {
    Antivibracion, Defusuario, Nodefinido, Seguridad, Soporte;

    public static ElementoTipoAccesorio_TipoAccesorio fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoAccesorio_TipoAccesorio value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Reached when no constant's name equals text, for example "soporte" (wrong case) or null;
        // a null argument appears as 'null' in the message.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoAccesorio_TipoAccesorio");
    }
}
