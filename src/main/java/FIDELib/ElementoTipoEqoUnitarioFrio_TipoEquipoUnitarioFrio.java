/*
 * Lists nine packaged cooling unit kinds. fromString turns text into a kind only on an exact,
 * case-sensitive match with a constant name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Kinds of packaged cooling unit: cassette, ducted, console, wall, portable, ceiling, window. */
public enum ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio {
    Casette, Conducto, Consola, Defusuario, Nodefinido, Pared, Portatil, Techo, Ventana;

    /**
     * The scan follows declaration order and returns at the first name that equals text. For
     * example, "Pared" gives Pared, while "pared" or null throws LtInvalidValueException.
     */
    public static ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio fromString(String text) throws LtInvalidValueException {
        for (ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of ElementoTipoEqoUnitarioFrio_TipoEquipoUnitarioFrio");
    }
}
