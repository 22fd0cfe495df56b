/*
 * Lists the two project phases and turns text back into a constant by exact name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Project phases of a task: basic, execution. */
public enum Tarea_FaseProyecto {
    Basico, Ejecucion;

    /**
     * Linear scan over both constants. "Ejecucion" returns Ejecucion, and any other spelling or
     * case throws LtInvalidValueException.
     */
    public static Tarea_FaseProyecto fromString(String text) throws LtInvalidValueException {
        for (Tarea_FaseProyecto value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        throw new LtInvalidValueException("'" + text + "' is not a value of Tarea_FaseProyecto");
    }
}
