/*
 * Holds geometric entities as SubGrpEntidadGeometrica entries in one final collection; changes go
 * through the reference the getter returns, as no setter exists.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's geometric entities. */
public class ColeccionEntidadesGeometricas extends XmlObject {

    private final XmlCollection<SubGrpEntidadGeometrica> entidadGeometrica = new XmlCollection<>(SubGrpEntidadGeometrica.class);

    public ColeccionEntidadesGeometricas() {
    }

    public XmlCollection<SubGrpEntidadGeometrica> getEntidadGeometrica() {
        return entidadGeometrica;
    }
}
