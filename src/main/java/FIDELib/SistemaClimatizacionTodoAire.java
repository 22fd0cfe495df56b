/*
 * Describes an all-air conditioning system with the same shared fields as Sistema: id, identifier,
 * name, and component and room lists. It adds an all-air-specific composition, descriptive data
 * and system type, plus humidity control and a control-zone id string. All fields begin null and
 * are set one by one by reference. No setter validates a value or checks it against the other
 * fields.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** All-air conditioning system: composition, humidity control, descriptive data, control zone, components, rooms. */
public class SistemaClimatizacionTodoAire extends XmlObject {

    /**
     * Composition, descriptive data and type are independent all-air objects; any combination of
     * them can be set or left null.
     */
    private ComposicionSistemaTodoAire composicionSistemaTodoAire;
    private ControlHumedad controlHumedad;
    private DatosDescriptivosSistemaTodoAire datosDescriptivosSistemaTodoAire;
    /**
     * id identifies this system, while idZonaControlClimatizacion stores another object's id as
     * plain text without any lookup.
     */
    private String id;
    private String idZonaControlClimatizacion;
    private IdentificadorType identificador;
    /**
     * Component and room lists are wrapper objects, not eager collections, so each getter here
     * returns null until its setter has been called.
     */
    private ListaComponentesInstalacion listaComponentesInstalacion;
    private ListaComponentesSalida listaComponentesSalida;
    private ListaRecintos listaRecintos;
    private Nombre nombre;
    /**
     * Stored as an object reference that is null while unset; the class enforces no link between
     * it and the composition.
     */
    private TipoSistemaTodoAire tipoSistemaTodoAire;

    public SistemaClimatizacionTodoAire() {
    }

    public ComposicionSistemaTodoAire getComposicionSistemaTodoAire() {
        return composicionSistemaTodoAire;
    }

    public void setComposicionSistemaTodoAire(ComposicionSistemaTodoAire value) throws LtException {
        this.composicionSistemaTodoAire = value;
    }

    public ControlHumedad getControlHumedad() {
        return controlHumedad;
    }

    public void setControlHumedad(ControlHumedad value) throws LtException {
        this.controlHumedad = value;
    }

    public DatosDescriptivosSistemaTodoAire getDatosDescriptivosSistemaTodoAire() {
        return datosDescriptivosSistemaTodoAire;
    }

    public void setDatosDescriptivosSistemaTodoAire(DatosDescriptivosSistemaTodoAire value) throws LtException {
        this.datosDescriptivosSistemaTodoAire = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    /**
     * Returns null rather than throwing when unset; callers needing a zone must check the result.
     */
    public String getIdZonaControlClimatizacion() throws LtException {
        return idZonaControlClimatizacion;
    }

    public void setIdZonaControlClimatizacion(String value) throws LtException {
        this.idZonaControlClimatizacion = value;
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

    public TipoSistemaTodoAire getTipoSistemaTodoAire() {
        return tipoSistemaTodoAire;
    }

    public void setTipoSistemaTodoAire(TipoSistemaTodoAire value) throws LtException {
        this.tipoSistemaTodoAire = value;
    }
}
