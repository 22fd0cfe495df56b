/*
 * Parses text into one of five outlet kinds by exact constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of outlet: audiovisual, communications, power. */
public enum ElementoTipoSalida_TipoSalida {
    Defusuario, Nodefinido, SalidaAudiovisual, SalidaComunicaciones, SalidaPotencia;

    public static ElementoTipoSalida_TipoSalida fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoSalida_TipoSalida value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Any text without a match, null included, ends here with a library exception naming the
        // text.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoSalida_TipoSalida");
    }
}
