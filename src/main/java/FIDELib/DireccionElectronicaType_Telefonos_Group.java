/*
 * Pairs one telephone number string with a Descripcion. Both start null and are stored exactly as
 * passed in.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Telephone number with a description. */
public class DireccionElectronicaType_Telefonos_Group extends XmlObject {

    private Descripcion descripcion;
    /**
     * A string, so a value such as "+34 900 000 000" keeps its plus sign and spaces; setTelefono
     * checks nothing.
     */
    private String telefono;

    public DireccionElectronicaType_Telefonos_Group() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getTelefono() throws LtException {
        return telefono;
    }

    public void setTelefono(String value) throws LtException {
        this.telefono = value;
    }
}
