/*
 * Maps XML text onto valve kinds by a linear, case-sensitive scan over the constants; the text
 * must equal a name exactly, underscore included, so "Llave_gas" matches while "LlaveGas" throws
 * LtInvalidValueException, as does null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of valve: isolating, automatic shut-off, safety shut-off, diverting, pressure relief, air vent... */
public enum ElementoTipoValvula_TipoValvula {
    Aislante, CierreAutomatico, CierreMecanismoSeguridad, Conversion, Defusuario, Descarga, Desvio,
    DobleDeCierreAutomatico, EscapePresion, ExpulsionAire, Extractora, Gas, Grifo, Llave_gas,
    Mezcla, Nodefinido, Parada, ReductoraPresion, Regulacion, Reguladora, Servicio, Vacio, Vapor;

    public static ElementoTipoValvula_TipoValvula fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoValvula_TipoValvula value : values()) {
            // Uses toString, which equals name() here because no constant overrides it.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoValvula_TipoValvula");
    }
}
