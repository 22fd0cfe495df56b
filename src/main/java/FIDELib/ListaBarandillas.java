/*
 * Wraps a string collection of railing ids; the field is final, so callers change its contents
 * through the getter but cannot swap it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of railing ids. */
public class ListaBarandillas extends XmlObject {

    private final XmlCollection<String> idBarandilla = new XmlCollection<>(String.class);

    public ListaBarandillas() {
    }

    public XmlCollection<String> getIdBarandilla() {
        return idBarandilla;
    }
}
