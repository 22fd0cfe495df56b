package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Swept area of a solid, given as the id of a geometric entity. */
public class AreaBarrido extends XmlObject {

    private String idEntidadGeometrica;

    public AreaBarrido() {
    }

    /**
     * Null until set. The id is not resolved or checked against any geometric entity here.
     */
    public String getIdEntidadGeometrica() throws LtException {
        return idEntidadGeometrica;
    }

    public void setIdEntidadGeometrica(String value) throws LtException {
        this.idEntidadGeometrica = value;
    }
}
