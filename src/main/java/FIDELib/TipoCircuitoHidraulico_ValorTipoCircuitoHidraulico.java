package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Hydraulic circuit types: raw, hot, domestic hot and cold water, closed heat pump loop, condensing, two-pipe... */
public enum TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico {
    AguaBruta, AguaCaliente, AguaCalienteSanitaria, AguaFria, BombaCalorCircuitoCerrado,
    CircuitoCondensacion, Defusuario, DosTubos, Nodefinido;

    /**
     * Linear scan over the constant names with an exact, case-sensitive comparison. "DosTubos"
     * matches, while "dos tubos", null or any unknown text throws LtInvalidValueException.
     */
    public static TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico fromString(String text) throws LtInvalidValueException {
        for (TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico");
    }
}
