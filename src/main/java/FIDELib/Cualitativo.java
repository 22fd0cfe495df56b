/*
 * Records whether a control was accepted and when. The acceptance flag is a primitive that reads
 * false until set, while the date is null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Qualitative result of a control: acceptance and date. */
public class Cualitativo extends XmlObject {

    /**
     * Because this is a primitive boolean, an acceptance that was never set cannot be told apart
     * from an explicit rejection.
     */
    private boolean aceptacion;
    private DateTime fecha;

    public Cualitativo() {
    }

    public boolean getAceptacion() throws LtException {
        return aceptacion;
    }

    public void setAceptacion(boolean value) throws LtException {
        this.aceptacion = value;
    }

    public DateTime getFecha() throws LtException {
        return fecha;
    }

    public void setFecha(DateTime value) throws LtException {
        this.fecha = value;
    }
}
