/*
 * Holds a supply water temperature as a single float, with no unit field alongside it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Supply water temperature: a float value. */
public class TemperaturaImpulsionAgua extends XmlObject {

    /**
     * Defaults to 0.0f, so getFloat on a fresh instance returns zero rather than signalling
     * "unset".
     */
    private float _float;

    public TemperaturaImpulsionAgua() {
    }

    public float getFloat() throws LtException {
        return _float;
    }

    public void setFloat(float value) throws LtException {
        this._float = value;
    }
}
