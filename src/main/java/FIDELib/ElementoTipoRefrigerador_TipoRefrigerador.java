/*
 * Parses text into one of five chiller kinds by exact constant name, failing with a library
 * exception otherwise.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of chiller: heat converter, water-cooled, air-cooled. */
public enum ElementoTipoRefrigerador_TipoRefrigerador {
    ConversorCalor, Defusuario, Nodefinido, RefrigeradoAgua, RefrigeradoAire;

    public static ElementoTipoRefrigerador_TipoRefrigerador fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoRefrigerador_TipoRefrigerador value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Reached for any unmatched text, including null, since equals(null) is false; the message
        // quotes the text, for example 'null'.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoRefrigerador_TipoRefrigerador");
    }
}
