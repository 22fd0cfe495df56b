package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the layers of a layered material. */
public class Capas extends XmlObject {

    /**
     * Final and created empty; callers add layers to the instance the getter returns.
     */
    private final XmlCollection<Capa> capa = new XmlCollection<>(Capa.class);

    public Capas() {
    }

    public XmlCollection<Capa> getCapa() {
        return capa;
    }
}
