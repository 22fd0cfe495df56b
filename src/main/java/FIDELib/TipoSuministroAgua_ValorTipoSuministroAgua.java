/*
 * Lists water supply sources, including Defusuario and Nodefinido, and parses their exact names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Water supply sources: water tank, well, mains. */
public enum TipoSuministroAgua_ValorTipoSuministroAgua {
    Defusuario, DepositoAgua, Nodefinido, Pozo, RedGeneral;

    /**
     * Compares text with each constant name in declaration order; "RedGeneral" gives RedGeneral,
     * while "redgeneral" or null throws LtInvalidValueException naming the text.
     */
    public static TipoSuministroAgua_ValorTipoSuministroAgua fromString(String text) throws LtInvalidValueException {
        for (TipoSuministroAgua_ValorTipoSuministroAgua value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoSuministroAgua_ValorTipoSuministroAgua");
    }
}
