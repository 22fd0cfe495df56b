/*
 * Wraps the id of a property set as a single text value that is set and read through one accessor
 * pair.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Reference to a property set by its id. */
public class IdConjuntoPropiedades extends XmlObject {

    /**
     * Starts null; the setter stores any string, including an empty one.
     */
    private String text;

    public IdConjuntoPropiedades() {
    }

    public String getText() throws LtException {
        return text;
    }

    public void setText(String value) throws LtException {
        this.text = value;
    }
}
