/*
 * Pairs a set of design forces with the string id of the construction element they act on; both
 * fields start null, and their setters replace them as given.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Design forces on one construction element. */
public class EsfuerzoIndividual extends XmlObject {

    private EsfuerzosCalculo esfuerzosCalculo;
    private String idElementoConstructivo;

    public EsfuerzoIndividual() {
    }

    public EsfuerzosCalculo getEsfuerzosCalculo() {
        return esfuerzosCalculo;
    }

    public void setEsfuerzosCalculo(EsfuerzosCalculo value) throws LtException {
        this.esfuerzosCalculo = value;
    }

    /**
     * Returns null until set; the id is not checked against existing elements.
     */
    public String getIdElementoConstructivo() throws LtException {
        return idElementoConstructivo;
    }

    public void setIdElementoConstructivo(String value) throws LtException {
        this.idElementoConstructivo = value;
    }
}
