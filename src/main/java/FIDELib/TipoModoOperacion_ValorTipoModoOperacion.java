/*
 * Enumerates operating-mode values and converts text to a constant by its declared name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Operating modes: seasonal temperature change, on demand, scheduled, permanent availability. */
public enum TipoModoOperacion_ValorTipoModoOperacion {
    CambioEstacionalTemperatura, Defusuario, DisponibilidadBajoDemanda, DisponibilidadHorario,
    DisponibilidadPermanente, Nodefinido;

    /**
     * Walks every constant and compares names with equals. For example, "DisponibilidadHorario"
     * resolves, but a differently cased string, an empty string or null throws
     * LtInvalidValueException naming this enum.
     */
    public static TipoModoOperacion_ValorTipoModoOperacion fromString(String text) throws LtInvalidValueException {
        for (TipoModoOperacion_ValorTipoModoOperacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoModoOperacion_ValorTipoModoOperacion");
    }
}
