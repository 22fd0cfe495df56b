/*
 * Groups a name with a collection of user properties. The name is a replaceable reference, while
 * the property collection is fixed per instance and changes only through its contents.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** User-defined category of properties: its name and properties. */
public class CategoriaDefUsuario extends XmlObject {

    private Nombre nombre;
    /**
     * Never null; it starts empty and is typed to TipoPropiedadUsuario.
     */
    private final XmlCollection<TipoPropiedadUsuario> propiedad = new XmlCollection<>(TipoPropiedadUsuario.class);

    public CategoriaDefUsuario() {
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public XmlCollection<TipoPropiedadUsuario> getPropiedad() {
        return propiedad;
    }
}
