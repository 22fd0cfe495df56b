/*
 * Holds full Zona objects, not ids, in a final collection created at construction; getZona returns
 * that live, initially empty collection for adding and removing.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Use zones of a building work. */
public class ZonasSegunUso extends XmlObject {

    private final XmlCollection<Zona> zona = new XmlCollection<>(Zona.class);

    public ZonasSegunUso() {
    }

    public XmlCollection<Zona> getZona() {
        return zona;
    }
}
