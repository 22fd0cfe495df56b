/*
 * Functional zones are kept as id strings in a final collection rather than as objects, so each id
 * must be resolved to its zone by a separate lookup.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of functional zone ids. */
public class ZonasFuncionalesType extends XmlObject {

    private final XmlCollection<String> idZonaFuncional = new XmlCollection<>(String.class);

    public ZonasFuncionalesType() {
    }

    public XmlCollection<String> getIdZonaFuncional() {
        return idZonaFuncional;
    }
}
