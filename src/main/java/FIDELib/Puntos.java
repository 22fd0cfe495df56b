/*
 * Groups PuntoCartesiano entries in one final collection created at construction; the getter
 * returns that same instance for reading and filling.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Points of a polyline. */
public class Puntos extends XmlObject {

    private final XmlCollection<PuntoCartesiano> puntoCartesiano = new XmlCollection<>(PuntoCartesiano.class);

    public Puntos() {
    }

    public XmlCollection<PuntoCartesiano> getPuntoCartesiano() {
        return puntoCartesiano;
    }
}
