/*
 * Pairs one e-mail string with a Descripcion. Both start null and are stored exactly as passed in.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** E-mail address with a description. */
public class DireccionElectronicaType_Emails_Group extends XmlObject {

    private Descripcion descripcion;
    /**
     * The address is kept as given; setEmail does not check its form, so an empty or malformed
     * string is accepted.
     */
    private String email;

    public DireccionElectronicaType_Emails_Group() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getEmail() throws LtException {
        return email;
    }

    public void setEmail(String value) throws LtException {
        this.email = value;
    }
}
