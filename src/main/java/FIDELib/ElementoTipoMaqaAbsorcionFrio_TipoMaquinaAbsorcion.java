/*
 * Names the absorption chiller kinds and converts text to one of them only on an exact,
 * case-sensitive match of the constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of absorption chiller: single stage, double stage, direct fired. */
public enum ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion {
    Defusuario, DobleEtapa, LlamaDirecta, Nodefinido, SimpleEtapa;

    public static ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // Reached when no constant matches, null included; the message quotes the rejected text.
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoMaqaAbsorcionFrio_TipoMaquinaAbsorcion");
    }
}
