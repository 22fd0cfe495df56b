/*
 * Enumerates boiler installation kinds and parses them from text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of boiler installation: hot water, heating, mixed. */
public enum DatosDescriptivosCaldera_TipoInstalacion {
    Acs, Calefaccion, Mixta;

    /**
     * Returns the first constant whose toString equals text exactly. "Acs" gives Acs, while "ACS"
     * or null throws LtInvalidValueException naming this enum.
     */
    public static DatosDescriptivosCaldera_TipoInstalacion fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosCaldera_TipoInstalacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosCaldera_TipoInstalacion");
    }
}
