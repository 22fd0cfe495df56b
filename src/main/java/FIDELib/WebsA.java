/*
 * Holds a final, eagerly created collection of DireccionElectronicaType_Webs_Group entries. The
 * getter hands back that same live collection, empty at the start, so entries are added through it
 * since no setter exists.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the web sites of an electronic address. */
public class WebsA extends XmlObject {

    private final XmlCollection<DireccionElectronicaType_Webs_Group> direccionElectronicaType_Webs_Group = new XmlCollection<>(DireccionElectronicaType_Webs_Group.class);

    public WebsA() {
    }

    public XmlCollection<DireccionElectronicaType_Webs_Group> getDireccionElectronicaType_Webs_Group() {
        return direccionElectronicaType_Webs_Group;
    }
}
