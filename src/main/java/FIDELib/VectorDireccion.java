/*
 * Coordinates are kept as a growable collection of Double; nothing here fixes how many there are.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Direction vector: its coordinates. */
public class VectorDireccion extends XmlObject {

    /**
     * Final and created eagerly; getCoordenada returns this same live collection, which is empty
     * at the start.
     */
    private final XmlCollection<Double> coordenada = new XmlCollection<>(Double.class);

    public VectorDireccion() {
    }

    public XmlCollection<Double> getCoordenada() {
        return coordenada;
    }
}
