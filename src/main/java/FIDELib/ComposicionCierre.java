/*
 * Assembles a window or door from leaves, frame, shutter and subframe, four object fields set and
 * read separately with no checks among them.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a window or door: leaves, frame, subframe and shutter. */
public class ComposicionCierre extends XmlObject {

    /**
     * Every field starts null, so an element without a shutter is represented by leaving persiana
     * null.
     */
    private Hojas hojas;
    private Marco marco;
    private Persiana persiana;
    private Premarco premarco;

    public ComposicionCierre() {
    }

    public Hojas getHojas() {
        return hojas;
    }

    public void setHojas(Hojas value) throws LtException {
        this.hojas = value;
    }

    public Marco getMarco() {
        return marco;
    }

    public void setMarco(Marco value) throws LtException {
        this.marco = value;
    }

    public Persiana getPersiana() {
        return persiana;
    }

    /**
     * Stores the shutter as given; passing null removes it.
     */
    public void setPersiana(Persiana value) throws LtException {
        this.persiana = value;
    }

    public Premarco getPremarco() {
        return premarco;
    }

    public void setPremarco(Premarco value) throws LtException {
        this.premarco = value;
    }
}
