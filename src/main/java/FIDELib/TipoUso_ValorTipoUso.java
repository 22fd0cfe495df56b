/*
 * Lists zone uses by internal load level and daily hours, plus Residencial, Defusuario and
 * Nodefinido, fifteen constants in all, and parses them from text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Zone uses by internal load (high, medium, low) and daily hours (8, 12, 16, 24), residential... */
public enum TipoUso_ValorTipoUso {
    AltaCargaInterna12h, AltaCargaInterna16h, AltaCargaInterna24h, AltaCargaInterna8h,
    BajaCargaInterna12h, BajaCargaInterna16h, BajaCargaInterna24h, BajaCargaInterna8h, Defusuario,
    MediaCargaInterna12h, MediaCargaInterna16h, MediaCargaInterna24h, MediaCargaInterna8h,
    Nodefinido, Residencial;

    /**
     * Checks names in declaration order, so "AltaCargaInterna8h" matches on the fourth comparison;
     * case must match exactly, and no match or null throws LtInvalidValueException.
     */
    public static TipoUso_ValorTipoUso fromString(String text) throws LtInvalidValueException {
        for (TipoUso_ValorTipoUso value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoUso_ValorTipoUso");
    }
}
