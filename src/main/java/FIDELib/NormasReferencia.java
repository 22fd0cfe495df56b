/*
 * Keeps reference standards as plain strings in one final collection that is never replaced, so
 * all edits go through the returned collection.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of reference standards. */
public class NormasReferencia extends XmlObject {

    private final XmlCollection<String> normaReferencia = new XmlCollection<>(String.class);

    public NormasReferencia() {
    }

    public XmlCollection<String> getNormaReferencia() {
        return normaReferencia;
    }
}
