/*
 * Stores a point's coordinates as a collection of Float values; the number of coordinates is not
 * fixed or checked here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Cartesian point: its coordinates. */
public class PuntoCartesiano extends XmlObject {

    private final XmlCollection<Float> coordenada = new XmlCollection<>(Float.class);

    public PuntoCartesiano() {
    }

    public XmlCollection<Float> getCoordenada() {
        return coordenada;
    }
}
