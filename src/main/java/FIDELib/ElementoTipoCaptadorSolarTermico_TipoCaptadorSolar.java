/*
 * Solar collector kinds, including three low-temperature liquid variants, with a parser that
 * accepts their exact names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of solar collector: high temperature, low temperature air, vacuum, covered or uncovered liquid. */
public enum ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar {
    AltaTemperatura, BajaTemperaturaAire, BajaTemperaturaLiquidoVacio,
    BajaTemperaturaLiquidoconCubierta, BajaTemperaturaLiquidosinCubierta, Defusuario, Nodefinido;

    /**
     * Matching is whole-string and case-sensitive, so "BajaTemperaturaLiquidoconCubierta" must
     * keep its lowercase "con". "BajaTemperaturaLiquidoConCubierta" or null finds no match and
     * throws LtInvalidValueException.
     */
    public static ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCaptadorSolarTermico_TipoCaptadorSolar");
    }
}
