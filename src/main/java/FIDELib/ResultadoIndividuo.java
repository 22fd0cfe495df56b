/*
 * Holds the control result for one individual: a string id plus optional dates, remarks and a
 * SubGrpResultado. It is the leaf level under a sample's result. Every field starts null, and each
 * setter stores its argument by reference with no validation.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control result of one individual: dates, remarks and result. */
public class ResultadoIndividuo extends XmlObject {

    private FechasAccionControl fechasAccionControl;
    /**
     * A free-form id with no format or uniqueness check here; nothing in this class ties it to any
     * other object.
     */
    private String idIndividuo;
    private Observaciones observaciones;
    private SubGrpResultado resultado;

    public ResultadoIndividuo() {
    }

    public FechasAccionControl getFechasAccionControl() {
        return fechasAccionControl;
    }

    public void setFechasAccionControl(FechasAccionControl value) throws LtException {
        this.fechasAccionControl = value;
    }

    /**
     * Returns null while the id is unset; unlike the boxed-number getters in this package, it does
     * not throw.
     */
    public String getIdIndividuo() throws LtException {
        return idIndividuo;
    }

    public void setIdIndividuo(String value) throws LtException {
        this.idIndividuo = value;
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
}
