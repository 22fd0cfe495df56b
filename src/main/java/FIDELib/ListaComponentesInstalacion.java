/*
 * Holds component ids in a string collection created with each instance; the getter exposes that
 * same collection, which the installation classes reach through getListaComponentesInstalacion.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of installation component ids. */
public class ListaComponentesInstalacion extends XmlObject {

    private final XmlCollection<String> idComponenteInstalacion = new XmlCollection<>(String.class);

    public ListaComponentesInstalacion() {
    }

    public XmlCollection<String> getIdComponenteInstalacion() {
        return idComponenteInstalacion;
    }
}
