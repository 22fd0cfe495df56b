/*
 * Lists the fuel kinds with Nodefinido and Defusuario, and converts names to constants through
 * fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Fuels: biomass, coal, electricity, fuel oil, natural gas, LPG, diesel oil. */
public enum TipoCombustible_ValorTipoCombustible {
    Biomasa, Carbon, Defusuario, Electricidad, Fueloil, GasNatural, GasesLicuadosPetroleo, Gasoleo,
    Nodefinido;

    /**
     * Matches the text exactly against each constant's name; "GasNatural" returns GasNatural,
     * while "gas natural" or null end in LtInvalidValueException.
     */
    public static TipoCombustible_ValorTipoCombustible fromString(String text) throws LtInvalidValueException {
        for (TipoCombustible_ValorTipoCombustible value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoCombustible_ValorTipoCombustible");
    }
}
