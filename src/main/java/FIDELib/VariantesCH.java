/*
 * Wraps one final collection of VarianteCH; callers add and remove through the returned live
 * collection, which is never null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the variants of a horizontal enclosure. */
public class VariantesCH extends XmlObject {

    /**
     * Final and created here with its element class, so the list exists from construction and can
     * be edited but not replaced.
     */
    private final XmlCollection<VarianteCH> varianteCH = new XmlCollection<>(VarianteCH.class);

    public VariantesCH() {
    }

    public XmlCollection<VarianteCH> getVarianteCH() {
        return varianteCH;
    }
}
