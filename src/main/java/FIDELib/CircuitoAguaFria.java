/*
 * Links a cold-water circuit to a hydraulic circuit by id string only. It neither holds nor
 * resolves the referenced object, so a dangling id goes unnoticed here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Cold-water circuit, given as the id of a hydraulic circuit. */
public class CircuitoAguaFria extends XmlObject {

    private String idCircuitoHidraulico;

    public CircuitoAguaFria() {
    }

    public String getIdCircuitoHidraulico() throws LtException {
        return idCircuitoHidraulico;
    }

    public void setIdCircuitoHidraulico(String value) throws LtException {
        this.idCircuitoHidraulico = value;
    }
}
