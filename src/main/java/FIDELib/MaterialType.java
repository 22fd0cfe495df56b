/*
 * Describes one material used in the work. It holds quantity, quality control, manufacturing date,
 * the id of a material type as text, identifier, location, name and composition kind. Plain
 * setters store members as given. fechaFabricacion and tipoComposicionDefUsuario are optional
 * strings, and their isValid methods report presence by a null check. setValidFechaFabricacion
 * lets callers toggle the date's presence without supplying a date.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Material used in the work: quantity, quality control, manufacturing date, material type, location and composition. */
public class MaterialType extends XmlObject {

    private CantidadA cantidad;
    private ControlCalidad controlCalidad;
    /**
     * Kept as a string and not parsed or checked as a date; null means absent.
     */
    private String fechaFabricacion;
    private String id;
    /**
     * Only the id text is held; nothing here looks up or checks a matching type object.
     */
    private String idMaterialTipo;
    private IdentificadorType identificador;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    /**
     * One of Capas, Lista, Nodefinido or Simple, or null when never set; Defusuario exists only in
     * Material_TipoComposicion, not in this enum.
     */
    private MaterialType_TipoComposicion tipoComposicion;
    private String tipoComposicionDefUsuario;

    public MaterialType() {
    }

    public CantidadA getCantidad() {
        return cantidad;
    }

    public void setCantidad(CantidadA value) throws LtException {
        this.cantidad = value;
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public String getFechaFabricacion() throws LtException {
        return fechaFabricacion;
    }

    public boolean isValidFechaFabricacion() {
        return fechaFabricacion != null;
    }

    public void setFechaFabricacion(String value) throws LtException {
        this.fechaFabricacion = value;
    }

    /**
     * Passing false drops the date to null. Passing true keeps an existing date, or stores an
     * empty string when none exists, so isValidFechaFabricacion turns true. Calling it with true
     * again does not change a date already set.
     */
    public void setValidFechaFabricacion(boolean valid) throws LtException {
        if (!valid) {
            fechaFabricacion = null;
        } else if (fechaFabricacion == null) {
            fechaFabricacion = "";
        }
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdMaterialTipo() throws LtException {
        return idMaterialTipo;
    }

    public void setIdMaterialTipo(String value) throws LtException {
        this.idMaterialTipo = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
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

    public MaterialType_TipoComposicion getTipoComposicion() throws LtException {
        return tipoComposicion;
    }

    public void setTipoComposicion(MaterialType_TipoComposicion value) {
        this.tipoComposicion = value;
    }

    public String getTipoComposicionDefUsuario() throws LtException {
        return tipoComposicionDefUsuario;
    }

    public boolean isValidTipoComposicionDefUsuario() {
        return tipoComposicionDefUsuario != null;
    }
}
