/*
 * Five-value enum of requirement groups, with a lookup by exact constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Groups of requirements: functionality, habitability, safety. */
public enum Requisito_Grupo {
    Defusuario, Funcionalidad, Habitabilidad, Nodefinido, Seguridad;

    /**
     * Case-sensitive scan: "Seguridad" returns Seguridad, but "DefUsuario" throws because the
     * constant is spelled Defusuario.
     */
    public static Requisito_Grupo fromString(String text) throws LtInvalidValueException {
        for (Requisito_Grupo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Requisito_Grupo");
    }
}
