/*
 * Holds remarks as a final, initially empty collection of multilingual text items.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Remarks as multilingual text. */
public class Observaciones extends XmlObject {

    private final XmlCollection<TipoCadenaMulti_Type> tipoCadenaMultiData = new XmlCollection<>(TipoCadenaMulti_Type.class);

    public Observaciones() {
    }

    /**
     * The collection itself is returned, so entries added through it become part of the remarks.
     */
    public XmlCollection<TipoCadenaMulti_Type> getTipoCadenaMultiData() {
        return tipoCadenaMultiData;
    }
}
