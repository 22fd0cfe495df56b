/*
 * Lists the pile shape codes and turns text back into a code by exact name match.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Shapes of a pile: circular, square. */
public enum FormaPilote_ValorFormaPilote {
    Circular, Cuadrado, Defusuario, Nodefinido;

    /**
     * Compares the text with each constant's name, case-sensitively. "Cuadrado" returns Cuadrado,
     * while "cuadrado" or null matches none of the four and throws.
     */
    public static FormaPilote_ValorFormaPilote fromString(String text) throws LtInvalidValueException {
        for (FormaPilote_ValorFormaPilote value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of FormaPilote_ValorFormaPilote");
    }
}
