/*
 * Keeps the file's equipment in a collection of EquipoType created with the object and modified
 * only through the instance the getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's equipment. */
public class ColeccionEquipos extends XmlObject {

    private final XmlCollection<EquipoType> equipo = new XmlCollection<>(EquipoType.class);

    public ColeccionEquipos() {
    }

    public XmlCollection<EquipoType> getEquipo() {
        return equipo;
    }
}
