/*
 * Wraps one string collection of ids, made when the object is built; the getter returns it
 * directly, so callers' edits change this object's contents.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of coil ids. */
public class ListaBaterias extends XmlObject {

    private final XmlCollection<String> idBateria = new XmlCollection<>(String.class);

    public ListaBaterias() {
    }

    public XmlCollection<String> getIdBateria() {
        return idBateria;
    }
}
