/*
 * Enumerates the meter kinds and turns text into one by exact, case-sensitive comparison with each
 * constant's name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of meter: oil, water, electricity, energy, gas. */
public enum ElementoTipoMedidorFlujo_TipoMedidorFlujo {
    Aceite, Agua, Defusuario, Electricidad, Energia, Gas, Nodefinido;

    public static ElementoTipoMedidorFlujo_TipoMedidorFlujo fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoMedidorFlujo_TipoMedidorFlujo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Thrown for unknown, differently cased or null text, quoting what was passed.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoMedidorFlujo_TipoMedidorFlujo");
    }
}
