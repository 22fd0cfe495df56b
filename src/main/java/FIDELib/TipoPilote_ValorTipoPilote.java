/*
 * Lists pile type values and resolves text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Pile types: driven, bored. */
public enum TipoPilote_ValorTipoPilote {
    Defusuario, Hincado, Nodefinido, Perforado;

    /**
     * Compares text with each constant name; "Hincado" returns Hincado, and anything else,
     * including null, throws LtInvalidValueException.
     */
    public static TipoPilote_ValorTipoPilote fromString(String text) throws LtInvalidValueException {
        for (TipoPilote_ValorTipoPilote value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoPilote_ValorTipoPilote");
    }
}
