/*
 * Seventeen stair type constants, with a lookup from their exact names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Stair types: straight, curved, with 90 or 180 degree turns, split, in one, two or three flights... */
public enum TipoEscalera_ValorTipoEscalera {
    CambioDireccion180DosTramos, CambioDireccion90DosTramos, CurvaDosTramos, CurvaUnTramo,
    Defusuario, Desdoblada, DosCambiosDireccion90TresTramos, DosGiros90UnTramo, Espiral,
    Giro180UnTramo, Giro90UnTramo, Imperial, Nodefinido, RectaDosTramos, RectaUnTramo,
    TresCambiosDireccion90CuatroTramos, TresGiros90UnTramo;

    /**
     * Tests names in declaration order, so a miss costs all 17 comparisons. Matching is
     * whole-string, so "Giro90UnTramo" and "DosGiros90UnTramo" resolve to different constants, and
     * "Giro90" throws.
     */
    public static TipoEscalera_ValorTipoEscalera fromString(String text) throws LtInvalidValueException {
        for (TipoEscalera_ValorTipoEscalera value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoEscalera_ValorTipoEscalera");
    }
}
