/*
 * Keeps UTM entries in one final collection made per instance. Callers edit entries through
 * getUTM, since no setter replaces the collection.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** UTM coordinates of a site. */
public class DatosUTM extends XmlObject {

    private final XmlCollection<UTM> uTM = new XmlCollection<>(UTM.class);

    public DatosUTM() {
    }

    public XmlCollection<UTM> getUTM() {
        return uTM;
    }
}
