/*
 * Wraps one final collection of VarianteCV, edited only through the live collection that the
 * getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the variants of a vertical enclosure. */
public class VariantesCV extends XmlObject {

    /**
     * Created at construction and never reassigned, so the getter never yields null.
     */
    private final XmlCollection<VarianteCV> varianteCV = new XmlCollection<>(VarianteCV.class);

    public VariantesCV() {
    }

    public XmlCollection<VarianteCV> getVarianteCV() {
        return varianteCV;
    }
}
