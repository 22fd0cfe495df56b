/*
 * Holds a heat-source list as one typed collection that is created with the object and handed out
 * by its getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of heat sources. */
public class FuentesCalor extends XmlObject {

    /**
     * Final, so every getFuenteCalor call returns this same collection for adding and reading
     * entries.
     */
    private final XmlCollection<FuenteCalor> fuenteCalor = new XmlCollection<>(FuenteCalor.class);

    public FuentesCalor() {
    }

    public XmlCollection<FuenteCalor> getFuenteCalor() {
        return fuenteCalor;
    }
}
