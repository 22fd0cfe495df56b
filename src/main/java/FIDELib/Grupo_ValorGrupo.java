package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Roles of a layer: thermal insulation, anti-puncture, vapour barrier, air chamber, inner leaf, main leaf, waterproofing, protection... */
public enum Grupo_ValorGrupo {
    AislamientoTermico, AntiadherenteAntipunzonamiento, BarreraVapor, CamaraAire, Defusuario,
    HojaInterior, HojaPrincipal, Impermeabilizante, Nodefinido, Proteccion, RevestimientoExterior,
    RevestimientoInterior, RevestimientoIntermedio, Separadora, SoporteResistente;

    /**
     * Looks up by exact constant name, so the spelling and case of the declared constants are the
     * accepted input; unknown text or null throws.
     */
    public static Grupo_ValorGrupo fromString(String text) throws LtInvalidValueException {
        for (Grupo_ValorGrupo value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Grupo_ValorGrupo");
    }
}
