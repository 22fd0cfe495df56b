/*
 * Enumerates the two tank kinds and maps text to one of them by exact, case-sensitive name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of hot water storage tank. */
public enum ElementoTipoAcumuladorACS_TipoAcumuladorACS {
    Defusuario, Nodefinido;

    public static ElementoTipoAcumuladorACS_TipoAcumuladorACS fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoAcumuladorACS_TipoAcumuladorACS value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Thrown for any other text, for example "DefUsuario" or null; no fallback value is
        // returned.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoAcumuladorACS_TipoAcumuladorACS");
    }
}
