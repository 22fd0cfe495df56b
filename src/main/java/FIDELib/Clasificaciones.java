/*
 * Holds an item's classifications in one collection fixed for the life of the instance; callers
 * change it through getClasificacion.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the classifications of an item. */
public class Clasificaciones extends XmlObject {

    private final XmlCollection<Clasificacion> clasificacion = new XmlCollection<>(Clasificacion.class);

    public Clasificaciones() {
    }

    public XmlCollection<Clasificacion> getClasificacion() {
        return clasificacion;
    }
}
