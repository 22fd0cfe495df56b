package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the ids of the output components of an installation element. */
public class ListaComponentesSalida extends XmlObject {

    /**
     * Holds installation component ids; final, created once, and returned live by the getter.
     */
    private final XmlCollection<String> idComponenteInstalacion = new XmlCollection<>(String.class);

    public ListaComponentesSalida() {
    }

    public XmlCollection<String> getIdComponenteInstalacion() {
        return idComponenteInstalacion;
    }
}
