package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the samples of a control unit. */
public class Muestras extends XmlObject {

    /**
     * Final and created with the object, so getMuestra never returns null. Add samples to the
     * returned collection directly.
     */
    private final XmlCollection<Muestra> muestra = new XmlCollection<>(Muestra.class);

    public Muestras() {
    }

    public XmlCollection<Muestra> getMuestra() {
        return muestra;
    }
}
