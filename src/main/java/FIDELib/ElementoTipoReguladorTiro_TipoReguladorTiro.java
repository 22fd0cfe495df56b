/*
 * Parses text into one of twelve damper kinds, matching each constant's name exactly and
 * case-sensitively.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of damper: air, pressure differential, exhaust, smoke extractor, fire, smoke, gravity, blast, one-way. */
public enum ElementoTipoReguladorTiro_TipoReguladorTiro {
    Aire, Defusuario, DiferencialPresion, Escape, ExtractorGasHumo, Fuego, Fuegoyhumo, Gravedad,
    Humo, Nodefinido, Rafaga, Unidireccional;

    public static ElementoTipoReguladorTiro_TipoReguladorTiro fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoReguladorTiro_TipoReguladorTiro value : values()) {
            // Case matters: "Fuegoyhumo" returns Fuegoyhumo while "FuegoYHumo" throws. Renaming a
            // constant changes the text it accepts.
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoReguladorTiro_TipoReguladorTiro");
    }
}
