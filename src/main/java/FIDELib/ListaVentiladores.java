/*
 * Keeps fan ids in a string collection made once per instance; callers change the ids through the
 * collection the getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of fan ids. */
public class ListaVentiladores extends XmlObject {

    private final XmlCollection<String> idVentilador = new XmlCollection<>(String.class);

    public ListaVentiladores() {
    }

    public XmlCollection<String> getIdVentilador() {
        return idVentilador;
    }
}
