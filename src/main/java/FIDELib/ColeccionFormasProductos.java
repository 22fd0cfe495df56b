/*
 * Stores product shapes in a single collection of FormaProducto that is final and built at
 * construction, so the getter never returns null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's product shapes. */
public class ColeccionFormasProductos extends XmlObject {

    private final XmlCollection<FormaProducto> formaProducto = new XmlCollection<>(FormaProducto.class);

    public ColeccionFormasProductos() {
    }

    public XmlCollection<FormaProducto> getFormaProducto() {
        return formaProducto;
    }
}
