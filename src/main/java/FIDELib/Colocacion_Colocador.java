/*
 * Lists the fitter choices for a Colocacion and turns text back into a constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Who fits an element: manufacturer, third parties. */
public enum Colocacion_Colocador {
    Defusuario, Fabricante, Nodefinido, Terceros;

    /**
     * Scans values() and compares each constant's name exactly, so "Fabricante" matches but
     * "fabricante" or null throws LtInvalidValueException.
     */
    public static Colocacion_Colocador fromString(String text) throws LtInvalidValueException {
        for (Colocacion_Colocador value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Colocacion_Colocador");
    }
}
