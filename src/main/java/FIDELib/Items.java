package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Items of a shape representation: ids of geometric entities. */
public class Items extends XmlObject {

    /**
     * Final and created once, so the getter never returns null; callers add ids to it directly.
     */
    private final XmlCollection<String> idEntidadGeometrica = new XmlCollection<>(String.class);

    public Items() {
    }

    public XmlCollection<String> getIdEntidadGeometrica() {
        return idEntidadGeometrica;
    }
}
