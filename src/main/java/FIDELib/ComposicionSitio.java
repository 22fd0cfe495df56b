/*
 * Holds three collections of a site: buildings, amenities and nested sites. Each is created once
 * and filled through its getter. Because a site can contain Sitio entries, the structure can nest
 * to any depth.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Composition of a site: its buildings, amenities and sub-sites. */
public class ComposicionSitio extends XmlObject {

    /**
     * These fields are final, so the getters never return null and always return the same
     * instances.
     */
    private final XmlCollection<Edificio> edificio = new XmlCollection<>(Edificio.class);
    private final XmlCollection<Equipamiento> equipamiento = new XmlCollection<>(Equipamiento.class);
    private final XmlCollection<Sitio> sitio = new XmlCollection<>(Sitio.class);

    public ComposicionSitio() {
    }

    public XmlCollection<Edificio> getEdificio() {
        return edificio;
    }

    public XmlCollection<Equipamiento> getEquipamiento() {
        return equipamiento;
    }

    public XmlCollection<Sitio> getSitio() {
        return sitio;
    }
}
