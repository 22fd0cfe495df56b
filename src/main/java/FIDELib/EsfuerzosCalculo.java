/*
 * Keeps force and moment groups in one collection built with the object, so the getter never
 * returns null and entries are added through it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Design forces and moments of a structural element. */
public class EsfuerzosCalculo extends XmlObject {

    private final XmlCollection<EsfuerzosCalculo_Group> esfuerzosCalculo_Group = new XmlCollection<>(EsfuerzosCalculo_Group.class);

    public EsfuerzosCalculo() {
    }

    public XmlCollection<EsfuerzosCalculo_Group> getEsfuerzosCalculo_Group() {
        return esfuerzosCalculo_Group;
    }
}
