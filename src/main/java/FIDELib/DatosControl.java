/*
 * Gathers the dates, remarks and result of a control action in three independent fields. Each
 * field is null until set and is returned as stored.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Data of a control action: dates, remarks and result. */
public class DatosControl extends XmlObject {

    private FechasAccionControl fechasAccionControl;
    private Observaciones observaciones;
    /**
     * The result object is held by reference and replaced only through setResultadoControl.
     */
    private ResultadoControl resultadoControl;

    public DatosControl() {
    }

    public FechasAccionControl getFechasAccionControl() {
        return fechasAccionControl;
    }

    public void setFechasAccionControl(FechasAccionControl value) throws LtException {
        this.fechasAccionControl = value;
    }

    public Observaciones getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(Observaciones value) throws LtException {
        this.observaciones = value;
    }

    public ResultadoControl getResultadoControl() {
        return resultadoControl;
    }

    public void setResultadoControl(ResultadoControl value) throws LtException {
        this.resultadoControl = value;
    }
}
