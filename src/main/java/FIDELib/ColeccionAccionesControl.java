/*
 * Wraps the control actions in a single collection created at construction; there is no setter, so
 * the list changes only through the getter's result.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's control actions. */
public class ColeccionAccionesControl extends XmlObject {

    private final XmlCollection<AccionControl> accionControl = new XmlCollection<>(AccionControl.class);

    public ColeccionAccionesControl() {
    }

    public XmlCollection<AccionControl> getAccionControl() {
        return accionControl;
    }
}
