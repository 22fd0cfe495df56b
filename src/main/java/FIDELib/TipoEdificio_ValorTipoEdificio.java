/*
 * Five building type constants, with a name-to-constant lookup.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Building types: tertiary sector building, apartment block, single-family house. */
public enum TipoEdificio_ValorTipoEdificio {
    Defusuario, EdificioSectorTerciario, Nodefinido, ViviendaBloque, ViviendaUnifamiliar;

    /**
     * Checks each constant's name for exact equality, case included. "ViviendaBloque" matches,
     * while "Vivienda" or null ends in LtInvalidValueException.
     */
    public static TipoEdificio_ValorTipoEdificio fromString(String text) throws LtInvalidValueException {
        for (TipoEdificio_ValorTipoEdificio value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoEdificio_ValorTipoEdificio");
    }
}
