/*
 * Declares the lamp kinds and parses text back into them by comparing each constant's name with
 * equals, so the match is exact and case-sensitive.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of lamp: bulb, fluorescent, compact fluorescent, high-pressure mercury, metal halide, high-pressure sodium. */
public enum ElementoTipoLampara_TipoLampara {
    Bombilla, Defusuario, Fluorescente, FluorescenteCompacto, LamparaMercurioAltapresion,
    LamparaMetal, LamparaSodioAltapresion, Nodefinido;

    /**
     * Walks values() in declaration order; null text matches no constant and ends in the
     * exception, whose message then reads 'null'.
     */
    public static ElementoTipoLampara_TipoLampara fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoLampara_TipoLampara value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoLampara_TipoLampara");
    }
}
