package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** End point of a line segment, as a Cartesian point. */
public class Fin extends XmlObject {

    /**
     * Null until set. An end point read before setting carries no coordinates.
     */
    private PuntoCartesiano puntoCartesiano;

    public Fin() {
    }

    public PuntoCartesiano getPuntoCartesiano() {
        return puntoCartesiano;
    }

    public void setPuntoCartesiano(PuntoCartesiano value) throws LtException {
        this.puntoCartesiano = value;
    }
}
