/*
 * Holds an agent's address as two independent parts, an electronic one and a postal one, plus a
 * string id. Every field starts null and each getter returns whatever its setter last stored, so
 * reading a part that was never set yields null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Address of an agent: postal and electronic address. */
public class Direccion extends XmlObject {

    /**
     * Either part may be set while the other stays null; nothing here requires both.
     */
    private DireccionElectronicaType direccionElectronica;
    private DireccionPostalType direccionPostal;
    /**
     * A plain string with no format check; setId stores any value, null included.
     */
    private String id;

    public Direccion() {
    }

    public DireccionElectronicaType getDireccionElectronica() {
        return direccionElectronica;
    }

    public void setDireccionElectronica(DireccionElectronicaType value) throws LtException {
        this.direccionElectronica = value;
    }

    public DireccionPostalType getDireccionPostal() {
        return direccionPostal;
    }

    public void setDireccionPostal(DireccionPostalType value) throws LtException {
        this.direccionPostal = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }
}
