/*
 * Parses text into one of six radiator kinds, failing with a library exception on anything else.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of radiator: sectional, panels, underfloor heating, tubes. */
public enum ElementoTipoRadiador_TipoRadiador {
    Defusuario, ElementosTransversales, Nodefinido, Paneles, SueloRadiante, Tubos;

    public static ElementoTipoRadiador_TipoRadiador fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoRadiador_TipoRadiador value : values()) {
            // Exact, case-sensitive match on the constant name: "Paneles" returns Paneles, while
            // "paneles" or null falls through to the throw.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoRadiador_TipoRadiador");
    }
}
