package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Composition of a room: the rooms it contains. */
public class ComposicionRecinto extends XmlObject {

    /**
     * Final and built with the object, so getRecinto never returns null; nested rooms are added to
     * it directly.
     */
    private final XmlCollection<Recinto> recinto = new XmlCollection<>(Recinto.class);

    public ComposicionRecinto() {
    }

    public XmlCollection<Recinto> getRecinto() {
        return recinto;
    }
}
