/*
 * Groups a heating set-point and a cooling set-point. Each is a nullable value object with its own
 * getter and setter, and setting one leaves the other untouched.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Set-point temperatures for heating and cooling. */
public class TemperaturasConsignaA extends XmlObject {

    /**
     * Starts as null, as does the cooling slot, because the constructor assigns nothing.
     */
    private TipoValorFloat temperaturaConsignaCalor;
    private TipoValorFloat temperaturaConsignaFrio;

    public TemperaturasConsignaA() {
    }

    public TipoValorFloat getTemperaturaConsignaCalor() {
        return temperaturaConsignaCalor;
    }

    public void setTemperaturaConsignaCalor(TipoValorFloat value) throws LtException {
        this.temperaturaConsignaCalor = value;
    }

    public TipoValorFloat getTemperaturaConsignaFrio() {
        return temperaturaConsignaFrio;
    }

    public void setTemperaturaConsignaFrio(TipoValorFloat value) throws LtException {
        this.temperaturaConsignaFrio = value;
    }
}
