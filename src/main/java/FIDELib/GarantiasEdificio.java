/*
 * Holds a building's guarantees in one collection of Garantia objects, created with the object and
 * returned by its getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the guarantees of a building. */
public class GarantiasEdificio extends XmlObject {

    /**
     * Final, so the same collection lives as long as this object and callers fill it in place.
     */
    private final XmlCollection<Garantia> garantia = new XmlCollection<>(Garantia.class);

    public GarantiasEdificio() {
    }

    public XmlCollection<Garantia> getGarantia() {
        return garantia;
    }
}
