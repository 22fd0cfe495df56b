/*
 * Wraps the id of a thermal bridge as one text value with a plain getter and setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Reference to a thermal bridge by its id. */
public class IdPuenteTermico extends XmlObject {

    /**
     * Null until setText is called; no format check is applied to the value.
     */
    private String text;

    public IdPuenteTermico() {
    }

    public String getText() throws LtException {
        return text;
    }

    public void setText(String value) throws LtException {
        this.text = value;
    }
}
