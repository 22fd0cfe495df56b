/*
 * Holds beam ids in a final string collection; the getter returns that live instance, so it is
 * never null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of beam ids. */
public class ListaVigas extends XmlObject {

    private final XmlCollection<String> idViga = new XmlCollection<>(String.class);

    public ListaVigas() {
    }

    public XmlCollection<String> getIdViga() {
        return idViga;
    }
}
