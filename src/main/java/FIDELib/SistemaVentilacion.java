/*
 * Holds the parts of one ventilation system as plain object references: its composition, humidity
 * control, descriptive data, two identifiers, name, and the lists of installation components,
 * output components and rooms. Each field has a getter that returns the stored reference and a
 * setter that replaces it. There is no other logic, so no field depends on another and setters can
 * be called in any order. The class extends the XmlObject base, and every field starts null until
 * its own setter runs.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Ventilation system: composition, humidity control, descriptive data, components and rooms. */
public class SistemaVentilacion extends XmlObject {

    private ComposicionSistemaVentilacion composicionSistemaVentilacion;
    private ControlHumedad controlHumedad;
    private DatosDescriptivosSistemaVentilacion datosDescriptivosSistemaVentilacion;
    /**
     * Plain string id, kept apart from the structured identificador field below; the two are
     * stored independently and nothing ties their values together.
     */
    private String id;
    private IdentificadorType identificador;
    private ListaComponentesInstalacion listaComponentesInstalacion;
    private ListaComponentesSalida listaComponentesSalida;
    private ListaRecintos listaRecintos;
    private Nombre nombre;

    /**
     * Assigns nothing, so every field is null here and a reader must treat a null getter result as
     * not set.
     */
    public SistemaVentilacion() {
    }

    public ComposicionSistemaVentilacion getComposicionSistemaVentilacion() {
        return composicionSistemaVentilacion;
    }

    public void setComposicionSistemaVentilacion(ComposicionSistemaVentilacion value) throws LtException {
        this.composicionSistemaVentilacion = value;
    }

    public ControlHumedad getControlHumedad() {
        return controlHumedad;
    }

    public void setControlHumedad(ControlHumedad value) throws LtException {
        this.controlHumedad = value;
    }

    public DatosDescriptivosSistemaVentilacion getDatosDescriptivosSistemaVentilacion() {
        return datosDescriptivosSistemaVentilacion;
    }

    public void setDatosDescriptivosSistemaVentilacion(DatosDescriptivosSistemaVentilacion value) throws LtException {
        this.datosDescriptivosSistemaVentilacion = value;
    }

    /**
     * Declares LtException but only returns the field, so no exception comes from this body
     * itself.
     */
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
}
