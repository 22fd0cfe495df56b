package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of installation elements: hot water, pumps and auxiliaries, heating, air conditioning, lighting, cooling, condensing, fans. */
public enum TipoElementos_ValorTipoElementos {
    Acs, BombasYAux, Calefaccion, Climatizacion, Defusuario, Iluminacion, Nodefinido,
    Refrigeracion, SistemasCondensacion, Ventiladores;

    /**
     * Matches constant names exactly, in declaration order; "Acs" resolves but "ACS" does not, and
     * null or unknown text throws LtInvalidValueException.
     */
    public static TipoElementos_ValorTipoElementos fromString(String text) throws LtInvalidValueException {
        for (TipoElementos_ValorTipoElementos value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoElementos_ValorTipoElementos");
    }
}
