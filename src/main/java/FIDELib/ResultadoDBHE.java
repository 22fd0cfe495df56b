/*
 * Holds the building's energy rating as a plain String beside a ListaResultados child node. Both
 * start null, and neither setter checks or converts its value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Result of the energy-saving requirements (CTE DB-HE): energy rating and results. */
public class ResultadoDBHE extends XmlObject {

    private String calificacionEnergetica;
    private ListaResultados listaResultados;

    public ResultadoDBHE() {
    }

    public String getCalificacionEnergetica() throws LtException {
        return calificacionEnergetica;
    }

    /**
     * This is the only presence test for the rating. getCalificacionEnergetica returns null
     * instead of throwing when the rating is unset, so callers that need a value should check here
     * first.
     */
    public boolean isValidCalificacionEnergetica() {
        return calificacionEnergetica != null;
    }

    public void setCalificacionEnergetica(String value) throws LtException {
        this.calificacionEnergetica = value;
    }

    public ListaResultados getListaResultados() {
        return listaResultados;
    }

    public void setListaResultados(ListaResultados value) throws LtException {
        this.listaResultados = value;
    }
}
