/*
 * Wraps one collection of TipoCadenaMulti_Type items, created with the object and exposed through
 * a single getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Multilingual text: the same text in several languages. */
public class TipoCadenaMulti extends XmlObject {

    /**
     * Final and created eagerly, so it is never null; callers add and remove items through the
     * returned collection.
     */
    private final XmlCollection<TipoCadenaMulti_Type> tipoCadenaMultiData = new XmlCollection<>(TipoCadenaMulti_Type.class);

    public TipoCadenaMulti() {
    }

    public XmlCollection<TipoCadenaMulti_Type> getTipoCadenaMultiData() {
        return tipoCadenaMultiData;
    }
}
