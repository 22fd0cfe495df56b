package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the property sets evaluated by a certificate, by id. */
public class ListaPropiedadesEvaluadasA extends XmlObject {

    /**
     * Final and created once, so callers add property set ids to the returned collection directly.
     */
    private final XmlCollection<String> idConjuntoPropiedades = new XmlCollection<>(String.class);

    public ListaPropiedadesEvaluadasA() {
    }

    public XmlCollection<String> getIdConjuntoPropiedades() {
        return idConjuntoPropiedades;
    }
}
