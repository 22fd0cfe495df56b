/*
 * Holds equipment types as EquipoTipoType entries in one collection that is created with the
 * object and changed only through the getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's equipment types. */
public class ColeccionTiposEquipos extends XmlObject {

    private final XmlCollection<EquipoTipoType> equipoTipo = new XmlCollection<>(EquipoTipoType.class);

    public ColeccionTiposEquipos() {
    }

    public XmlCollection<EquipoTipoType> getEquipoTipo() {
        return equipoTipo;
    }
}
