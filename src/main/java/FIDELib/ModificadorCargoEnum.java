package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Rank modifiers of a job position: apprentice, assistant, foreman, head, first and second class tradesman. */
public enum ModificadorCargoEnum {
    Aprendiz, Ayudante, Contramaestre, Defusuario, Jefe, Nodefinido, OficialPrimera,
    OficialSegunda;

    /**
     * Matches the constant name exactly and case-sensitively. Null or unknown text throws
     * LtInvalidValueException naming the input.
     */
    public static ModificadorCargoEnum fromString(String text) throws LtInvalidValueException {
        for (ModificadorCargoEnum value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ModificadorCargoEnum");
    }
}
