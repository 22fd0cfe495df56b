/*
 * Holds the data of one quality-control action as plain fields: identity (id, identifier, name,
 * description), the agent by id, the reference standard, the control data, the list of units it
 * checks and its kind. Every getter returns the stored field and every setter overwrites it, with
 * no checks or defaults, so unset references read as null. The kind is an enum value, and a
 * separate free-text field carries a user-defined kind.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Quality control action: its type, agent, reference standard, control data and the units it checks. */
public class AccionControl extends XmlObject {

    private DatosControl datosControl;
    private Descripcion descripcion;
    private String id;
    /**
     * References the agent by its id string rather than holding the agent object, so this class
     * does not resolve it.
     */
    private String idAgente;
    private IdentificadorType identificador;
    private ListaUnidadesControl listaUnidadesControl;
    private Nombre nombre;
    private String normaReferencia;
    private AccionControl_TipoAccionControl tipoAccionControl;
    /**
     * Free-text kind kept apart from the enum; nothing in this class ties it to the Defusuario
     * constant, so callers keep the two consistent.
     */
    private String tipoAccionControlDefUsuario;

    public AccionControl() {
    }

    public DatosControl getDatosControl() {
        return datosControl;
    }

    public void setDatosControl(DatosControl value) throws LtException {
        this.datosControl = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdAgente() throws LtException {
        return idAgente;
    }

    public void setIdAgente(String value) throws LtException {
        this.idAgente = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public ListaUnidadesControl getListaUnidadesControl() {
        return listaUnidadesControl;
    }

    public void setListaUnidadesControl(ListaUnidadesControl value) throws LtException {
        this.listaUnidadesControl = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public String getNormaReferencia() throws LtException {
        return normaReferencia;
    }

    public void setNormaReferencia(String value) throws LtException {
        this.normaReferencia = value;
    }

    public AccionControl_TipoAccionControl getTipoAccionControl() throws LtException {
        return tipoAccionControl;
    }

    public void setTipoAccionControl(AccionControl_TipoAccionControl value) throws LtException {
        this.tipoAccionControl = value;
    }

    public String getTipoAccionControlDefUsuario() throws LtException {
        return tipoAccionControlDefUsuario;
    }

    /**
     * Only this optional text field has a validity test; it reports true for any non-null value,
     * whatever its content.
     */
    public boolean isValidTipoAccionControlDefUsuario() {
        return tipoAccionControlDefUsuario != null;
    }

    public void setTipoAccionControlDefUsuario(String value) throws LtException {
        this.tipoAccionControlDefUsuario = value;
    }
}
