/*
 * Classification systems, parsed from text by fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Classification systems: CI/SfB, UNE, user-defined, undefined. */
public enum Clasificacion_SistemaClasificacion {
    CiMinussfb, Defusuario, Nodefinido, Une;

    /**
     * Exact, case-sensitive name match: "Une" returns Une, while "UNE" or null throws
     * LtInvalidValueException.
     */
    public static Clasificacion_SistemaClasificacion fromString(String text) throws LtInvalidValueException {
        for (Clasificacion_SistemaClasificacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Clasificacion_SistemaClasificacion");
    }
}
