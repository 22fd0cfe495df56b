/*
 * Maps XML text onto the two outdoor unit kinds, Defusuario and Nodefinido, by exact,
 * case-sensitive comparison with each constant's name; anything else, including null or an empty
 * string, raises LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of split-system outdoor unit. */
public enum ElementoTipoUnidadExteriorED_TipoUnidadExteriorED {
    Defusuario, Nodefinido;

    public static ElementoTipoUnidadExteriorED_TipoUnidadExteriorED fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoUnidadExteriorED_TipoUnidadExteriorED value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoUnidadExteriorED_TipoUnidadExteriorED");
    }
}
