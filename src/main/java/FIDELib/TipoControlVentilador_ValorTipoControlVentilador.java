/*
 * Six fan control kinds, with a lookup from constant name to value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Fan control types: inlet vanes, constant flow, discharge dampers, variable speed. */
public enum TipoControlVentilador_ValorTipoControlVentilador {
    AlabesEntrada, CaudalConstante, CompuertasDescarga, Defusuario, Nodefinido, VelocidadVariable;

    /**
     * Compares text exactly, case included, with each name in turn. "Alabes" and "alabesEntrada"
     * are both rejected with LtInvalidValueException.
     */
    public static TipoControlVentilador_ValorTipoControlVentilador fromString(String text) throws LtInvalidValueException {
        for (TipoControlVentilador_ValorTipoControlVentilador value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoControlVentilador_ValorTipoControlVentilador");
    }
}
