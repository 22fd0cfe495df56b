/*
 * Links a control plan to its control unit by id string rather than by object reference, and holds
 * its planned actions. The plan's own id and the unit id are unchecked strings. The actions object
 * starts null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control plan of a control unit: its planned control actions. */
public class PlanificacionControl extends XmlObject {

    private AccionesControlPlanificadas accionesControlPlanificadas;
    private String id;
    /**
     * Only an id is stored here; nothing here checks that a matching control unit exists.
     */
    private String idUnidadControl;

    public PlanificacionControl() {
    }

    public AccionesControlPlanificadas getAccionesControlPlanificadas() {
        return accionesControlPlanificadas;
    }

    public void setAccionesControlPlanificadas(AccionesControlPlanificadas value) throws LtException {
        this.accionesControlPlanificadas = value;
    }

    /**
     * Returns null until set.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdUnidadControl() throws LtException {
        return idUnidadControl;
    }

    public void setIdUnidadControl(String value) throws LtException {
        this.idUnidadControl = value;
    }
}
