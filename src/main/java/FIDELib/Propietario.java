/*
 * Holds a single agent id string for the owner; it stays null until setIdAgente is called, and no
 * format check is applied.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Owner, given as an agent id. */
public class Propietario extends XmlObject {

    private String idAgente;

    public Propietario() {
    }

    public String getIdAgente() throws LtException {
        return idAgente;
    }

    public void setIdAgente(String value) throws LtException {
        this.idAgente = value;
    }
}
