package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the ground layers of a site's terrain. */
public class CapasTerreno extends XmlObject {

    /**
     * Never null: it starts empty, and the getter hands out this same live collection.
     */
    private final XmlCollection<CapaTerreno> capaTerreno = new XmlCollection<>(CapaTerreno.class);

    public CapasTerreno() {
    }

    public XmlCollection<CapaTerreno> getCapaTerreno() {
        return capaTerreno;
    }
}
