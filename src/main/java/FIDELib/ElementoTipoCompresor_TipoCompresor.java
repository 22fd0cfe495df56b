/*
 * Lists two compressor kinds. fromString returns a kind only when the text is exactly a constant
 * name, such as "Nodefinido". Any other text, including a different case or null, throws
 * LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of compressor. */
public enum ElementoTipoCompresor_TipoCompresor {
    Defusuario, Nodefinido;

    public static ElementoTipoCompresor_TipoCompresor fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCompresor_TipoCompresor value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCompresor_TipoCompresor");
    }
}
