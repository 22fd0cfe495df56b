/*
 * Keeps the file's agents in one collection created at construction and never replaced; callers
 * change it through the returned reference.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's agents. */
public class ColeccionAgentes extends XmlObject {

    private final XmlCollection<AgenteType> agente = new XmlCollection<>(AgenteType.class);

    public ColeccionAgentes() {
    }

    public XmlCollection<AgenteType> getAgente() {
        return agente;
    }
}
