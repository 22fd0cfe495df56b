/*
 * Bundles three optional result objects: a general results list, results against the building code
 * and a quality assessment. Each starts null and is set independently, with no check that they
 * agree with one another.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Regulatory evaluation of a building: results, Spanish Building Code (CTE) results and quality assessment. */
public class EvaluacionNormativa extends XmlObject {

    /**
     * Any of the three may be absent, so readers must check each getter result for null.
     */
    private ListaResultados listaResultados;
    private ResultadosCTE resultadosCTE;
    private ValoracionCalidad valoracionCalidad;

    public EvaluacionNormativa() {
    }

    public ListaResultados getListaResultados() {
        return listaResultados;
    }

    public void setListaResultados(ListaResultados value) throws LtException {
        this.listaResultados = value;
    }

    public ResultadosCTE getResultadosCTE() {
        return resultadosCTE;
    }

    public void setResultadosCTE(ResultadosCTE value) throws LtException {
        this.resultadosCTE = value;
    }

    public ValoracionCalidad getValoracionCalidad() {
        return valoracionCalidad;
    }

    public void setValoracionCalidad(ValoracionCalidad value) throws LtException {
        this.valoracionCalidad = value;
    }
}
