/*
 * Enumerates the two pile cap calculation models and parses them from text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Calculation models of a pile cap: flexible, rigid. */
public enum DatosDescriptivosEncepado_ModeloCalculo {
    Flexible, Rigido;

    /**
     * Matches toString exactly and case-sensitively: "Rigido" returns Rigido, while "rigido" or
     * null throws LtInvalidValueException.
     */
    public static DatosDescriptivosEncepado_ModeloCalculo fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosEncepado_ModeloCalculo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosEncepado_ModeloCalculo");
    }
}
