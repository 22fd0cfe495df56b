/*
 * Holds indoor-unit ids in one final string collection; the getter exposes that same instance, so
 * callers edit its contents directly.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of indoor unit ids. */
public class ListaUnidadesInteriores extends XmlObject {

    private final XmlCollection<String> idUnidadInterior = new XmlCollection<>(String.class);

    public ListaUnidadesInteriores() {
    }

    public XmlCollection<String> getIdUnidadInterior() {
        return idUnidadInterior;
    }
}
