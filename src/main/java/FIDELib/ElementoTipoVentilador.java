/*
 * Holds a fan type's data as a plain bean over XmlObject: the classification, material,
 * certification and property-set fields of the other type classes, plus descriptive data and a fan
 * control setting. Each field is null until its setter stores the given reference, unchecked, and
 * its getter returns that same reference. The fan kind lives in tipoVentilador, with an optional
 * free-text tipoDefUsuario that nothing here keeps in step with it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fan type: descriptive data, fan control, classifications and property sets. */
public class ElementoTipoVentilador extends XmlObject {

    private Clasificaciones clasificaciones;
    private DatosDescriptivosVentilador datosDescriptivosVentilador;
    /**
     * id and idMaterial are stored as given, with no format or uniqueness check.
     */
    private String id;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    /**
     * Control setting, held apart from the fan kind; setting one does not affect the other.
     */
    private TipoControlVentilador tipoControlVentilador;
    private String tipoDefUsuario;
    private ElementoTipoVentilador_TipoVentilador tipoVentilador;

    public ElementoTipoVentilador() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    /**
     * Like every setter here, declares LtException but only assigns, so null is accepted and
     * clears the field.
     */
    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public DatosDescriptivosVentilador getDatosDescriptivosVentilador() {
        return datosDescriptivosVentilador;
    }

    public void setDatosDescriptivosVentilador(DatosDescriptivosVentilador value) throws LtException {
        this.datosDescriptivosVentilador = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public ListaCertificaciones getListaCertificaciones() {
        return listaCertificaciones;
    }

    public void setListaCertificaciones(ListaCertificaciones value) throws LtException {
        this.listaCertificaciones = value;
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public TipoControlVentilador getTipoControlVentilador() {
        return tipoControlVentilador;
    }

    public void setTipoControlVentilador(TipoControlVentilador value) throws LtException {
        this.tipoControlVentilador = value;
    }

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * True for any non-null string, the empty string included; tipoVentilador plays no part.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }

    /**
     * Null until set; kinds such as AxialTubular come from the enum's fromString, which throws on
     * text that is not an exact constant name.
     */
    public ElementoTipoVentilador_TipoVentilador getTipoVentilador() throws LtException {
        return tipoVentilador;
    }

    public void setTipoVentilador(ElementoTipoVentilador_TipoVentilador value) throws LtException {
        this.tipoVentilador = value;
    }
}
