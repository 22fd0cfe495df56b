/*
 * Holds one pair of Fuerzas and Momentos references, and EsfuerzosCalculo keeps many such groups
 * in its collection. Either reference may be null independently, and each setter replaces only its
 * own field.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One set of design forces and moments. */
public class EsfuerzosCalculo_Group extends XmlObject {

    private Fuerzas fuerzas;
    private Momentos momentos;

    public EsfuerzosCalculo_Group() {
    }

    public Fuerzas getFuerzas() {
        return fuerzas;
    }

    public void setFuerzas(Fuerzas value) throws LtException {
        this.fuerzas = value;
    }

    public Momentos getMomentos() {
        return momentos;
    }

    public void setMomentos(Momentos value) throws LtException {
        this.momentos = value;
    }
}
