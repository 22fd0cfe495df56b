/*
 * Wraps one collection of per-installation energy results so that it can appear as a single child
 * node.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the energy results of the installations. */
public class ResultadosInstalacionesDBHE extends XmlObject {

    /**
     * Final and built eagerly, so the getter never returns null, and every caller shares and
     * changes this one list.
     */
    private final XmlCollection<ResultadoInstalacionDBHE> resultadoInstalacionDBHE = new XmlCollection<>(ResultadoInstalacionDBHE.class);

    public ResultadosInstalacionesDBHE() {
    }

    public XmlCollection<ResultadoInstalacionDBHE> getResultadoInstalacionDBHE() {
        return resultadoInstalacionDBHE;
    }
}
