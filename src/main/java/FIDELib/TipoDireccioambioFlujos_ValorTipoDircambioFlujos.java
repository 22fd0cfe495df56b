/*
 * Five flow-exchange directions used by TipoDireccionIntercambioFlujos, with a lookup by name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Flow exchange directions of a cooling tower: counterflow, parallel, crossflow. */
public enum TipoDireccioambioFlujos_ValorTipoDircambioFlujos {
    Contracorriente, Defusuario, DireccionParalela, DireccionPerpendicular, Nodefinido;

    /**
     * Scans all five constants in order. Only an exact name such as "Contracorriente" returns a
     * value; any other text, null included, throws LtInvalidValueException.
     */
    public static TipoDireccioambioFlujos_ValorTipoDircambioFlujos fromString(String text) throws LtInvalidValueException {
        for (TipoDireccioambioFlujos_ValorTipoDircambioFlujos value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoDireccioambioFlujos_ValorTipoDircambioFlujos");
    }
}
