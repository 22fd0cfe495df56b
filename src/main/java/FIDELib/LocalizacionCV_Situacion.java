package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Situations of a vertical enclosure: exterior, quiet exterior, inside the building or dwelling, party wall. */
public enum LocalizacionCV_Situacion {
    /**
     * Unlike LocalizacionCH_Situacion, this set has no ContactoTerreno.
     */
    Exterior, ExteriorTranquilo, InteriorEdificio, InteriorVivienda, Medianera;

    /**
     * Exact, case-sensitive match on constant names. Unknown text, null included, throws
     * LtInvalidValueException.
     */
    public static LocalizacionCV_Situacion fromString(String text) throws LtInvalidValueException {
        for (LocalizacionCV_Situacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of LocalizacionCV_Situacion");
    }
}
