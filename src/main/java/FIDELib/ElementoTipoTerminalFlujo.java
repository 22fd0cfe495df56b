package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;

/** Flow terminal element type. */
public class ElementoTipoTerminalFlujo extends XmlObject {

    /**
     * Carries no fields of its own, so there is nothing to set or read.
     */
    public ElementoTipoTerminalFlujo() {
    }
}
