/*
 * Enumerates the all-air system kinds together with Defusuario and Nodefinido, with a lookup from
 * text to constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** All-air system types: constant volume (single zone), variable volume, dual duct. */
public enum TipoSistemaTodoAire_ValorTipoSistemaTodoAire {
    CaudalConstante, CaudalConstanteUnizona, CaudalVariable, Defusuario, DobleConducto, Nodefinido;

    /**
     * Returns the constant whose name equals text exactly; with six constants the scan makes at
     * most six comparisons, and any miss, null included, raises LtInvalidValueException.
     */
    public static TipoSistemaTodoAire_ValorTipoSistemaTodoAire fromString(String text) throws LtInvalidValueException {
        for (TipoSistemaTodoAire_ValorTipoSistemaTodoAire value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoSistemaTodoAire_ValorTipoSistemaTodoAire");
    }
}
