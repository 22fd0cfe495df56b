/*
 * Stores a description as a collection of TipoCadenaMulti_Type entries, created once per instance
 * and changed only through the collection the getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Description as multilingual text. */
public class Descripcion extends XmlObject {

    private final XmlCollection<TipoCadenaMulti_Type> tipoCadenaMultiData = new XmlCollection<>(TipoCadenaMulti_Type.class);

    public Descripcion() {
    }

    public XmlCollection<TipoCadenaMulti_Type> getTipoCadenaMultiData() {
        return tipoCadenaMultiData;
    }
}
