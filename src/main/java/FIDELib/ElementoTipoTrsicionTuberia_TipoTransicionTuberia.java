/*
 * Maps XML text onto pipe fitting kinds: fromString walks values() in declaration order and
 * returns the constant whose name equals the text, else throws LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of pipe fitting: elbow, connector, entry, obstruction, exit, transition, junction. */
public enum ElementoTipoTrsicionTuberia_TipoTransicionTuberia {
    Codo, Conector, Defusuario, Entrada, Nodefinido, Obstruccion, Salida, Transicion, Union;

    public static ElementoTipoTrsicionTuberia_TipoTransicionTuberia fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoTrsicionTuberia_TipoTransicionTuberia value : values()) {
            // Exact comparison: "Union" matches, but "union", "" or null fall through to the
            // throw.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoTrsicionTuberia_TipoTransicionTuberia");
    }
}
