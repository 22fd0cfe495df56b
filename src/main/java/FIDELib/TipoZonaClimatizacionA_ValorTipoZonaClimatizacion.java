/*
 * Defines conditioned zone kinds, including Plenum, Defusuario and Nodefinido, and parses them
 * from text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Conditioned zone types: conditioned, not conditioned, plenum. */
public enum TipoZonaClimatizacionA_ValorTipoZonaClimatizacion {
    Acondicionada, Defusuario, NoAcondicionada, Nodefinido, Plenum;

    /**
     * Searches names linearly, case included; "NoAcondicionada" returns that constant, while "No
     * Acondicionada" or null raises LtInvalidValueException carrying the quoted text.
     */
    public static TipoZonaClimatizacionA_ValorTipoZonaClimatizacion fromString(String text) throws LtInvalidValueException {
        for (TipoZonaClimatizacionA_ValorTipoZonaClimatizacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoZonaClimatizacionA_ValorTipoZonaClimatizacion");
    }
}
