package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Spatial organisation of a building work: its sites. */
public class OrganizacionEspacial extends XmlObject {

    /**
     * Final and never null. Sites are added and removed through the collection that getSitio
     * returns.
     */
    private final XmlCollection<Sitio> sitio = new XmlCollection<>(Sitio.class);

    public OrganizacionEspacial() {
    }

    public XmlCollection<Sitio> getSitio() {
        return sitio;
    }
}
