/*
 * Holds installation components as SubGrpComponenteInstalacion entries in a collection fixed at
 * construction.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's installation components. */
public class ColeccionComponentesInstalaciones extends XmlObject {

    private final XmlCollection<SubGrpComponenteInstalacion> componenteInstalacion = new XmlCollection<>(SubGrpComponenteInstalacion.class);

    public ColeccionComponentesInstalaciones() {
    }

    /**
     * Returns the stored collection itself rather than a copy, so anything added there becomes
     * part of this object.
     */
    public XmlCollection<SubGrpComponenteInstalacion> getComponenteInstalacion() {
        return componenteInstalacion;
    }
}
