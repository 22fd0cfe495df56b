/*
 * Holds a pile's design forces in the EsfuerzosCalculo type that pile cap and beam parameters also
 * use.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Calculation parameters of a pile: design forces. */
public class ParametrosCalculoPilote extends XmlObject {

    private EsfuerzosCalculo esfuerzosCalculo;

    public ParametrosCalculoPilote() {
    }

    /**
     * Returns null until set; the setter stores null as well.
     */
    public EsfuerzosCalculo getEsfuerzosCalculo() {
        return esfuerzosCalculo;
    }

    public void setEsfuerzosCalculo(EsfuerzosCalculo value) throws LtException {
        this.esfuerzosCalculo = value;
    }
}
