/*
 * Lists the standard self-contained system kinds, with Defusuario and Nodefinido alongside the
 * concrete kinds, and turns their exact text back into a constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Self-contained system types: closed-loop water-air heat pumps, constant or variable flow, terminal units. */
public enum TipoSistemaAutonomo_ValorTipoSistemaAutonomo {
    BdCAguaAireCircuitoCerrado, CaudalConstante, CaudalVariable, CaudalVariableTemperaturaVariable,
    Defusuario, Nodefinido, UnidadesTerminales;

    /**
     * Scans values() in declaration order and returns the constant whose name equals text exactly,
     * case included; any miss, null included, ends in LtInvalidValueException, e.g. null gives the
     * message "'null' is not a value of ...".
     */
    public static TipoSistemaAutonomo_ValorTipoSistemaAutonomo fromString(String text) throws LtInvalidValueException {
        for (TipoSistemaAutonomo_ValorTipoSistemaAutonomo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoSistemaAutonomo_ValorTipoSistemaAutonomo");
    }
}
