package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of filter: oil in air, odours, particles in water, air or fluid. */
public enum ElementoTipoFiltro_TipoFiltro {
    AceiteAire, Defusuario, Nodefinido, OloresAire, ParticulasAgua, ParticulasAire,
    ParticulasFluido;

    /**
     * Matches text exactly and case-sensitively against constant names, so "AceiteAire" parses but
     * "aceiteaire" does not. Null or unknown text throws LtInvalidValueException.
     */
    public static ElementoTipoFiltro_TipoFiltro fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoFiltro_TipoFiltro value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoFiltro_TipoFiltro");
    }
}
