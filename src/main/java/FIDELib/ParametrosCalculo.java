/*
 * Bundles two kinds of design forces, global and individual, as independent optional parts. Both
 * fields start null and are replaced wholesale by their setters.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Calculation parameters: global and individual design forces. */
public class ParametrosCalculo extends XmlObject {

    /**
     * Null until set; setting it leaves the individual forces untouched.
     */
    private EsfuerzosCalculoGlobal esfuerzosCalculoGlobal;
    private EsfuerzosIndividuales esfuerzosIndividuales;

    public ParametrosCalculo() {
    }

    public EsfuerzosCalculoGlobal getEsfuerzosCalculoGlobal() {
        return esfuerzosCalculoGlobal;
    }

    public void setEsfuerzosCalculoGlobal(EsfuerzosCalculoGlobal value) throws LtException {
        this.esfuerzosCalculoGlobal = value;
    }

    /**
     * Returns null if only the global forces were set.
     */
    public EsfuerzosIndividuales getEsfuerzosIndividuales() {
        return esfuerzosIndividuales;
    }

    public void setEsfuerzosIndividuales(EsfuerzosIndividuales value) throws LtException {
        this.esfuerzosIndividuales = value;
    }
}
