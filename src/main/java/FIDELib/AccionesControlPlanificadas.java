/*
 * Wraps the collection of planned control actions of a control plan.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the planned control actions of a control plan. */
public class AccionesControlPlanificadas extends XmlObject {

    /**
     * Final and created with the object, so the getter never returns null; callers add entries to
     * the returned collection itself.
     */
    private final XmlCollection<AccionControlPlanificada> accionControlPlanificada = new XmlCollection<>(AccionControlPlanificada.class);

    public AccionesControlPlanificadas() {
    }

    public XmlCollection<AccionControlPlanificada> getAccionControlPlanificada() {
        return accionControlPlanificada;
    }
}
