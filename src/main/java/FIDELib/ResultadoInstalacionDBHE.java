/*
 * Groups an installation's energy rating string, an element type and any number of thermal
 * results. The single-valued fields are null until set. The thermal results sit in a collection
 * owned by this object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Energy result (CTE DB-HE) of an installation: energy rating, thermal results and element type. */
public class ResultadoInstalacionDBHE extends XmlObject {

    private String calificacionEnergetica;
    /**
     * Final and created eagerly, so it is never null; callers fill it through the collection that
     * getResultadoTermico returns.
     */
    private final XmlCollection<ResultadoTermico> resultadoTermico = new XmlCollection<>(ResultadoTermico.class);
    private TipoElementos tipoElementos;

    public ResultadoInstalacionDBHE() {
    }

    /**
     * There is no isValid companion here, so an unset rating shows up only as a null return.
     */
    public String getCalificacionEnergetica() throws LtException {
        return calificacionEnergetica;
    }

    public void setCalificacionEnergetica(String value) throws LtException {
        this.calificacionEnergetica = value;
    }

    public XmlCollection<ResultadoTermico> getResultadoTermico() {
        return resultadoTermico;
    }

    public TipoElementos getTipoElementos() {
        return tipoElementos;
    }

    public void setTipoElementos(TipoElementos value) throws LtException {
        this.tipoElementos = value;
    }
}
