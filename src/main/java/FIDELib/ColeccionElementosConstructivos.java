/*
 * Stores construction elements as FicheroFIDE_ColeccionElementosConstructivos_Group entries in one
 * collection built with the object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's construction elements. */
public class ColeccionElementosConstructivos extends XmlObject {

    private final XmlCollection<FicheroFIDE_ColeccionElementosConstructivos_Group> ficheroFIDE_ColeccionEleentosConstructivos_Group = new XmlCollection<>(FicheroFIDE_ColeccionElementosConstructivos_Group.class);

    public ColeccionElementosConstructivos() {
    }

    /**
     * Returns the same collection instance on every call; the field is final and never null, so
     * callers add entries directly to it.
     */
    public XmlCollection<FicheroFIDE_ColeccionElementosConstructivos_Group> getFicheroFIDE_ColeccionEleentosConstructivos_Group() {
        return ficheroFIDE_ColeccionEleentosConstructivos_Group;
    }
}
