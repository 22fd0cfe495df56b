/*
 * Keeps construction-element ids in a string collection made once per instance; the getter returns
 * that live collection, so adding ids means editing it directly.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of construction element ids. */
public class ListaElementosConstructivos extends XmlObject {

    private final XmlCollection<String> idElementoConstructivo = new XmlCollection<>(String.class);

    public ListaElementosConstructivos() {
    }

    public XmlCollection<String> getIdElementoConstructivo() {
        return idElementoConstructivo;
    }
}
