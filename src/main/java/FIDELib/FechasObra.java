/*
 * Holds optional works start and end dates; each has an isValid test and a setValid switch that
 * clears the date or creates one when it is missing.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Start and end dates of the building works. */
public class FechasObra extends XmlObject {

    private DateTime finObra;
    private DateTime inicioObra;

    public FechasObra() {
    }

    public DateTime getFinObra() throws LtException {
        return finObra;
    }

    public boolean isValidFinObra() {
        return finObra != null;
    }

    public void setFinObra(DateTime value) throws LtException {
        this.finObra = value;
    }

    /**
     * False sets the end date to null; true leaves an existing date untouched and creates a new
     * DateTime only when the field was null.
     */
    public void setValidFinObra(boolean valid) throws LtException {
        if (!valid) {
            finObra = null;
        } else if (finObra == null) {
            finObra = new DateTime();
        }
    }

    public DateTime getInicioObra() throws LtException {
        return inicioObra;
    }

    public boolean isValidInicioObra() {
        return inicioObra != null;
    }

    public void setInicioObra(DateTime value) throws LtException {
        this.inicioObra = value;
    }

    /**
     * Works like the end-date switch; the two dates are independent, and nothing checks their
     * order.
     */
    public void setValidInicioObra(boolean valid) throws LtException {
        if (!valid) {
            inicioObra = null;
        } else if (inicioObra == null) {
            inicioObra = new DateTime();
        }
    }
}
