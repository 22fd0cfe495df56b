package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the results of the samples of a control. */
public class ResultadosMuestras extends XmlObject {

    /**
     * Final and created once; the getter always returns this same, non-null collection.
     */
    private final XmlCollection<ResultadoMuestra> resultadoMuestra = new XmlCollection<>(ResultadoMuestra.class);

    public ResultadosMuestras() {
    }

    public XmlCollection<ResultadoMuestra> getResultadoMuestra() {
        return resultadoMuestra;
    }
}
