/*
 * Describes one room as a wide container of nested parts: composition, descriptive data,
 * construction elements, results, location, owner, representation, kinds and functional zones,
 * plus an id, an identifier and a name. It holds only references and strings, which the setters
 * store as given, so objects passed in stay shared with the caller. Two string fields,
 * idUnidadRegistral and tipoVivienda, are optional and have isValid checks that test for null.
 * There are no setValid toggles here, so these fields are cleared by setting null. The constructor
 * fills no field.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Room or space of a building: composition, descriptive data, registry unit, construction elements, results, location, use zone. */
public class Recinto extends XmlObject {

    private ComposicionRecinto composicionRecinto;
    private DatosDescriptivosRecinto datosDescriptivosRecinto;
    /**
     * Plain id string of this room; unlike idUnidadRegistral it has no isValid check, though
     * nothing here stops it from being null.
     */
    private String id;
    /**
     * Optional id string of a registry unit; it counts as present whenever it is non-null.
     */
    private String idUnidadRegistral;
    private IdentificadorType identificador;
    private ListaElementosConstructivos listaElementosConstructivos;
    private ListaResultados listaResultados;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    /**
     * Owner as a Propietario wrapper, which itself holds only an agent id string.
     */
    private Propietario propietario;
    /**
     * Representacion holds just a product shape id string, so this links the room to a shape by
     * id.
     */
    private Representacion representacion;
    private TipoEstancia tipoEstancia;
    private TipoRecinto tipoRecinto;
    /**
     * Stored as a free string rather than an enum, so any text is accepted without a fromString
     * check.
     */
    private String tipoVivienda;
    private ZonasFuncionalesType zonasFuncionales;

    public Recinto() {
    }

    public ComposicionRecinto getComposicionRecinto() {
        return composicionRecinto;
    }

    public void setComposicionRecinto(ComposicionRecinto value) throws LtException {
        this.composicionRecinto = value;
    }

    public DatosDescriptivosRecinto getDatosDescriptivosRecinto() {
        return datosDescriptivosRecinto;
    }

    public void setDatosDescriptivosRecinto(DatosDescriptivosRecinto value) throws LtException {
        this.datosDescriptivosRecinto = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdUnidadRegistral() throws LtException {
        return idUnidadRegistral;
    }

    /**
     * True once a non-null id is set; an empty string still counts as present.
     */
    public boolean isValidIdUnidadRegistral() {
        return idUnidadRegistral != null;
    }

    public void setIdUnidadRegistral(String value) throws LtException {
        this.idUnidadRegistral = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public ListaElementosConstructivos getListaElementosConstructivos() {
        return listaElementosConstructivos;
    }

    public void setListaElementosConstructivos(ListaElementosConstructivos value) throws LtException {
        this.listaElementosConstructivos = value;
    }

    public ListaResultados getListaResultados() {
        return listaResultados;
    }

    public void setListaResultados(ListaResultados value) throws LtException {
        this.listaResultados = value;
    }

    public LocalizacionObjeto getLocalizacionObjeto() {
        return localizacionObjeto;
    }

    public void setLocalizacionObjeto(LocalizacionObjeto value) throws LtException {
        this.localizacionObjeto = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public Propietario getPropietario() {
        return propietario;
    }

    public void setPropietario(Propietario value) throws LtException {
        this.propietario = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public TipoEstancia getTipoEstancia() {
        return tipoEstancia;
    }

    public void setTipoEstancia(TipoEstancia value) throws LtException {
        this.tipoEstancia = value;
    }

    public TipoRecinto getTipoRecinto() {
        return tipoRecinto;
    }

    public void setTipoRecinto(TipoRecinto value) throws LtException {
        this.tipoRecinto = value;
    }

    public String getTipoVivienda() throws LtException {
        return tipoVivienda;
    }

    /**
     * Same null test for tipoVivienda; setTipoVivienda(null) is the only way shown to mark it
     * absent.
     */
    public boolean isValidTipoVivienda() {
        return tipoVivienda != null;
    }

    public void setTipoVivienda(String value) throws LtException {
        this.tipoVivienda = value;
    }

    public ZonasFuncionalesType getZonasFuncionales() {
        return zonasFuncionales;
    }

    /**
     * Replaces the whole ZonasFuncionalesType reference; it is not merged with a value set
     * earlier.
     */
    public void setZonasFuncionales(ZonasFuncionalesType value) throws LtException {
        this.zonasFuncionales = value;
    }
}
