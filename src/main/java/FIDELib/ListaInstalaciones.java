/*
 * Holds installation ids in a string collection created with the object; the field is final, so
 * the getter always returns the same non-null collection.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of installation ids. */
public class ListaInstalaciones extends XmlObject {

    private final XmlCollection<String> idInstalacion = new XmlCollection<>(String.class);

    public ListaInstalaciones() {
    }

    public XmlCollection<String> getIdInstalacion() {
        return idInstalacion;
    }
}
