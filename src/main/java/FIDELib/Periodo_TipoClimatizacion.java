/*
 * Enumerates the two conditioning period kinds, with a string lookup.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of conditioning period: heating, cooling. */
public enum Periodo_TipoClimatizacion {
    Calefaccion, Refrigeracion;

    /**
     * Matches the exact, case-sensitive constant name. "Calefaccion" returns Calefaccion, while
     * "calefaccion" or null throws LtInvalidValueException.
     */
    public static Periodo_TipoClimatizacion fromString(String text) throws LtInvalidValueException {
        for (Periodo_TipoClimatizacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Periodo_TipoClimatizacion");
    }
}
