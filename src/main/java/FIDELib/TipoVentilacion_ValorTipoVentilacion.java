/*
 * Names glazing ventilation kinds, including Defusuario and Nodefinido, with a lookup from text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Glazing ventilation types: sealed, breathing, ventilated. */
public enum TipoVentilacion_ValorTipoVentilacion {
    Defusuario, Estanco, Nodefinido, Respirante, Ventilado;

    /**
     * Compares names exactly over values(); "Estanco" yields Estanco, while "ESTANCO" or null
     * throws LtInvalidValueException quoting the input.
     */
    public static TipoVentilacion_ValorTipoVentilacion fromString(String text) throws LtInvalidValueException {
        for (TipoVentilacion_ValorTipoVentilacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoVentilacion_ValorTipoVentilacion");
    }
}
