package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the individuals of a control sample. */
public class Individuos extends XmlObject {

    /**
     * Final and never null; individuals are added through the returned collection.
     */
    private final XmlCollection<Individuo> individuo = new XmlCollection<>(Individuo.class);

    public Individuos() {
    }

    public XmlCollection<Individuo> getIndividuo() {
        return individuo;
    }
}
