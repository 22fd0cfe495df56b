/*
 * Lists door type values and maps text to a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Door types: building or dwelling entrance, lift, emergency, garage, interior. */
public enum TipoPuerta_ValorTipoPuerta {
    AccesoEdificio, AccesoVivienda, Ascensor, Defusuario, Emergencia, Garaje, InteriorEdificio,
    InteriorVivienda, Nodefinido;

    /**
     * Case-sensitive name lookup; "Garaje" resolves, while "garaje", "" or null throws
     * LtInvalidValueException.
     */
    public static TipoPuerta_ValorTipoPuerta fromString(String text) throws LtInvalidValueException {
        for (TipoPuerta_ValorTipoPuerta value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoPuerta_ValorTipoPuerta");
    }
}
