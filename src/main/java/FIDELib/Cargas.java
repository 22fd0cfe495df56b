/*
 * Holds the loads in a collection created once per instance; callers change its contents through
 * getCarga.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of loads on a structural element. */
public class Cargas extends XmlObject {

    private final XmlCollection<Carga> carga = new XmlCollection<>(Carga.class);

    public Cargas() {
    }

    public XmlCollection<Carga> getCarga() {
        return carga;
    }
}
