/*
 * Holds user-defined properties in a final collection created with the object. getPropiedad
 * returns that same collection for callers to fill.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** User-defined properties. */
public class DefUsuario extends XmlObject {

    private final XmlCollection<TipoPropiedadUsuario> propiedad = new XmlCollection<>(TipoPropiedadUsuario.class);

    public DefUsuario() {
    }

    public XmlCollection<TipoPropiedadUsuario> getPropiedad() {
        return propiedad;
    }
}
