package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Representation of an item, given as a product shape id. */
public class Representacion extends XmlObject {

    /**
     * The product shape is referenced by id only. It is null until set and is not checked here.
     */
    private String idFormaProducto;

    public Representacion() {
    }

    public String getIdFormaProducto() throws LtException {
        return idFormaProducto;
    }

    public void setIdFormaProducto(String value) throws LtException {
        this.idFormaProducto = value;
    }
}
