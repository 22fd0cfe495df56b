/*
 * Wraps one owned, eagerly created collection of Saliente entries.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the overhangs of an opening. */
public class Salientes extends XmlObject {

    private final XmlCollection<Saliente> saliente = new XmlCollection<>(Saliente.class);

    public Salientes() {
    }

    public XmlCollection<Saliente> getSaliente() {
        return saliente;
    }
}
