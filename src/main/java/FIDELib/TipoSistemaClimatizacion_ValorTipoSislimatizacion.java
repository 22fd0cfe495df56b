/*
 * Names the conditioning system roles, plus Defusuario and Nodefinido, and maps their text back to
 * constants.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Conditioning system types: primary, secondary. */
public enum TipoSistemaClimatizacion_ValorTipoSislimatizacion {
    Defusuario, Nodefinido, Primario, Secundario;

    /**
     * Searches values() linearly and compares each constant name with text exactly, case included,
     * so "primario" or null throws LtInvalidValueException.
     */
    public static TipoSistemaClimatizacion_ValorTipoSislimatizacion fromString(String text) throws LtInvalidValueException {
        for (TipoSistemaClimatizacion_ValorTipoSislimatizacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoSistemaClimatizacion_ValorTipoSislimatizacion");
    }
}
