/*
 * Lists the air chamber kinds with Nodefinido and Defusuario, and maps names to constants in
 * fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Air chamber types: uninsulated leaf, unventilated, ventilated. */
public enum TipoCamara_ValorTipoCamara {
    Defusuario, HojaSinAislamiento, NoVentilada, Nodefinido, Ventilada;

    /**
     * Requires an exact, case-sensitive name match; "Ventilada" succeeds, while "ventilada" or
     * null throw LtInvalidValueException.
     */
    public static TipoCamara_ValorTipoCamara fromString(String text) throws LtInvalidValueException {
        for (TipoCamara_ValorTipoCamara value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoCamara_ValorTipoCamara");
    }
}
