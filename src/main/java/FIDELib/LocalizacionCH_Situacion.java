package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Situations of a horizontal enclosure: exterior, quiet exterior, inside the building or dwelling, party wall, ground contact. */
public enum LocalizacionCH_Situacion {
    /**
     * Constants are in alphabetical order, so reordering them changes values() order and ordinals.
     */
    ContactoTerreno, Exterior, ExteriorTranquilo, InteriorEdificio, InteriorVivienda, Medianera;

    /**
     * Exact, case-sensitive match against the constant names. Unknown text, null included, throws
     * LtInvalidValueException.
     */
    public static LocalizacionCH_Situacion fromString(String text) throws LtInvalidValueException {
        for (LocalizacionCH_Situacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of LocalizacionCH_Situacion");
    }
}
