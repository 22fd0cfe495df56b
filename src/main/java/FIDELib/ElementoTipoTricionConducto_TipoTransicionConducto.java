/*
 * Maps XML text onto duct fitting kinds: fromString scans the constants in declaration order and
 * returns the one whose name matches the text exactly, else throws LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of duct fitting: elbow, connector, entry, obstruction, exit, transition, junction. */
public enum ElementoTipoTricionConducto_TipoTransicionConducto {
    Codo, Conector, Defusuario, Entrada, Nodefinido, Obstruccion, Salida, Transicion, Union;

    public static ElementoTipoTricionConducto_TipoTransicionConducto fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoTricionConducto_TipoTransicionConducto value : values()) {
            // Matching is case-sensitive, so "Codo" matches while "codo" or null throws.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoTricionConducto_TipoTransicionConducto");
    }
}
