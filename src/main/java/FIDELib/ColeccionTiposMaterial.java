/*
 * Stores material types as FicheroFIDE_ColeccionTiposMaterial_Group entries in one collection
 * built at construction.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's material types. */
public class ColeccionTiposMaterial extends XmlObject {

    private final XmlCollection<FicheroFIDE_ColeccionTiposMaterial_Group> ficheroFIDE_ColeccionTiposMaterial_Group = new XmlCollection<>(FicheroFIDE_ColeccionTiposMaterial_Group.class);

    public ColeccionTiposMaterial() {
    }

    /**
     * Hands out the live collection rather than a copy; because the field is final, it is never
     * null or replaced.
     */
    public XmlCollection<FicheroFIDE_ColeccionTiposMaterial_Group> getFicheroFIDE_ColeccionTiposMaterial_Group() {
        return ficheroFIDE_ColeccionTiposMaterial_Group;
    }
}
