/*
 * Lists the sanitary appliance kinds and resolves text to one of them by exact match on the
 * constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of sanitary appliance: bath, bidet, shower, sink, WC. */
public enum ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento {
    Banyera, Bidet, Defusuario, Ducha, Fregadero, Nodefinido, WC;

    public static ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento fromString(String text) throws LtInvalidValueException {
        // Walks the seven constants in declaration order. For example, "Ducha" returns Ducha,
        // while "ducha", or "WC " with a trailing space, reaches the throw.
        for (ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento");
    }
}
