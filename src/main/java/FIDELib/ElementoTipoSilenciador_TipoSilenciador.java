/*
 * Parses text into one of five silencer kinds by exact constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of silencer: flat oval, rectangular, round. */
public enum ElementoTipoSilenciador_TipoSilenciador {
    Defusuario, Nodefinido, OvalSuelo, Rectangular, Redondo;

    public static ElementoTipoSilenciador_TipoSilenciador fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoSilenciador_TipoSilenciador value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Any other text, null included, throws; "Redondo" succeeds while "redondo" fails here.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoSilenciador_TipoSilenciador");
    }
}
