package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Insurance company of a guarantee, given as an agent id. */
public class EmpresaAseguradora extends XmlObject {

    private String idAgente;

    public EmpresaAseguradora() {
    }

    public String getIdAgente() throws LtException {
        return idAgente;
    }

    /**
     * Stored as given, unchecked; null leaves no agent id, and the getter then returns null.
     */
    public void setIdAgente(String value) throws LtException {
        this.idAgente = value;
    }
}
