/*
 * Keeps construction element types as FicheroFIDE_ColeccionTipomentosConstructivos_Group entries
 * in a single collection created at construction.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's construction element types. */
public class ColeccionTiposElementosConstructivos extends XmlObject {

    private final XmlCollection<FicheroFIDE_ColeccionTipomentosConstructivos_Group> ficheroFIDE_ColeccionTipentosConstructivos_Group = new XmlCollection<>(FicheroFIDE_ColeccionTipomentosConstructivos_Group.class);

    public ColeccionTiposElementosConstructivos() {
    }

    /**
     * Returns the same final instance on each call, never null; with no setter, this reference is
     * the only way to add or remove types.
     */
    public XmlCollection<FicheroFIDE_ColeccionTipomentosConstructivos_Group> getFicheroFIDE_ColeccionTipentosConstructivos_Group() {
        return ficheroFIDE_ColeccionTipentosConstructivos_Group;
    }
}
