/*
 * Maps text to one of nine fixed constants through fromString, which rejects anything that does
 * not match a constant name exactly.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of air terminal: linear cover, diffuser, linear diffuser, iris, eyeball, register, grille. */
public enum ElementoTipoTerminalAire_TipoTerminalAire {
    CubiertaLineal, Defusuario, Difusor, DifusorLineal, Irisado, Nodefinido, Ocular, Registro,
    Rejilla;

    /**
     * Scans values() in declaration order and compares each toString() with text,
     * case-sensitively. "Difusor" returns Difusor, while "difusor" or null throws.
     */
    public static ElementoTipoTerminalAire_TipoTerminalAire fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoTerminalAire_TipoTerminalAire value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoTerminalAire_TipoTerminalAire");
    }
}
