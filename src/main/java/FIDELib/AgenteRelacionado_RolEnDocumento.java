/*
 * Enumerates the roles an agent can hold in a document and converts exact names back to constants.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Roles of an agent in a document: author, editor, notary, receiver, reviewer. */
public enum AgenteRelacionado_RolEnDocumento {
    Autor, Defusuario, Editor, Nodefinido, Notario, Receptor, Revisor;

    /**
     * Exact, case-sensitive match on constant names: "Autor" gives Autor; "autor" or null throws
     * LtInvalidValueException.
     */
    public static AgenteRelacionado_RolEnDocumento fromString(String text) throws LtInvalidValueException {
        for (AgenteRelacionado_RolEnDocumento value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of AgenteRelacionado_RolEnDocumento");
    }
}
