package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Heat source types: hot water, electric or gas heat pump, hot water circuit, electric, air heater, gas heat pump recovery. */
public enum TipoFuenteCalor_ValorTipoFuenteCalor {
    AguaCaliente, BdCElectrica, BdCGas, CircuitoACS, Defusuario, Electrica, GeneradorAire,
    Nodefinido, RecuperacionBdCGas;

    /**
     * Case-sensitive constant-name match; "BdCGas" resolves while "BDCGAS" does not, and
     * RecuperacionBdCGas needs its full name. Null or unknown text throws.
     */
    public static TipoFuenteCalor_ValorTipoFuenteCalor fromString(String text) throws LtInvalidValueException {
        for (TipoFuenteCalor_ValorTipoFuenteCalor value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoFuenteCalor_ValorTipoFuenteCalor");
    }
}
