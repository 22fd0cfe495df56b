/*
 * Wraps a single EsfuerzosCalculo reference with no other data; it starts null, the getter returns
 * the stored instance, and the setter replaces or clears it without copying.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Global design forces of a structural element. */
public class EsfuerzosCalculoGlobal extends XmlObject {

    private EsfuerzosCalculo esfuerzosCalculo;

    public EsfuerzosCalculoGlobal() {
    }

    public EsfuerzosCalculo getEsfuerzosCalculo() {
        return esfuerzosCalculo;
    }

    public void setEsfuerzosCalculo(EsfuerzosCalculo value) throws LtException {
        this.esfuerzosCalculo = value;
    }
}
