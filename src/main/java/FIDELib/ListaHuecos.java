/*
 * Keeps opening ids in a string collection fixed when the object is built; getIdHueco returns it
 * live, and there is no separate add method.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of opening ids. */
public class ListaHuecos extends XmlObject {

    private final XmlCollection<String> idHueco = new XmlCollection<>(String.class);

    public ListaHuecos() {
    }

    public XmlCollection<String> getIdHueco() {
        return idHueco;
    }
}
