/*
 * Enumerates thirteen electric heater kinds and converts their names from text back into
 * constants.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of electric heater: storage heaters, dark heat, heating wire, infrared, radiant panel, electric radiator, resistance... */
public enum ElementoTipoCactorElectrico_TipoCalefactorElectrico {
    AcumuladorDinamico, AcumuladorEstatico, CalorNegro, Defusuario, HiloCaliente, Infrarrojo,
    Nodefinido, PanelRadiante, RadiadorElectrico, Resistencia, ResistenciaAceite, Termoventilacion,
    Ventiloconvector;

    /**
     * Constants are compared in declaration order, and the names are distinct, so at most one
     * matches. "Resistencia" returns Resistencia and never ResistenciaAceite, because equals
     * compares the whole string, not a prefix. Unknown text, including null, throws
     * LtInvalidValueException.
     */
    public static ElementoTipoCactorElectrico_TipoCalefactorElectrico fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoCactorElectrico_TipoCalefactorElectrico value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoCactorElectrico_TipoCalefactorElectrico");
    }
}
