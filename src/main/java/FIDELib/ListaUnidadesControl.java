/*
 * Keeps control-unit ids in a string collection fixed at construction; getIdUnidadControl returns
 * that live collection, and it is never null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of control unit ids. */
public class ListaUnidadesControl extends XmlObject {

    private final XmlCollection<String> idUnidadControl = new XmlCollection<>(String.class);

    public ListaUnidadesControl() {
    }

    public XmlCollection<String> getIdUnidadControl() {
        return idUnidadControl;
    }
}
