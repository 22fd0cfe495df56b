/*
 * Lists five cooling tower constants and resolves text to one of them through fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of cooling tower: forced draught, induced draught, natural draught. */
public enum ElementoTipoToRefrigeracion_TipoTorreRefrigeracion {
    Defusuario, Nodefinido, TiroMecanicoForzado, TiroMecanicoInducido, TiroNatural;

    /**
     * Walks values() in order and returns the constant whose name equals text, so "TiroNatural"
     * gives TiroNatural; any other text, null included, throws.
     */
    public static ElementoTipoToRefrigeracion_TipoTorreRefrigeracion fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoToRefrigeracion_TipoTorreRefrigeracion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoToRefrigeracion_TipoTorreRefrigeracion");
    }
}
