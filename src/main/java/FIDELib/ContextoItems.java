package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Context of the items: the global coordinate system they refer to. */
public class ContextoItems extends XmlObject {

    /**
     * Id of the global coordinate system; null while unset and not checked against any existing
     * system.
     */
    private String idSistemaDeCoordenadasGlobal;

    public ContextoItems() {
    }

    public String getIdSistemaDeCoordenadasGlobal() throws LtException {
        return idSistemaDeCoordenadasGlobal;
    }

    public void setIdSistemaDeCoordenadasGlobal(String value) throws LtException {
        this.idSistemaDeCoordenadasGlobal = value;
    }
}
