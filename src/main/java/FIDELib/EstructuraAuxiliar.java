/*
 * Keeps components in a final collection created at construction, so
 * getComponenteEstructuraAuxiliar always returns the same non-null collection, and entries are
 * changed through it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Auxiliary structure of a curtain wall: its components. */
public class EstructuraAuxiliar extends XmlObject {

    private final XmlCollection<ComponenteEstructuraAuxiliar> componenteEstructuraAuxiliar = new XmlCollection<>(ComponenteEstructuraAuxiliar.class);

    public EstructuraAuxiliar() {
    }

    public XmlCollection<ComponenteEstructuraAuxiliar> getComponenteEstructuraAuxiliar() {
        return componenteEstructuraAuxiliar;
    }
}
