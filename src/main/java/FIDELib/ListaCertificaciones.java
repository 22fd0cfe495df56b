/*
 * Holds certificate ids in a final string collection; with no setter, the only way to change them
 * is to edit the collection the getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of certificate ids. */
public class ListaCertificaciones extends XmlObject {

    private final XmlCollection<String> idCertificado = new XmlCollection<>(String.class);

    public ListaCertificaciones() {
    }

    public XmlCollection<String> getIdCertificado() {
        return idCertificado;
    }
}
