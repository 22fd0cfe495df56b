/*
 * Lists the pile working-mode codes and maps text back to them by exact constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Working modes of a pile: shaft friction, end bearing. */
public enum FormaTrabajo_ValorFormaTrabajo {
    Defusuario, Fuste, Nodefinido, Punta;

    /**
     * Scans the four constants in declaration order. "Punta" returns Punta, whereas "punta" or
     * null matches none and throws LtInvalidValueException quoting the text.
     */
    public static FormaTrabajo_ValorFormaTrabajo fromString(String text) throws LtInvalidValueException {
        for (FormaTrabajo_ValorFormaTrabajo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of FormaTrabajo_ValorFormaTrabajo");
    }
}
