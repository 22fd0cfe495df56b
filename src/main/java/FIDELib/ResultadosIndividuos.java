package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the results of the individuals of a sample. */
public class ResultadosIndividuos extends XmlObject {

    /**
     * Final and created once, so the getter never returns null and always returns this same live
     * collection.
     */
    private final XmlCollection<ResultadoIndividuo> resultadoIndividuo = new XmlCollection<>(ResultadoIndividuo.class);

    public ResultadosIndividuos() {
    }

    public XmlCollection<ResultadoIndividuo> getResultadoIndividuo() {
        return resultadoIndividuo;
    }
}
