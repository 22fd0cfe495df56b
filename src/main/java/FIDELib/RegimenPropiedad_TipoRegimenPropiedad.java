/*
 * Three-value enum of regime kinds, with a text lookup against the constant names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of property regime: timeshare, horizontal, vertical. */
public enum RegimenPropiedad_TipoRegimenPropiedad {
    AprovechamientoTurnoBienes, Horizontal, Vertical;

    /**
     * Linear scan with an exact, case-sensitive comparison: "Horizontal" returns Horizontal, while
     * "horizontal", an unknown word or null raises LtInvalidValueException with the text in its
     * message.
     */
    public static RegimenPropiedad_TipoRegimenPropiedad fromString(String text) throws LtInvalidValueException {
        for (RegimenPropiedad_TipoRegimenPropiedad value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of RegimenPropiedad_TipoRegimenPropiedad");
    }
}
