/*
 * Enumerates discharge destinations plus Defusuario and Nodefinido, parsed from text by name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Discharge types: treatment plant, septic tank, public sewer. */
public enum TipoVertido_ValorTipoVertido {
    Defusuario, EstacionDepuradora, FosaSeptica, Nodefinido, RedGeneral;

    /**
     * Scans the five constants for a case-sensitive name match and throws LtInvalidValueException
     * when none matches, null included.
     */
    public static TipoVertido_ValorTipoVertido fromString(String text) throws LtInvalidValueException {
        for (TipoVertido_ValorTipoVertido value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoVertido_ValorTipoVertido");
    }
}
