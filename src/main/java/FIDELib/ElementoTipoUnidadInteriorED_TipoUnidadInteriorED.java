/*
 * Maps XML text onto indoor unit kinds: fromString walks values() in declaration order and returns
 * the constant whose name equals the text exactly, so "Casette" matches but "Cassette" or
 * "casette" throws LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of split-system indoor unit: cassette, console, wall, ceiling, window. */
public enum ElementoTipoUnidadInteriorED_TipoUnidadInteriorED {
    Casette, Consola, Defusuario, Nodefinido, Pared, Techo, Ventana;

    public static ElementoTipoUnidadInteriorED_TipoUnidadInteriorED fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoUnidadInteriorED_TipoUnidadInteriorED value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoUnidadInteriorED_TipoUnidadInteriorED");
    }
}
