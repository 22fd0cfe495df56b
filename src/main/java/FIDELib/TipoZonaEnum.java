package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of use zone: access and circulation, rest, training and work, personal hygiene, eating, cleaning, food preparation... */
public enum TipoZonaEnum {
    AccesoYDesplazamiento, Defusuario, Descanso, FormacionYTrabajo, HigienePersonal,
    IngestionDeAlimentos, LimpiezaDeLasCosas, Nodefinido, PreparacionDeAlimentos, RelacionYOcio,
    ZonaDePaso;

    /**
     * Accepts only exact constant names such as "ZonaDePaso"; any other text, null included,
     * throws LtInvalidValueException with the text quoted.
     */
    public static TipoZonaEnum fromString(String text) throws LtInvalidValueException {
        for (TipoZonaEnum value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of TipoZonaEnum");
    }
}
