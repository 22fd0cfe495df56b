/*
 * Lists the appliance arrangements with Nodefinido and Defusuario, and converts names back to
 * constants in fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Appliance types: compact, single duct, split. */
public enum TipoAparato_ValorTipoAparato {
    Compacto, ConductoUnico, Defusuario, Dividido, Nodefinido;

    /**
     * Finds the constant whose name equals the text exactly; "Dividido" matches, while "dividido"
     * or null raise LtInvalidValueException.
     */
    public static TipoAparato_ValorTipoAparato fromString(String text) throws LtInvalidValueException {
        for (TipoAparato_ValorTipoAparato value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoAparato_ValorTipoAparato");
    }
}
