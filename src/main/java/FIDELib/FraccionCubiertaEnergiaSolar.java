package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fraction of the demand covered by solar energy: a float value. */
public class FraccionCubiertaEnergiaSolar extends XmlObject {

    /**
     * Defaults to 0.0 when never set, which looks the same as an explicit zero. No range check is
     * applied.
     */
    private float _float;

    public FraccionCubiertaEnergiaSolar() {
    }

    public float getFloat() throws LtException {
        return _float;
    }

    public void setFloat(float value) throws LtException {
        this._float = value;
    }
}
