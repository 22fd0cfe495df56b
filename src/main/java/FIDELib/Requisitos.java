package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the requirements of a quality assessment. */
public class Requisitos extends XmlObject {

    /**
     * Final and built here, so the getter never returns null and edits go into this list.
     */
    private final XmlCollection<Requisito> requisito = new XmlCollection<>(Requisito.class);

    public Requisitos() {
    }

    public XmlCollection<Requisito> getRequisito() {
        return requisito;
    }
}
