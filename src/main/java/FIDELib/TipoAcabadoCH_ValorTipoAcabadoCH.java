package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Finishes of a horizontal enclosure: garden, self-protected, gravel, fixed or floating paving, slate, panels, tile. */
public enum TipoAcabadoCH_ValorTipoAcabadoCH {
    Ajardinado, Autoprotegido, Defusuario, Grava, Nodefinido, PavimentoFijo, PavimentoFlotante,
    Pizarra, PlacasYPerfiles, Teja;

    /**
     * Matches the exact, case-sensitive constant name. Null or unknown text, such as "grava",
     * throws LtInvalidValueException instead of returning null.
     */
    public static TipoAcabadoCH_ValorTipoAcabadoCH fromString(String text) throws LtInvalidValueException {
        for (TipoAcabadoCH_ValorTipoAcabadoCH value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoAcabadoCH_ValorTipoAcabadoCH");
    }
}
