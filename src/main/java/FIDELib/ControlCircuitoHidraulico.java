/*
 * Holds the set-point temperatures and the operating mode of a hydraulic circuit. Both are
 * independent object fields that are null until set and are returned exactly as stored.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control of a hydraulic circuit: set-point temperatures and operating mode. */
public class ControlCircuitoHidraulico extends XmlObject {

    /**
     * The TemperaturasConsignaA object is held by reference, so changes made through the getter
     * affect this control.
     */
    private TemperaturasConsignaA temperaturasConsigna;
    private TipoModoOperacion tipoModoOperacion;

    public ControlCircuitoHidraulico() {
    }

    public TemperaturasConsignaA getTemperaturasConsigna() {
        return temperaturasConsigna;
    }

    public void setTemperaturasConsigna(TemperaturasConsignaA value) throws LtException {
        this.temperaturasConsigna = value;
    }

    public TipoModoOperacion getTipoModoOperacion() {
        return tipoModoOperacion;
    }

    public void setTipoModoOperacion(TipoModoOperacion value) throws LtException {
        this.tipoModoOperacion = value;
    }
}
