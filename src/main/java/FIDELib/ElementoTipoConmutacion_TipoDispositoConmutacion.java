/*
 * Lists the seven switching device kinds. fromString accepts only exact constant names.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of switching device: disconnector, contactor, switch, emergency stop, starter. */
public enum ElementoTipoConmutacion_TipoDispositoConmutacion {
    ConmutadorDesconexion, Contacto, Defusuario, Interruptor, Nodefinido, ParadaEmergencia,
    Starter;

    /**
     * The match is by equals on each name and is case-sensitive. For example, "Starter" returns
     * Starter, but "starter" or null throws LtInvalidValueException, and the message quotes the
     * rejected text.
     */
    public static ElementoTipoConmutacion_TipoDispositoConmutacion fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoConmutacion_TipoDispositoConmutacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoConmutacion_TipoDispositoConmutacion");
    }
}
