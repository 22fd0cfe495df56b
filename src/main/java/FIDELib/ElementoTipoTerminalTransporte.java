/*
 * Holds one transport terminal type as independent fields on an XmlObject subclass. It adds a
 * DatosDescriptivosTerminalTransporte block to the classification, identity, material,
 * certification, property-set and representation fields. Every getter returns its field and every
 * setter overwrites it with the given reference, with no validation or derived values. Fields
 * start null, so any of them may be absent when read.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Transport terminal (lift) type: descriptive data, classifications, material and property sets. */
public class ElementoTipoTerminalTransporte extends XmlObject {

    private Clasificaciones clasificaciones;
    /**
     * Descriptive data lives in its own object; this class only holds the reference and never
     * fills it in itself.
     */
    private DatosDescriptivosTerminalTransporte datosDescriptivosTerminalTransporte;
    private String id;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    private String tipoDefUsuario;
    private ElementoTipoTenalTransporte_TipoTerminalTransporte tipoTerminalTransporte;

    public ElementoTipoTerminalTransporte() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public DatosDescriptivosTerminalTransporte getDatosDescriptivosTerminalTransporte() {
        return datosDescriptivosTerminalTransporte;
    }

    /**
     * Replaces the whole descriptive block rather than merging into the old one; passing null
     * drops it.
     */
    public void setDatosDescriptivosTerminalTransporte(DatosDescriptivosTerminalTransporte value) throws LtException {
        this.datosDescriptivosTerminalTransporte = value;
    }

    public String getId() throws LtException {
        return id;
    }

    /**
     * Overwrites any previous id; two instances may hold the same id, since nothing here compares
     * them.
     */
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

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * Returns false on a new instance, and true after any non-null setTipoDefUsuario call, empty
     * string included.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }

    /**
     * May return null when the type was never assigned; check for null before calling methods on
     * the constant.
     */
    public ElementoTipoTenalTransporte_TipoTerminalTransporte getTipoTerminalTransporte() throws LtException {
        return tipoTerminalTransporte;
    }

    public void setTipoTerminalTransporte(ElementoTipoTenalTransporte_TipoTerminalTransporte value) throws LtException {
        this.tipoTerminalTransporte = value;
    }
}
