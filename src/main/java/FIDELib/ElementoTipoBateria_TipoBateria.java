/*
 * Lists the coil kinds and maps text to a constant by exact, case-sensitive name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of coil: heating, preheating, reheating, cooling. */
public enum ElementoTipoBateria_TipoBateria {
    Calefaccion, Defusuario, Nodefinido, Precalentamiento, Recalentamiento, Refrigeracion;

    public static ElementoTipoBateria_TipoBateria fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoBateria_TipoBateria value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Any unmatched text throws: "Refrigeracion" succeeds, but "REFRIGERACION" or null ends
        // here.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoBateria_TipoBateria");
    }
}
