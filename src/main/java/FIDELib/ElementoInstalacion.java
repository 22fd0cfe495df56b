/*
 * Carries no state of its own; only what XmlObject provides.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;

/** Installation element. */
public class ElementoInstalacion extends XmlObject {

    public ElementoInstalacion() {
    }
}
