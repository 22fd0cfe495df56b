/*
 * Describes a pump type: id, material key, identifier, descriptive data, classifications,
 * certifications, property sets, representation, pump kind, control type and a user-defined type
 * text. Every field is an independent reference that starts as null. Setters store values without
 * validation or copying, and getters return the stored references. Pump kind and control type sit
 * in separate fields with no rule tying them, so any pairing can be set in any order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Pump type: descriptive data, classifications, property sets, pump kind and control type. */
public class ElementoTipoBomba extends XmlObject {

    private Clasificaciones clasificaciones;
    /**
     * Nested pump data kept by reference; null until set.
     */
    private DatosDescriptivosBomba datosDescriptivosBomba;
    private String id;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    /**
     * Pump kind from ElementoTipoBomba_TipoBomba; null when unset.
     */
    private ElementoTipoBomba_TipoBomba tipoBomba;
    /**
     * Control type held as its own object, independent of tipoBomba.
     */
    private TipoControlBomba tipoControlBomba;
    private String tipoDefUsuario;

    public ElementoTipoBomba() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public DatosDescriptivosBomba getDatosDescriptivosBomba() {
        return datosDescriptivosBomba;
    }

    public void setDatosDescriptivosBomba(DatosDescriptivosBomba value) throws LtException {
        this.datosDescriptivosBomba = value;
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

    /**
     * Stores the material key as given, with no lookup.
     */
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

    public ElementoTipoBomba_TipoBomba getTipoBomba() throws LtException {
        return tipoBomba;
    }

    public void setTipoBomba(ElementoTipoBomba_TipoBomba value) throws LtException {
        this.tipoBomba = value;
    }

    public TipoControlBomba getTipoControlBomba() {
        return tipoControlBomba;
    }

    /**
     * Unlike the getter, this declares LtException, though the body only assigns; null clears the
     * control type.
     */
    public void setTipoControlBomba(TipoControlBomba value) throws LtException {
        this.tipoControlBomba = value;
    }

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * True for any non-null text, including ""; false only when unset or set to null.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }
}
