/*
 * Keeps all representations of a product shape in one final collection of RepresentacionForma
 * entries; there is no setter, so the collection changes only through its getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the representations of a product shape. */
public class Representaciones extends XmlObject {

    private final XmlCollection<RepresentacionForma> representacionForma = new XmlCollection<>(RepresentacionForma.class);

    public Representaciones() {
    }

    public XmlCollection<RepresentacionForma> getRepresentacionForma() {
        return representacionForma;
    }
}
