package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the roles of a person. */
public class Roles extends XmlObject {

    /**
     * Final and created once, so getRol never returns null.
     */
    private final XmlCollection<Rol> rol = new XmlCollection<>(Rol.class);

    public Roles() {
    }

    public XmlCollection<Rol> getRol() {
        return rol;
    }
}
