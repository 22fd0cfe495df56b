/*
 * Lists the heat pump kinds as constants and parses a constant back from its exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of heat pump: water-water, water-air, air-water, air-air. */
public enum ElementoTipoBombaCalor_TipoBombaCalor {
    AguaAgua, AguaAire, AireAgua, AireAire, Defusuario, Nodefinido;

    /**
     * Scans values() in declared order with a case-sensitive equals, so "AireAgua" returns
     * AireAgua, while "aireagua" or null falls through to LtInvalidValueException.
     */
    public static ElementoTipoBombaCalor_TipoBombaCalor fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoBombaCalor_TipoBombaCalor value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoBombaCalor_TipoBombaCalor");
    }
}
