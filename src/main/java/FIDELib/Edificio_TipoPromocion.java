/*
 * Lists the two kinds of building promotion. fromString maps a text to one of them by exact name,
 * and any other text raises LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of building promotion: private, public. */
public enum Edificio_TipoPromocion {
    Privada, Publica;

    /**
     * Compares each constant's name with the text, case-sensitively. "Publica" returns Publica,
     * while "publica" or null both throw.
     */
    public static Edificio_TipoPromocion fromString(String text) throws LtInvalidValueException {
        for (Edificio_TipoPromocion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Edificio_TipoPromocion");
    }
}
