package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Situations of a horizontal enclosure variant: exterior, quiet exterior, inside the building or dwelling, party wall, ground contact. */
public enum LocalizacionVarianteCH_Situacion {
    Exterior, ExteriorTranquilo, InteriorEdificio, InteriorVivienda, Medianera, ContactoTerreno;

    /**
     * Matches the exact constant name, case-sensitively; null or any other text throws, so
     * renaming a constant changes accepted input.
     */
    public static LocalizacionVarianteCH_Situacion fromString(String text) throws LtInvalidValueException {
        for (LocalizacionVarianteCH_Situacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of LocalizacionVarianteCH_Situacion");
    }
}
