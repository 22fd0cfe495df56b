/*
 * Holds an object's location as three string references: its own id, the id it is placed relative
 * to, and the id of a local coordinate system.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Location of an object in space. */
public class LocalizacionObjeto extends XmlObject {

    /**
     * Null until setId is called; nothing here checks its format or uniqueness.
     */
    private String id;
    private String idRelativoA;
    private String idSistemaCoordenadasLocal;

    public LocalizacionObjeto() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    /**
     * Stores the value as given, null included; the same holds for the local coordinate system id
     * below.
     */
    public void setIdRelativoA(String value) throws LtException {
        this.idRelativoA = value;
    }

    public void setIdSistemaCoordenadasLocal(String value) throws LtException {
        this.idSistemaCoordenadasLocal = value;
    }
}
