/*
 * Holds installations as SubGrpInstalacion entries; the collection is created once with the
 * object, and callers add to it through the getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's installations. */
public class ColeccionInstalaciones extends XmlObject {

    private final XmlCollection<SubGrpInstalacion> instalacion = new XmlCollection<>(SubGrpInstalacion.class);

    public ColeccionInstalaciones() {
    }

    public XmlCollection<SubGrpInstalacion> getInstalacion() {
        return instalacion;
    }
}
