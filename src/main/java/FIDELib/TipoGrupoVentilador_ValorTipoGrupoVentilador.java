/*
 * Lists the fan group values and maps text back to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Fan group types: variable air volume box, mixing box, supply, return. */
public enum TipoGrupoVentilador_ValorTipoGrupoVentilador {
    CajaCaudalVariable, CajaMezcla, Defusuario, Impulsion, Nodefinido, Retorno;

    /**
     * Scans values() in declaration order and compares each constant's name. For example,
     * "Retorno" yields Retorno, while "retorno", "" or null match nothing and throw
     * LtInvalidValueException.
     */
    public static TipoGrupoVentilador_ValorTipoGrupoVentilador fromString(String text) throws LtInvalidValueException {
        for (TipoGrupoVentilador_ValorTipoGrupoVentilador value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoGrupoVentilador_ValorTipoGrupoVentilador");
    }
}
