/*
 * Six control kinds, with a lookup that converts a constant name back into the enum value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Control types: control unit, centralised on outdoor temperature, local thermostat, thermostatic valves. */
public enum TipoControl_ValorTipoControl {
    CentralitaRegulacion, CentralizadoTempExt, Defusuario, Nodefinido, TermostatoLocal,
    ValvulasTermostaticas;

    /**
     * Returns the first constant whose toString equals text. Because the match is whole and
     * case-sensitive, "TermostatoLocal" succeeds and "termostato" throws.
     */
    public static TipoControl_ValorTipoControl fromString(String text) throws LtInvalidValueException {
        for (TipoControl_ValorTipoControl value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoControl_ValorTipoControl");
    }
}
