/*
 * Enumerates glazing kinds plus Nodefinido and Defusuario, and maps their names back to constants
 * in fromString.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Glazing types: insulating unit, double, laminated, single. */
public enum TipoAcristalamiento_ValorTipoAcristalamiento {
    Camara, Defusuario, Doble, Laminar, Nodefinido, Simple;

    /**
     * Walks the constants in declared order and matches names exactly and case-sensitively;
     * "Doble" succeeds, while "DOBLE" and null throw LtInvalidValueException.
     */
    public static TipoAcristalamiento_ValorTipoAcristalamiento fromString(String text) throws LtInvalidValueException {
        for (TipoAcristalamiento_ValorTipoAcristalamiento value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoAcristalamiento_ValorTipoAcristalamiento");
    }
}
