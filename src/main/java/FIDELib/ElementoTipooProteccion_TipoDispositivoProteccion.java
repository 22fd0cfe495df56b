/*
 * Maps XML text onto protection device kinds by a linear scan with exact, case-sensitive matching;
 * because whole names are compared, "RompedorCircuitos" never matches
 * RompedorCircuitosCorrienteResidual, and unknown text, including null, throws
 * LtInvalidValueException.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of protection device: fuse, circuit breaker, residual current breaker, earthing, varistor. */
public enum ElementoTipooProteccion_TipoDispositivoProteccion {
    Defusuario, Fusible, Nodefinido, RompedorCircuitos, RompedorCircuitosCorrienteResidual,
    TomaTierra, Varistor;

    public static ElementoTipooProteccion_TipoDispositivoProteccion fromString(String text) throws LtInvalidValueException {
        for (ElementoTipooProteccion_TipoDispositivoProteccion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipooProteccion_TipoDispositivoProteccion");
    }
}
