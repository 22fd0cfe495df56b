/*
 * Holds a promotion title as an XML object containing a collection of multilingual text entries.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Title of a building promotion as multilingual text. */
public class TituloPromocion extends XmlObject {

    /**
     * Created once and never replaced; the getter hands out this same collection, so callers add
     * entries to it directly.
     */
    private final XmlCollection<TipoCadenaMulti_Type> tipoCadenaMultiData = new XmlCollection<>(TipoCadenaMulti_Type.class);

    public TituloPromocion() {
    }

    public XmlCollection<TipoCadenaMulti_Type> getTipoCadenaMultiData() {
        return tipoCadenaMultiData;
    }
}
