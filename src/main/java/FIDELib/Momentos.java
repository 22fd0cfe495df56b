/*
 * Holds design moments as float values in one final collection that starts empty. Callers add or
 * remove entries through the returned collection, since there is no setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of design moments. */
public class Momentos extends XmlObject {

    private final XmlCollection<TipoValorFloat> momento = new XmlCollection<>(TipoValorFloat.class);

    public Momentos() {
    }

    public XmlCollection<TipoValorFloat> getMomento() {
        return momento;
    }
}
