/*
 * Holds the outcome of one control action as two child nodes: an overall SubGrpResultado and a
 * ResultadosMuestras list of per-sample results. Each sample result can nest its own individual
 * results below it. Both fields start null, and each getter returns exactly the reference its
 * setter last stored.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Result of a control action: overall result and sample results. */
public class ResultadoControl extends XmlObject {

    private SubGrpResultado resultado;
    private ResultadosMuestras resultadosMuestras;

    public ResultadoControl() {
    }

    public SubGrpResultado getResultado() {
        return resultado;
    }

    public void setResultado(SubGrpResultado value) throws LtException {
        this.resultado = value;
    }

    public ResultadosMuestras getResultadosMuestras() {
        return resultadosMuestras;
    }

    public void setResultadosMuestras(ResultadosMuestras value) throws LtException {
        this.resultadosMuestras = value;
    }
}
