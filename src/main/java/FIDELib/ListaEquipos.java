/*
 * Holds equipment ids in a final string collection; the installation classes reach it through
 * getListaEquipos, and callers fill it via getIdEquipo.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of equipment ids. */
public class ListaEquipos extends XmlObject {

    private final XmlCollection<String> idEquipo = new XmlCollection<>(String.class);

    public ListaEquipos() {
    }

    public XmlCollection<String> getIdEquipo() {
        return idEquipo;
    }
}
