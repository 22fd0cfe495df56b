/*
 * Holds pile ids in a string collection made at construction; the getter hands out that live
 * instance for editing.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of pile ids. */
public class ListaPilotes extends XmlObject {

    private final XmlCollection<String> idPilote = new XmlCollection<>(String.class);

    public ListaPilotes() {
    }

    public XmlCollection<String> getIdPilote() {
        return idPilote;
    }
}
