/*
 * Stores a polygon's Cartesian points in one final collection that starts empty.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Polygon: its Cartesian points. */
public class Poligono extends XmlObject {

    private final XmlCollection<PuntoCartesiano> puntoCartesiano = new XmlCollection<>(PuntoCartesiano.class);

    public Poligono() {
    }

    /**
     * Points are added through the returned collection; nothing here enforces a minimum count or
     * closure.
     */
    public XmlCollection<PuntoCartesiano> getPuntoCartesiano() {
        return puntoCartesiano;
    }
}
