/*
 * Keeps performance ids in one final string collection; any change goes through the instance
 * returned by getIdPrestacion.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of performance ids. */
public class ListaPrestaciones extends XmlObject {

    private final XmlCollection<String> idPrestacion = new XmlCollection<>(String.class);

    public ListaPrestaciones() {
    }

    public XmlCollection<String> getIdPrestacion() {
        return idPrestacion;
    }
}
