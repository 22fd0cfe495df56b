/*
 * Keeps materials in one MaterialType collection made at construction; the getter returns that
 * same instance, never null, for in-place changes.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's materials. */
public class ColeccionMateriales extends XmlObject {

    private final XmlCollection<MaterialType> material = new XmlCollection<>(MaterialType.class);

    public ColeccionMateriales() {
    }

    public XmlCollection<MaterialType> getMaterial() {
        return material;
    }
}
