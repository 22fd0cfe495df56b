/*
 * Holds one nullable reference for each system kind: electric circuit, hydraulic circuit, a plain
 * system, self-contained, all-air, evaporative cooling and ventilation systems. Each field has its
 * own getter and setter, and none of them affects the others. A reader must null-check each getter
 * to learn which system is carried, and more than one may be present.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One system: electric or hydraulic circuit, generic, self-contained, all-air, evaporative or ventilation system. */
public class SubGrpSistema extends XmlObject {

    private CircuitoElectrico circuitoElectrico;
    private CircuitoHidraulico circuitoHidraulico;
    /**
     * This plain system slot is independent of the specialised ones. Filling it does not clear
     * them, and filling them does not clear it.
     */
    private Sistema sistema;
    private SistemaClimatizacionAutonomo sistemaClimatizacionAutonomo;
    private SistemaClimatizacionTodoAire sistemaClimatizacionTodoAire;
    private SistemaEnfriamientoEvaporativo sistemaEnfriamientoEvaporativo;
    private SistemaVentilacion sistemaVentilacion;

    /**
     * Builds the holder with all seven slots null.
     */
    public SubGrpSistema() {
    }

    public CircuitoElectrico getCircuitoElectrico() {
        return circuitoElectrico;
    }

    public void setCircuitoElectrico(CircuitoElectrico value) throws LtException {
        this.circuitoElectrico = value;
    }

    public CircuitoHidraulico getCircuitoHidraulico() {
        return circuitoHidraulico;
    }

    public void setCircuitoHidraulico(CircuitoHidraulico value) throws LtException {
        this.circuitoHidraulico = value;
    }

    public Sistema getSistema() {
        return sistema;
    }

    /**
     * Stores the reference without copying it, so later changes to the passed object show through
     * getSistema.
     */
    public void setSistema(Sistema value) throws LtException {
        this.sistema = value;
    }

    public SistemaClimatizacionAutonomo getSistemaClimatizacionAutonomo() {
        return sistemaClimatizacionAutonomo;
    }

    public void setSistemaClimatizacionAutonomo(SistemaClimatizacionAutonomo value) throws LtException {
        this.sistemaClimatizacionAutonomo = value;
    }

    public SistemaClimatizacionTodoAire getSistemaClimatizacionTodoAire() {
        return sistemaClimatizacionTodoAire;
    }

    public void setSistemaClimatizacionTodoAire(SistemaClimatizacionTodoAire value) throws LtException {
        this.sistemaClimatizacionTodoAire = value;
    }

    public SistemaEnfriamientoEvaporativo getSistemaEnfriamientoEvaporativo() {
        return sistemaEnfriamientoEvaporativo;
    }

    public void setSistemaEnfriamientoEvaporativo(SistemaEnfriamientoEvaporativo value) throws LtException {
        this.sistemaEnfriamientoEvaporativo = value;
    }

    public SistemaVentilacion getSistemaVentilacion() {
        return sistemaVentilacion;
    }

    /**
     * Assigns only the ventilation slot, and null empties it. The declared LtException is never
     * thrown by the assignment.
     */
    public void setSistemaVentilacion(SistemaVentilacion value) throws LtException {
        this.sistemaVentilacion = value;
    }
}
