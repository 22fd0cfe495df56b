package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Start point of a line segment, as a Cartesian point. */
public class Inicio extends XmlObject {

    private PuntoCartesiano puntoCartesiano;

    public Inicio() {
    }

    public PuntoCartesiano getPuntoCartesiano() {
        return puntoCartesiano;
    }

    /**
     * Holds the point reference itself, so later changes to that point move this start point.
     */
    public void setPuntoCartesiano(PuntoCartesiano value) throws LtException {
        this.puntoCartesiano = value;
    }
}
