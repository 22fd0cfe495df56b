/*
 * Holds a hydraulic circuit with the same id, identifier, name and three-list layout as the
 * electric circuit, plus supply, control, descriptive data and circuit type. Each part is a
 * mutable reference with no validation that starts null. Setters replace whole objects and getters
 * return them as stored, so callers share state with whatever they passed in. A cold-water circuit
 * refers to one of these by its id string, which makes that id the link between them.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Hydraulic circuit of an installation: water supply, control, descriptive data, components and rooms. */
public class CircuitoHidraulico extends XmlObject {

    /**
     * Supply object; null until set, and no rule ties it to the circuit type.
     */
    private AlimentacionAgua alimentacionAgua;
    private ControlCircuitoHidraulico controlCircuitoHidraulico;
    private DatosDescriptivosCircuitoHidraulico datosDescriptivosCircuitoHidraulico;
    /**
     * The value a CircuitoAguaFria stores in idCircuitoHidraulico to point at this circuit.
     * Changing it breaks that link, and nothing here checks uniqueness.
     */
    private String id;
    private IdentificadorType identificador;
    private ListaComponentesInstalacion listaComponentesInstalacion;
    private ListaComponentesSalida listaComponentesSalida;
    private ListaRecintos listaRecintos;
    private Nombre nombre;
    /**
     * Independent of the supply and control fields; setting one neither clears nor adjusts the
     * others.
     */
    private TipoCircuitoHidraulico tipoCircuitoHidraulico;

    public CircuitoHidraulico() {
    }

    public AlimentacionAgua getAlimentacionAgua() {
        return alimentacionAgua;
    }

    public void setAlimentacionAgua(AlimentacionAgua value) throws LtException {
        this.alimentacionAgua = value;
    }

    public ControlCircuitoHidraulico getControlCircuitoHidraulico() {
        return controlCircuitoHidraulico;
    }

    public void setControlCircuitoHidraulico(ControlCircuitoHidraulico value) throws LtException {
        this.controlCircuitoHidraulico = value;
    }

    public DatosDescriptivosCircuitoHidraulico getDatosDescriptivosCircuitoHidraulico() {
        return datosDescriptivosCircuitoHidraulico;
    }

    public void setDatosDescriptivosCircuitoHidraulico(DatosDescriptivosCircuitoHidraulico value) throws LtException {
        this.datosDescriptivosCircuitoHidraulico = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public ListaComponentesInstalacion getListaComponentesInstalacion() {
        return listaComponentesInstalacion;
    }

    public void setListaComponentesInstalacion(ListaComponentesInstalacion value) throws LtException {
        this.listaComponentesInstalacion = value;
    }

    public ListaComponentesSalida getListaComponentesSalida() {
        return listaComponentesSalida;
    }

    public void setListaComponentesSalida(ListaComponentesSalida value) throws LtException {
        this.listaComponentesSalida = value;
    }

    public ListaRecintos getListaRecintos() {
        return listaRecintos;
    }

    public void setListaRecintos(ListaRecintos value) throws LtException {
        this.listaRecintos = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public TipoCircuitoHidraulico getTipoCircuitoHidraulico() {
        return tipoCircuitoHidraulico;
    }

    public void setTipoCircuitoHidraulico(TipoCircuitoHidraulico value) throws LtException {
        this.tipoCircuitoHidraulico = value;
    }
}
