package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the leaves of a window or door. */
public class Hojas extends XmlObject {

    /**
     * Final and never null; leaves are added through the getter.
     */
    private final XmlCollection<Hoja> hoja = new XmlCollection<>(Hoja.class);

    public Hojas() {
    }

    public XmlCollection<Hoja> getHoja() {
        return hoja;
    }
}
