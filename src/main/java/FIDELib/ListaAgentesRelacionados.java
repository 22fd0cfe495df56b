/*
 * Wraps one collection of AgenteRelacionado objects; the field is final and set when the object is
 * built, so the getter always returns the same non-null instance, which callers edit in place.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the agents related to a document. */
public class ListaAgentesRelacionados extends XmlObject {

    private final XmlCollection<AgenteRelacionado> agenteRelacionado = new XmlCollection<>(AgenteRelacionado.class);

    public ListaAgentesRelacionados() {
    }

    public XmlCollection<AgenteRelacionado> getAgenteRelacionado() {
        return agenteRelacionado;
    }
}
