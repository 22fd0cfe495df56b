/*
 * Keeps room ids in a final string collection; the getter returns that same instance every time it
 * is called.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of room ids. */
public class ListaRecintos extends XmlObject {

    private final XmlCollection<String> idRecinto = new XmlCollection<>(String.class);

    public ListaRecintos() {
    }

    public XmlCollection<String> getIdRecinto() {
        return idRecinto;
    }
}
