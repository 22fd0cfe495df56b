/*
 * Lists ramp layout values and resolves text to a constant by its declared name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Ramp types: straight in one or two flights, with 90 or 180 degree turns, spiral. */
public enum TipoRampa_ValorTipoRampa {
    CambioDireccion180UnTramo, CambioDireccion90DosTramos, Defusuario,
    DosCambiosDireccion90TresTramos, Espiral, Nodefinido, RectaDosTramos, RectaUnTramo;

    /**
     * Loops over the constants comparing names exactly; "Espiral" yields Espiral, but "espiral" or
     * null throws LtInvalidValueException.
     */
    public static TipoRampa_ValorTipoRampa fromString(String text) throws LtInvalidValueException {
        for (TipoRampa_ValorTipoRampa value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoRampa_ValorTipoRampa");
    }
}
