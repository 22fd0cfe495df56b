/*
 * Holds a collection of telephone group entries, created once and exposed as the same live
 * instance.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the telephone numbers of an electronic address. */
public class TelefonosA extends XmlObject {

    /**
     * Final and initialised here, so every caller shares one non-null collection. There is no
     * setter, and changes are made by editing what the getter returns.
     */
    private final XmlCollection<DireccionElectronicaType_Telefonos_Group> direccionElectronicaType_Telefonos_Group = new XmlCollection<>(DireccionElectronicaType_Telefonos_Group.class);

    public TelefonosA() {
    }

    public XmlCollection<DireccionElectronicaType_Telefonos_Group> getDireccionElectronicaType_Telefonos_Group() {
        return direccionElectronicaType_Telefonos_Group;
    }
}
