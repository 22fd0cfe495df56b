/*
 * Holds a descriptive location as a collection of multilingual text entries, with no other state.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Descriptive location as multilingual text. */
public class LocalizacionDescriptiva extends XmlObject {

    /**
     * Created once with the object and final, so the getter always hands back this same live
     * collection; callers add or remove entries on it directly.
     */
    private final XmlCollection<TipoCadenaMulti_Type> tipoCadenaMultiData = new XmlCollection<>(TipoCadenaMulti_Type.class);

    public LocalizacionDescriptiva() {
    }

    public XmlCollection<TipoCadenaMulti_Type> getTipoCadenaMultiData() {
        return tipoCadenaMultiData;
    }
}
