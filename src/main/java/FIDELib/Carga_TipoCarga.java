/*
 * Load kinds, parsed from text by exact constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of load: point, rectangular, triangular. */
public enum Carga_TipoCarga {
    Defusuario, Nodefinido, Puntual, Rectangular, Triangular;

    /**
     * Linear scan over the five constants: "Puntual" returns Puntual, while "puntual" or null
     * throws LtInvalidValueException.
     */
    public static Carga_TipoCarga fromString(String text) throws LtInvalidValueException {
        for (Carga_TipoCarga value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Carga_TipoCarga");
    }
}
