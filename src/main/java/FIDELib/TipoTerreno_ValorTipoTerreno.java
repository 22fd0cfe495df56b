/*
 * Enumerates terrain kinds plus Defusuario and Nodefinido, with parsing from text to constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Terrain types: cohesive, non-cohesive, rock. */
public enum TipoTerreno_ValorTipoTerreno {
    Cohesivo, Defusuario, Incoherente, Nodefinido, Roca;

    /**
     * Matches the name exactly, case included, over values(); unmatched text, null included, ends
     * in LtInvalidValueException whose message quotes it.
     */
    public static TipoTerreno_ValorTipoTerreno fromString(String text) throws LtInvalidValueException {
        for (TipoTerreno_ValorTipoTerreno value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoTerreno_ValorTipoTerreno");
    }
}
