/*
 * Keeps control units in a final collection of UnidadControl made with the object; callers change
 * it in place through the instance the getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's control units. */
public class ColeccionUnidadesControl extends XmlObject {

    private final XmlCollection<UnidadControl> unidadControl = new XmlCollection<>(UnidadControl.class);

    public ColeccionUnidadesControl() {
    }

    public XmlCollection<UnidadControl> getUnidadControl() {
        return unidadControl;
    }
}
