/*
 * Parses text into one of only two conduit kinds, Defusuario or Nodefinido, by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of cable conduit. */
public enum ElementoTipoSegmentoCanalizacion_TipoCanalizacion {
    Defusuario, Nodefinido;

    public static ElementoTipoSegmentoCanalizacion_TipoCanalizacion fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoSegmentoCanalizacion_TipoCanalizacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Every other text, null included, reaches this throw, whose message quotes the rejected
        // text.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoSegmentoCanalizacion_TipoCanalizacion");
    }
}
