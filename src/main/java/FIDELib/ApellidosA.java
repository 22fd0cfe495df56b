/*
 * Holds a person's surnames as a collection of strings.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Surnames of a person. */
public class ApellidosA extends XmlObject {

    /**
     * Final and created with the object, so getApellido never returns null; surnames are added to
     * it directly.
     */
    private final XmlCollection<String> apellido = new XmlCollection<>(String.class);

    public ApellidosA() {
    }

    public XmlCollection<String> getApellido() {
        return apellido;
    }
}
