/*
 * Wraps one string collection of accessory ids, created with the object and never replaced; the
 * getter returns that same live instance for callers to fill.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the ids of an installation element's accessories. */
public class ListaAccesoriosElementos extends XmlObject {

    private final XmlCollection<String> idAccesorioElementos = new XmlCollection<>(String.class);

    public ListaAccesoriosElementos() {
    }

    public XmlCollection<String> getIdAccesorioElementos() {
        return idAccesorioElementos;
    }
}
