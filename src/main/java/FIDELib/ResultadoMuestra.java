/*
 * Holds the control result for one sample: a string id, optional dates and remarks, an overall
 * SubGrpResultado, and a ResultadosIndividuos child that lists the per-individual results. It sits
 * between a control's list of samples and those individual results. All fields are null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control result of one sample: dates, remarks, result and individual results. */
public class ResultadoMuestra extends XmlObject {

    private FechasAccionControl fechasAccionControl;
    private String idMuestra;
    private Observaciones observaciones;
    private SubGrpResultado resultado;
    /**
     * A wrapper node rather than a bare collection, so a sample with no individual results can
     * leave it null instead of holding an empty list.
     */
    private ResultadosIndividuos resultadosIndividuos;

    public ResultadoMuestra() {
    }

    public FechasAccionControl getFechasAccionControl() {
        return fechasAccionControl;
    }

    public void setFechasAccionControl(FechasAccionControl value) throws LtException {
        this.fechasAccionControl = value;
    }

    /**
     * Returns null when unset; nothing here checks the id's format or uniqueness among samples.
     */
    public String getIdMuestra() throws LtException {
        return idMuestra;
    }

    public void setIdMuestra(String value) throws LtException {
        this.idMuestra = value;
    }

    public Observaciones getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(Observaciones value) throws LtException {
        this.observaciones = value;
    }

    public SubGrpResultado getResultado() {
        return resultado;
    }

    public void setResultado(SubGrpResultado value) throws LtException {
        this.resultado = value;
    }

    public ResultadosIndividuos getResultadosIndividuos() {
        return resultadosIndividuos;
    }

    /**
     * Stores the caller's object itself, so later changes made through that reference show up in
     * this sample.
     */
    public void setResultadosIndividuos(ResultadosIndividuos value) throws LtException {
        this.resultadosIndividuos = value;
    }
}
