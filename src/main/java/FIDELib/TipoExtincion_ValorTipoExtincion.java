/*
 * Five fire extinction constants, with an exact-name lookup.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Fire extinction types: fire hose cabinets, dry riser, extinguishers. */
public enum TipoExtincion_ValorTipoExtincion {
    Bie, ColumnaSeca, Defusuario, Extintores, Nodefinido;

    /**
     * Returns the constant whose name equals text. "Bie" matches, while "BIE" fails on case and
     * throws LtInvalidValueException.
     */
    public static TipoExtincion_ValorTipoExtincion fromString(String text) throws LtInvalidValueException {
        for (TipoExtincion_ValorTipoExtincion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoExtincion_ValorTipoExtincion");
    }
}
