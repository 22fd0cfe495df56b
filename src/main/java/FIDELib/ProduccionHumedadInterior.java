/*
 * Pairs two TipoValorFloat values, a moisture production rate and an air renewal rate, in a
 * mutable holder; both start null, and each setter replaces its reference without checking it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Indoor moisture production of a room: production rate and air renewal rate. */
public class ProduccionHumedadInterior extends XmlObject {

    private TipoValorFloat ritmoProduccionHumedad;
    private TipoValorFloat tasaRenovacionAire;

    public ProduccionHumedadInterior() {
    }

    public TipoValorFloat getRitmoProduccionHumedad() {
        return ritmoProduccionHumedad;
    }

    /**
     * Stores the reference as given, so later changes made to the passed object show through
     * getRitmoProduccionHumedad.
     */
    public void setRitmoProduccionHumedad(TipoValorFloat value) throws LtException {
        this.ritmoProduccionHumedad = value;
    }

    public TipoValorFloat getTasaRenovacionAire() {
        return tasaRenovacionAire;
    }

    public void setTasaRenovacionAire(TipoValorFloat value) throws LtException {
        this.tasaRenovacionAire = value;
    }
}
