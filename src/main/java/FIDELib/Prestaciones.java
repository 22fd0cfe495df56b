/*
 * Wraps one typed collection of Prestacion entries; the field is final and built at construction,
 * so the getter always returns the same non-null collection for callers to fill.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the performances of a quality assessment. */
public class Prestaciones extends XmlObject {

    private final XmlCollection<Prestacion> prestacion = new XmlCollection<>(Prestacion.class);

    public Prestaciones() {
    }

    public XmlCollection<Prestacion> getPrestacion() {
        return prestacion;
    }
}
