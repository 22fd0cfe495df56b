/*
 * Represents a polyline entity with an id and a points object. It implements
 * IEntidadGeometricaType like the closed polygon.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Polyline geometric entity: its points. */
public class Polilinea extends XmlObject implements IEntidadGeometricaType {

    private String id;
    /**
     * Null until set; the setter stores the reference without copying.
     */
    private Puntos puntos;

    public Polilinea() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Puntos getPuntos() {
        return puntos;
    }

    public void setPuntos(Puntos value) throws LtException {
        this.puntos = value;
    }
}
