/*
 * Groups the auxiliary elements into one collection whose entries are
 * FicheroFIDE_ColeccionElementosAuxiliares_Group items rather than a single element type.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's auxiliary elements (thermal bridges). */
public class ColeccionElementosAuxiliares extends XmlObject {

    private final XmlCollection<FicheroFIDE_ColeccionElementosAuxiliares_Group> ficheroFIDE_ColeccionElementosAuxiliares_Group = new XmlCollection<>(FicheroFIDE_ColeccionElementosAuxiliares_Group.class);

    public ColeccionElementosAuxiliares() {
    }

    /**
     * Returns the collection created with the object; the field is final, so it is never null and
     * callers fill it in place.
     */
    public XmlCollection<FicheroFIDE_ColeccionElementosAuxiliares_Group> getFicheroFIDE_ColeccionElementosAuxiliares_Group() {
        return ficheroFIDE_ColeccionElementosAuxiliares_Group;
    }
}
