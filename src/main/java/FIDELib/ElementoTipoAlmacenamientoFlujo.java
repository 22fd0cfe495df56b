/*
 * Has no fields of its own and adds nothing beyond XmlObject.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;

/** Flow storage element type. */
public class ElementoTipoAlmacenamientoFlujo extends XmlObject {

    public ElementoTipoAlmacenamientoFlujo() {
    }
}
