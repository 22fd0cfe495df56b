/*
 * Wraps one float value in a primitive field. Because that field cannot be null, an unset
 * contribution reads as 0.0.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Solar contribution of an installation: a float value. */
public class ContribucionSolar extends XmlObject {

    private float _float;

    public ContribucionSolar() {
    }

    public float getFloat() throws LtException {
        return _float;
    }

    public void setFloat(float value) throws LtException {
        this._float = value;
    }
}
