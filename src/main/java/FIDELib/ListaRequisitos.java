/*
 * Holds requirement ids in one string collection made with the object; callers add or remove ids
 * through the returned collection.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of requirement ids. */
public class ListaRequisitos extends XmlObject {

    private final XmlCollection<String> idRequisito = new XmlCollection<>(String.class);

    public ListaRequisitos() {
    }

    public XmlCollection<String> getIdRequisito() {
        return idRequisito;
    }
}
