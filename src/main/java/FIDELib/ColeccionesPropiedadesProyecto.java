/*
 * Holds the project's property sets as ConjuntoPropiedadesProyecto entries in a collection that
 * exists from construction and is never replaced.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the project's property sets. */
public class ColeccionesPropiedadesProyecto extends XmlObject {

    private final XmlCollection<ConjuntoPropiedadesProyecto> conjuntoPropiedadesProyecto = new XmlCollection<>(ConjuntoPropiedadesProyecto.class);

    public ColeccionesPropiedadesProyecto() {
    }

    /**
     * Every call returns that same instance, so edits made through it persist.
     */
    public XmlCollection<ConjuntoPropiedadesProyecto> getConjuntoPropiedadesProyecto() {
        return conjuntoPropiedadesProyecto;
    }
}
