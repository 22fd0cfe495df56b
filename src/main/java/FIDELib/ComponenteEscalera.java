/*
 * Links a stair component by identifier either to a stair flight or to a horizontal enclosure;
 * both are plain strings and no lookup happens here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Component of a stair: a flight or a landing (horizontal enclosure). */
public class ComponenteEscalera extends XmlObject {

    private String idCerramientoHorizontal;
    private String idTramoEscalera;

    public ComponenteEscalera() {
    }

    public String getIdCerramientoHorizontal() throws LtException {
        return idCerramientoHorizontal;
    }

    /**
     * Presence is judged by null alone, so an empty identifier still counts as valid.
     */
    public boolean isValidIdCerramientoHorizontal() {
        return idCerramientoHorizontal != null;
    }

    public void setIdCerramientoHorizontal(String value) throws LtException {
        this.idCerramientoHorizontal = value;
    }

    /**
     * Clears the identifier on false; on true it keeps any existing value or sets "" if none, so
     * null becomes "" but "H1" stays "H1".
     */
    public void setValidIdCerramientoHorizontal(boolean valid) throws LtException {
        if (!valid) {
            idCerramientoHorizontal = null;
        } else if (idCerramientoHorizontal == null) {
            idCerramientoHorizontal = "";
        }
    }

    public String getIdTramoEscalera() throws LtException {
        return idTramoEscalera;
    }

    public void setIdTramoEscalera(String value) throws LtException {
        this.idTramoEscalera = value;
    }
}
