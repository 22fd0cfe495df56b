package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Installer of an installation, given as an agent id. */
public class Instalador extends XmlObject {

    private String idAgente;

    public Instalador() {
    }

    /**
     * Null until setIdAgente is called; the id is stored unchecked.
     */
    public String getIdAgente() throws LtException {
        return idAgente;
    }

    public void setIdAgente(String value) throws LtException {
        this.idAgente = value;
    }
}
