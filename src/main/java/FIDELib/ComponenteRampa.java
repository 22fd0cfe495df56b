/*
 * Points a ramp component at either a ramp flight or a horizontal enclosure by identifier strings,
 * with presence helpers only for the enclosure identifier.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Component of a ramp: a flight or a landing (horizontal enclosure). */
public class ComponenteRampa extends XmlObject {

    private String idCerramientoHorizontal;
    private String idTramoRampa;

    public ComponenteRampa() {
    }

    public String getIdCerramientoHorizontal() throws LtException {
        return idCerramientoHorizontal;
    }

    /**
     * An empty string is reported as valid; only null means absent.
     */
    public boolean isValidIdCerramientoHorizontal() {
        return idCerramientoHorizontal != null;
    }

    public void setIdCerramientoHorizontal(String value) throws LtException {
        this.idCerramientoHorizontal = value;
    }

    /**
     * False clears the field to null; true fills in "" only if the field is null, so an existing
     * identifier survives a setValid(true) call.
     */
    public void setValidIdCerramientoHorizontal(boolean valid) throws LtException {
        if (!valid) {
            idCerramientoHorizontal = null;
        } else if (idCerramientoHorizontal == null) {
            idCerramientoHorizontal = "";
        }
    }

    public String getIdTramoRampa() throws LtException {
        return idTramoRampa;
    }

    /**
     * Stores the flight identifier unchecked, and null is accepted.
     */
    public void setIdTramoRampa(String value) throws LtException {
        this.idTramoRampa = value;
    }
}
