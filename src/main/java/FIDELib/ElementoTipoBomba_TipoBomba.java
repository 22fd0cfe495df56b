/*
 * Holds the pump kinds and turns an exact constant name back into its constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of pump: circulator, in-line, suction, vertical turbine. */
public enum ElementoTipoBomba_TipoBomba {
    Circuladora, Defusuario, LineaVertical, Nodefinido, Succion, TurbinaVertical;

    /**
     * A linear scan that needs the whole name to match, so "Succion" returns Succion, while "
     * Succion" or null throws LtInvalidValueException naming the text.
     */
    public static ElementoTipoBomba_TipoBomba fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoBomba_TipoBomba value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoBomba_TipoBomba");
    }
}
