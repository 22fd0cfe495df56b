/*
 * Holds a pile cap's design forces. It uses the same EsfuerzosCalculo type as the pile and beam
 * parameter classes.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Calculation parameters of a pile cap: design forces. */
public class ParametrosCalculoEncepado extends XmlObject {

    private EsfuerzosCalculo esfuerzosCalculo;

    public ParametrosCalculoEncepado() {
    }

    /**
     * Returns null until setEsfuerzosCalculo has been called.
     */
    public EsfuerzosCalculo getEsfuerzosCalculo() {
        return esfuerzosCalculo;
    }

    public void setEsfuerzosCalculo(EsfuerzosCalculo value) throws LtException {
        this.esfuerzosCalculo = value;
    }
}
