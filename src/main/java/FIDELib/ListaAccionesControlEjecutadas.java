package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the ids of the control actions carried out. */
public class ListaAccionesControlEjecutadas extends XmlObject {

    /**
     * Final and created once; callers add ids to the returned collection, never null.
     */
    private final XmlCollection<String> idAccionControlEjecutada = new XmlCollection<>(String.class);

    public ListaAccionesControlEjecutadas() {
    }

    public XmlCollection<String> getIdAccionControlEjecutada() {
        return idAccionControlEjecutada;
    }
}
