/*
 * Maps the exact text of a constant name back to the constant by scanning values() in declaration
 * order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of surrounding characteristic: acoustic, environmental aggressiveness, climatic, rainfall, seismic and wind zones. */
public enum CaracteristicaDelEntorno_TipoCaracteristicaEntorno {
    Defusuario, Nodefinido, ZonaAcustica, ZonaAgresividadAmbiental, ZonaClimatica,
    ZonaPluviometrica, ZonaSismica, ZonaViento;

    /**
     * The match is exact and case-sensitive on the constant name: "ZonaSismica" returns
     * ZonaSismica, while "zonasismica" or null throws.
     */
    public static CaracteristicaDelEntorno_TipoCaracteristicaEntorno fromString(String text) throws LtInvalidValueException {
        for (CaracteristicaDelEntorno_TipoCaracteristicaEntorno value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Reached only when no constant matched; the message quotes the rejected text.
        throw new LtInvalidValueException("'" + text + "' is not a value of CaracteristicaDelEntorno_TipoCaracteristicaEntorno");
    }
}
