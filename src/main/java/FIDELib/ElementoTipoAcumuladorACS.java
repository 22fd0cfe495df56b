/*
 * Describes a hot-water storage tank type: id, material key and identifier, descriptive data,
 * set-point temperatures, classifications, certifications, property sets, representation, tank
 * kind and a user-defined type text. Each field is an independent reference that is null until its
 * setter runs. Setters store values unchecked and getters return the same references, so callers
 * share the nested objects with this instance. No field depends on another and no call order is
 * needed; isValidTipoDefUsuario only tells whether the user-defined text is present.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Hot water storage tank type: descriptive data, set-point temperatures, classifications and property sets. */
public class ElementoTipoAcumuladorACS extends XmlObject {

    private Clasificaciones clasificaciones;
    private DatosDescriptivosAcumuladorACS datosDescriptivosAcumuladorACS;
    private String id;
    /**
     * Material referenced by text key; the key is not looked up here.
     */
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    /**
     * Set-point temperatures are held as one nested object; null means none have been given.
     */
    private TemperaturasConsigna temperaturasConsigna;
    /**
     * Tank kind from ElementoTipoAcumuladorACS_TipoAcumuladorACS, which has only two constants;
     * null when unset.
     */
    private ElementoTipoAcumuladorACS_TipoAcumuladorACS tipoAcumuladorACS;
    private String tipoDefUsuario;

    public ElementoTipoAcumuladorACS() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public DatosDescriptivosAcumuladorACS getDatosDescriptivosAcumuladorACS() {
        return datosDescriptivosAcumuladorACS;
    }

    /**
     * Assigns the given object as is; null removes the descriptive data.
     */
    public void setDatosDescriptivosAcumuladorACS(DatosDescriptivosAcumuladorACS value) throws LtException {
        this.datosDescriptivosAcumuladorACS = value;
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

    public TemperaturasConsigna getTemperaturasConsigna() {
        return temperaturasConsigna;
    }

    public void setTemperaturasConsigna(TemperaturasConsigna value) throws LtException {
        this.temperaturasConsigna = value;
    }

    public ElementoTipoAcumuladorACS_TipoAcumuladorACS getTipoAcumuladorACS() throws LtException {
        return tipoAcumuladorACS;
    }

    public void setTipoAcumuladorACS(ElementoTipoAcumuladorACS_TipoAcumuladorACS value) throws LtException {
        this.tipoAcumuladorACS = value;
    }

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * True whenever the text is non-null, so "" counts as present; clearing it with null makes
     * this false.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }
}
