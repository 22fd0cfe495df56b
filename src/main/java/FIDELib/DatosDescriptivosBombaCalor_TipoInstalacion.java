package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of heat pump installation: hot water, heating, mixed. */
public enum DatosDescriptivosBombaCalor_TipoInstalacion {
    Acs, Calefaccion, Mixta;

    /**
     * Matches text exactly against the constant names, case-sensitively; null or any other text
     * throws LtInvalidValueException naming the text.
     */
    public static DatosDescriptivosBombaCalor_TipoInstalacion fromString(String text) throws LtInvalidValueException {
        for (DatosDescriptivosBombaCalor_TipoInstalacion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of DatosDescriptivosBombaCalor_TipoInstalacion");
    }
}
