/*
 * Holds optional start and end DateTime values as plain references; both start null, neither has a
 * validity flag, and nothing checks that the start comes before the end.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Start and end dates of a control action. */
public class FechasAccionControl extends XmlObject {

    private DateTime fechaFin;
    private DateTime fechaInicio;

    public FechasAccionControl() {
    }

    public DateTime getFechaFin() throws LtException {
        return fechaFin;
    }

    public void setFechaFin(DateTime value) throws LtException {
        this.fechaFin = value;
    }

    public DateTime getFechaInicio() throws LtException {
        return fechaInicio;
    }

    public void setFechaInicio(DateTime value) throws LtException {
        this.fechaInicio = value;
    }
}
