/*
 * Holds thermal-bridge ids in a string collection created once per object; the getter returns it
 * directly, so callers edit it in place.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of thermal bridge ids. */
public class ListaPuentesTermicos extends XmlObject {

    private final XmlCollection<String> idPuenteTermico = new XmlCollection<>(String.class);

    public ListaPuentesTermicos() {
    }

    public XmlCollection<String> getIdPuenteTermico() {
        return idPuenteTermico;
    }
}
