/*
 * Groups an upper and a lower set-point temperature, each a nullable value object with its own
 * getter and setter. Nothing enforces an ordering between the two.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Set-point temperatures: high and low. */
public class TemperaturasConsigna extends XmlObject {

    /**
     * Both bounds start as null, and each is set independently of the other.
     */
    private TipoValorFloat temperaturaConsignaAlta;
    private TipoValorFloat temperaturaConsignaBaja;

    public TemperaturasConsigna() {
    }

    public TipoValorFloat getTemperaturaConsignaAlta() {
        return temperaturaConsignaAlta;
    }

    public void setTemperaturaConsignaAlta(TipoValorFloat value) throws LtException {
        this.temperaturaConsignaAlta = value;
    }

    public TipoValorFloat getTemperaturaConsignaBaja() {
        return temperaturaConsignaBaja;
    }

    /**
     * Stores the reference without copying it. The setter does not compare it with the upper
     * bound.
     */
    public void setTemperaturaConsignaBaja(TipoValorFloat value) throws LtException {
        this.temperaturaConsignaBaja = value;
    }
}
