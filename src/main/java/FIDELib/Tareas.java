/*
 * Holds an ordered collection of tasks, created once and exposed through its getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the tasks of a role. */
public class Tareas extends XmlObject {

    /**
     * Final and created in the field initialiser, so the collection is never null and never
     * replaced. Callers add tasks to the instance the getter returns.
     */
    private final XmlCollection<Tarea> tarea = new XmlCollection<>(Tarea.class);

    public Tareas() {
    }

    public XmlCollection<Tarea> getTarea() {
        return tarea;
    }
}
