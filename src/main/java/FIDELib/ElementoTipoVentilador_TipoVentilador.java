/*
 * Maps XML text onto fan kinds: fromString scans the constants in declaration order and returns
 * the one whose name equals the text exactly, so "CentrifugoRadial" matches while
 * "centrifugoRadial", an empty string or null raise LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of fan: axial (propeller, tube, vane), centrifugal (forward, backward curved, radial)... */
public enum ElementoTipoVentilador_TipoVentilador {
    AxialHelicoidal, AxialTubular, AxialTubularConDirectrices, CentrifugoCurvadoAdelante,
    CentrifugoCurvadoHaciaAtras, CentrifugoRadial, Defusuario, Nodefinido, SemiRadial;

    public static ElementoTipoVentilador_TipoVentilador fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoVentilador_TipoVentilador value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoVentilador_TipoVentilador");
    }
}
