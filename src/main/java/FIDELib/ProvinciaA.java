/*
 * Keeps the province text as a collection of TipoCadenaMulti_Type entries; the collection is final
 * and never null, and callers fill it through the getter because there is no setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Province of a postal address as multilingual text. */
public class ProvinciaA extends XmlObject {

    private final XmlCollection<TipoCadenaMulti_Type> tipoCadenaMultiData = new XmlCollection<>(TipoCadenaMulti_Type.class);

    public ProvinciaA() {
    }

    public XmlCollection<TipoCadenaMulti_Type> getTipoCadenaMultiData() {
        return tipoCadenaMultiData;
    }
}
