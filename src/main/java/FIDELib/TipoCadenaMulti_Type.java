/*
 * Holds a collection of CadenaMulti entries that is created with the object and exposed through a
 * single getter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Texts of a multilingual text, one per language. */
public class TipoCadenaMulti_Type extends XmlObject {

    /**
     * Final and built at construction; the getter returns this same instance each time, so changes
     * made through it are seen here.
     */
    private final XmlCollection<CadenaMulti> cadenaMulti = new XmlCollection<>(CadenaMulti.class);

    public TipoCadenaMulti_Type() {
    }

    public XmlCollection<CadenaMulti> getCadenaMulti() {
        return cadenaMulti;
    }
}
