/*
 * Keeps installation element types, each a SubGrpElementoInstalacionTipo, in a collection that
 * exists from construction onward.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's installation element types. */
public class ColeccionElementosInstalacionTipo extends XmlObject {

    private final XmlCollection<SubGrpElementoInstalacionTipo> elementoInstalacionTipo = new XmlCollection<>(SubGrpElementoInstalacionTipo.class);

    public ColeccionElementosInstalacionTipo() {
    }

    /**
     * Every call returns the same instance, so changes made by one caller are seen by all.
     */
    public XmlCollection<SubGrpElementoInstalacionTipo> getElementoInstalacionTipo() {
        return elementoInstalacionTipo;
    }
}
