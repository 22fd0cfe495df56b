/*
 * Maps XML text onto conduit fitting kinds by an exact, case-sensitive match against each
 * constant's name; "Ramificador" returns that constant, and any other text, null included, raises
 * LtInvalidValueException naming the text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of cable conduit fitting: elbow, crossing, branch, reducer. */
public enum ElementoTipoanalizacion_TipoTransiciCanalizacion {
    Codo, Cruce, Defusuario, Nodefinido, Ramificador, Reductor;

    public static ElementoTipoanalizacion_TipoTransiciCanalizacion fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoanalizacion_TipoTransiciCanalizacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoanalizacion_TipoTransiciCanalizacion");
    }
}
