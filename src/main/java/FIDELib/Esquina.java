/*
 * Wraps one PuntoCartesiano reference, null until set; the setter stores the given point itself,
 * so later changes to that point are visible here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Corner of a box, as a Cartesian point. */
public class Esquina extends XmlObject {

    private PuntoCartesiano puntoCartesiano;

    public Esquina() {
    }

    public PuntoCartesiano getPuntoCartesiano() {
        return puntoCartesiano;
    }

    public void setPuntoCartesiano(PuntoCartesiano value) throws LtException {
        this.puntoCartesiano = value;
    }
}
