/*
 * Holds fax entries in a collection created with the object and never replaced; the getter returns
 * that same collection, through which entries are added and removed.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the fax numbers of an electronic address. */
public class FaxesA extends XmlObject {

    private final XmlCollection<DireccionElectronicaType_Faxes_Group> direccionElectronicaType_Faxes_Group = new XmlCollection<>(DireccionElectronicaType_Faxes_Group.class);

    public FaxesA() {
    }

    public XmlCollection<DireccionElectronicaType_Faxes_Group> getDireccionElectronicaType_Faxes_Group() {
        return direccionElectronicaType_Faxes_Group;
    }
}
