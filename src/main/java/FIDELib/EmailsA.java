/*
 * Holds e-mail entries in one collection that is created with the object and never replaced, so
 * callers add, remove and read entries through the returned collection itself.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the e-mail addresses of an electronic address. */
public class EmailsA extends XmlObject {

    private final XmlCollection<DireccionElectronicaType_Emails_Group> direccionElectronicaType_Emails_Group = new XmlCollection<>(DireccionElectronicaType_Emails_Group.class);

    public EmailsA() {
    }

    public XmlCollection<DireccionElectronicaType_Emails_Group> getDireccionElectronicaType_Emails_Group() {
        return direccionElectronicaType_Emails_Group;
    }
}
