/*
 * Describes a sanitary appliance type: id, material key, identifier, descriptive data,
 * classifications, certifications, property sets, representation, appliance kind and a
 * user-defined type text. Fields are unrelated references that start as null. Setters overwrite
 * them without checks or copies, and getters return them as stored. Any order of calls is
 * accepted, and isValidTipoDefUsuario only checks whether the user-defined text has been set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Sanitary appliance type: descriptive data, classifications, property sets and appliance kind. */
public class ElementoTipoAparatoSaneamiento extends XmlObject {

    private Clasificaciones clasificaciones;
    /**
     * Nested descriptive data for the appliance, kept by reference, so later edits to that object
     * show through this one.
     */
    private DatosDescriptivosAparatosSaneamiento datosDescriptivosAparatosSaneamiento;
    private String id;
    /**
     * Text key of a material, stored without lookup or format check.
     */
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    /**
     * Kind taken from the ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento enum; null means no
     * kind is recorded.
     */
    private ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento tipoAparatoSaneamiento;
    private String tipoDefUsuario;

    public ElementoTipoAparatoSaneamiento() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public DatosDescriptivosAparatosSaneamiento getDatosDescriptivosAparatosSaneamiento() {
        return datosDescriptivosAparatosSaneamiento;
    }

    public void setDatosDescriptivosAparatosSaneamiento(DatosDescriptivosAparatosSaneamiento value) throws LtException {
        this.datosDescriptivosAparatosSaneamiento = value;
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

    /**
     * Replaces the identifier object whole; null clears it.
     */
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

    /**
     * May return null; the declared LtException is not raised by this body.
     */
    public ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento getTipoAparatoSaneamiento() throws LtException {
        return tipoAparatoSaneamiento;
    }

    public void setTipoAparatoSaneamiento(ElementoTipoAptoSaneamiento_TipoAparatoSaneamiento value) throws LtException {
        this.tipoAparatoSaneamiento = value;
    }

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * True for any non-null text, empty included; it says nothing about the appliance kind field.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }
}
