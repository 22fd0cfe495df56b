/*
 * Gathers per-element force records in a final collection created with the object; callers add and
 * read EsfuerzoIndividual entries through the returned collection.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the design forces on individual construction elements. */
public class EsfuerzosIndividuales extends XmlObject {

    private final XmlCollection<EsfuerzoIndividual> esfuerzoIndividual = new XmlCollection<>(EsfuerzoIndividual.class);

    public EsfuerzosIndividuales() {
    }

    public XmlCollection<EsfuerzoIndividual> getEsfuerzoIndividual() {
        return esfuerzoIndividual;
    }
}
