/*
 * Pairs one fax number string with a Descripcion. Both start null and are stored exactly as passed
 * in.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fax number with a description. */
public class DireccionElectronicaType_Faxes_Group extends XmlObject {

    private Descripcion descripcion;
    /**
     * A string, not a number, so spaces, prefixes or leading zeros are kept; setFax checks none of
     * them.
     */
    private String fax;

    public DireccionElectronicaType_Faxes_Group() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getFax() throws LtException {
        return fax;
    }

    public void setFax(String value) throws LtException {
        this.fax = value;
    }
}
