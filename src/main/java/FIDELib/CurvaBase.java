package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Base curve of an arc, given as the id of a geometric entity. */
public class CurvaBase extends XmlObject {

    /**
     * Id of a geometric entity; null while unset and never resolved or checked by this class.
     */
    private String idEntidadGeometrica;

    public CurvaBase() {
    }

    public String getIdEntidadGeometrica() throws LtException {
        return idEntidadGeometrica;
    }

    public void setIdEntidadGeometrica(String value) throws LtException {
        this.idEntidadGeometrica = value;
    }
}
