/*
 * Pairs one web site string with a Descripcion. Both start null and are stored exactly as passed
 * in.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Web site with a description. */
public class DireccionElectronicaType_Webs_Group extends XmlObject {

    private Descripcion descripcion;
    /**
     * The site is kept as given; setWeb does not check it as a URL.
     */
    private String web;

    public DireccionElectronicaType_Webs_Group() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getWeb() throws LtException {
        return web;
    }

    public void setWeb(String value) throws LtException {
        this.web = value;
    }
}
