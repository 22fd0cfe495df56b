/*
 * Same shape as Puntos: one final collection of PuntoCartesiano entries, built at construction and
 * reached only through its getter, with no setter to replace it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Cut points of an arc. */
public class PuntosCorte extends XmlObject {

    private final XmlCollection<PuntoCartesiano> puntoCartesiano = new XmlCollection<>(PuntoCartesiano.class);

    public PuntosCorte() {
    }

    public XmlCollection<PuntoCartesiano> getPuntoCartesiano() {
        return puntoCartesiano;
    }
}
