/*
 * Represents a closed polygon entity with an id and a point list object. It implements
 * IEntidadGeometricaType, so it can be held wherever that type is expected.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Closed polygon geometric entity. */
public class PoligonoCerrado extends XmlObject implements IEntidadGeometricaType {

    /**
     * Null until set; no uniqueness check here.
     */
    private String id;
    private Poligono poligono;

    public PoligonoCerrado() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    /**
     * Returns null until setPoligono is called.
     */
    public Poligono getPoligono() {
        return poligono;
    }

    public void setPoligono(Poligono value) throws LtException {
        this.poligono = value;
    }
}
