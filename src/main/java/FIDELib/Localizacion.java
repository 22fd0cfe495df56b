package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Location (origin) of a coordinate axis system, as a Cartesian point. */
public class Localizacion extends XmlObject {

    /**
     * Null until set; the point is kept by reference, not copied.
     */
    private PuntoCartesiano puntoCartesiano;

    public Localizacion() {
    }

    public PuntoCartesiano getPuntoCartesiano() {
        return puntoCartesiano;
    }

    public void setPuntoCartesiano(PuntoCartesiano value) throws LtException {
        this.puntoCartesiano = value;
    }
}
