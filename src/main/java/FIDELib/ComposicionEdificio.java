/*
 * Holds a building's sub-buildings and rooms in two separate collections, both created at
 * construction and never replaced.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Composition of a building: its sub-buildings and rooms. */
public class ComposicionEdificio extends XmlObject {

    private final XmlCollection<Edificio> edificio = new XmlCollection<>(Edificio.class);
    private final XmlCollection<Recinto> recinto = new XmlCollection<>(Recinto.class);

    public ComposicionEdificio() {
    }

    /**
     * Each getter returns its own live collection, so buildings and rooms are added independently.
     */
    public XmlCollection<Edificio> getEdificio() {
        return edificio;
    }

    public XmlCollection<Recinto> getRecinto() {
        return recinto;
    }
}
