/*
 * Keeps the periods in a single collection created with the object; callers add periods through
 * getPeriodo, since there is no setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Conditioning periods (heating, cooling) of a building. */
public class Climatizacion extends XmlObject {

    private final XmlCollection<Periodo> periodo = new XmlCollection<>(Periodo.class);

    public Climatizacion() {
    }

    public XmlCollection<Periodo> getPeriodo() {
        return periodo;
    }
}
