/*
 * Lists the certificate kinds Tipo1 to Tipo3 with Nodefinido and Defusuario, and resolves names to
 * constants through fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Certificate types: type 1, 2 and 3, not defined, user-defined. */
public enum TipoCertificadoA_ValorTipoCertificado {
    Defusuario, Nodefinido, Tipo1, Tipo2, Tipo3;

    /**
     * Compares the text to each name exactly in declared order; "Tipo2" matches, while "tipo2",
     * "2" or null throw LtInvalidValueException.
     */
    public static TipoCertificadoA_ValorTipoCertificado fromString(String text) throws LtInvalidValueException {
        for (TipoCertificadoA_ValorTipoCertificado value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoCertificadoA_ValorTipoCertificado");
    }
}
