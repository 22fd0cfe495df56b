/*
 * Five building layout constants, with a lookup from their exact names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Building layouts: semi-detached, detached, between party walls. */
public enum TipoEdificacion_ValorTipoEdificacion {
    Adosada, Aislada, Defusuario, EntreMedianeras, Nodefinido;

    /**
     * Linear, case-sensitive search: "Aislada" returns Aislada, while "aislada" and null both
     * throw LtInvalidValueException.
     */
    public static TipoEdificacion_ValorTipoEdificacion fromString(String text) throws LtInvalidValueException {
        for (TipoEdificacion_ValorTipoEdificacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoEdificacion_ValorTipoEdificacion");
    }
}
