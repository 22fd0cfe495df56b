/*
 * Acts as the top node for building-code results and bundles three independent children: the
 * building energy result, the noise result, and the list of per-installation energy results. Each
 * starts null and can be set or left absent on its own. No setter checks that the other children
 * agree with it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Results of the Spanish Building Code (CTE): DB-HE, DB-HR and installation results. */
public class ResultadosCTE extends XmlObject {

    /**
     * Every getter here returns null for a child that was never set, so callers walking the tree
     * must check each level.
     */
    private ResultadoDBHE resultadoDBHE;
    private ResultadoDBHR resultadoDBHR;
    private ResultadosInstalacionesDBHE resultadosInstalacionesDBHE;

    public ResultadosCTE() {
    }

    public ResultadoDBHE getResultadoDBHE() {
        return resultadoDBHE;
    }

    public void setResultadoDBHE(ResultadoDBHE value) throws LtException {
        this.resultadoDBHE = value;
    }

    public ResultadoDBHR getResultadoDBHR() {
        return resultadoDBHR;
    }

    public void setResultadoDBHR(ResultadoDBHR value) throws LtException {
        this.resultadoDBHR = value;
    }

    public ResultadosInstalacionesDBHE getResultadosInstalacionesDBHE() {
        return resultadosInstalacionesDBHE;
    }

    public void setResultadosInstalacionesDBHE(ResultadosInstalacionesDBHE value) throws LtException {
        this.resultadosInstalacionesDBHE = value;
    }
}
