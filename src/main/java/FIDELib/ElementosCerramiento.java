/*
 * Wraps one typed XmlCollection of ElementoCerramiento, created at construction and final, so it
 * is never null; with no setter, callers edit the returned instance.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the enclosure elements of a curtain wall. */
public class ElementosCerramiento extends XmlObject {

    private final XmlCollection<ElementoCerramiento> elementoCerramiento = new XmlCollection<>(ElementoCerramiento.class);

    public ElementosCerramiento() {
    }

    public XmlCollection<ElementoCerramiento> getElementoCerramiento() {
        return elementoCerramiento;
    }
}
