/*
 * Keeps material ids in one final string collection; callers read and change the ids through the
 * collection the getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of material ids. */
public class ListaMateriales extends XmlObject {

    private final XmlCollection<String> idMaterial = new XmlCollection<>(String.class);

    public ListaMateriales() {
    }

    public XmlCollection<String> getIdMaterial() {
        return idMaterial;
    }
}
