/*
 * Lists the allowed opening systems, including explicit constants for user-defined and
 * not-defined, and maps exact text back to a constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Opening systems: hinged, sliding, fixed, tilt-and-turn, pivoting. */
public enum SistemaApertura_ValorSistemaApertura {
    Abatible, Defusuario, Deslizante, Fijo, Nodefinido, OsciloBatiente, Pivotante;

    /**
     * Linear scan comparing each constant's name exactly: "Fijo" returns Fijo, while "fijo",
     * "Oscilobatiente" or null throws LtInvalidValueException.
     */
    public static SistemaApertura_ValorSistemaApertura fromString(String text) throws LtInvalidValueException {
        for (SistemaApertura_ValorSistemaApertura value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of SistemaApertura_ValorSistemaApertura");
    }
}
