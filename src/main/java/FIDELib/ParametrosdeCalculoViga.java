/*
 * Groups a beam's loads, design forces and floor load length. The design forces use the same
 * EsfuerzosCalculo type as the pile and pile cap classes.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Calculation parameters of a beam: loads, design forces and floor load length. */
public class ParametrosdeCalculoViga extends XmlObject {

    private Cargas cargas;
    private EsfuerzosCalculo esfuerzosCalculo;
    /**
     * A float value object rather than a primitive, so it is null until set.
     */
    private TipoValorFloat longitudCargaForjado;

    public ParametrosdeCalculoViga() {
    }

    public Cargas getCargas() {
        return cargas;
    }

    /**
     * Replaces the whole loads object without merging it with a previous one.
     */
    public void setCargas(Cargas value) throws LtException {
        this.cargas = value;
    }

    public EsfuerzosCalculo getEsfuerzosCalculo() {
        return esfuerzosCalculo;
    }

    public void setEsfuerzosCalculo(EsfuerzosCalculo value) throws LtException {
        this.esfuerzosCalculo = value;
    }

    public TipoValorFloat getLongitudCargaForjado() {
        return longitudCargaForjado;
    }

    public void setLongitudCargaForjado(TipoValorFloat value) throws LtException {
        this.longitudCargaForjado = value;
    }
}
