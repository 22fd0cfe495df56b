/*
 * Holds a primary air handling unit type as an XmlObject. It has composition, humidity control,
 * descriptive data, an identifier of a climate control zone, classifications, certifications,
 * property sets and representation. Unlike the other types here, it has no kind enum, no
 * tipoDefUsuario and no isValid method. Each field is reached through a getter that returns it and
 * a setter that assigns it, with no checks or ordering between calls, and unset fields read as
 * null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Primary air handling unit type: composition, humidity control, descriptive data, control zone and property sets. */
public class ElementoTipoClimatizadoraAirePrimario extends XmlObject {

    private Clasificaciones clasificaciones;
    private ComposicionClimatizadora composicionClimatizadora;
    /**
     * Held by reference. Changes the caller makes to the ControlHumedad object afterward show
     * through the getter.
     */
    private ControlHumedad controlHumedad;
    private DatosDescriptivosClimatizadora datosDescriptivosClimatizadora;
    private String id;
    private String idMaterial;
    /**
     * Kept as plain text, and nothing here checks that it refers to an existing zone.
     */
    private String idZonaControlClimatizacion;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;

    /**
     * Every field starts null, including the zone identifier.
     */
    public ElementoTipoClimatizadoraAirePrimario() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public ComposicionClimatizadora getComposicionClimatizadora() {
        return composicionClimatizadora;
    }

    /**
     * Stores the given composition reference, or clears it on null.
     */
    public void setComposicionClimatizadora(ComposicionClimatizadora value) throws LtException {
        this.composicionClimatizadora = value;
    }

    public ControlHumedad getControlHumedad() {
        return controlHumedad;
    }

    /**
     * Replaces any previous ControlHumedad outright, with no merge.
     */
    public void setControlHumedad(ControlHumedad value) throws LtException {
        this.controlHumedad = value;
    }

    public DatosDescriptivosClimatizadora getDatosDescriptivosClimatizadora() {
        return datosDescriptivosClimatizadora;
    }

    public void setDatosDescriptivosClimatizadora(DatosDescriptivosClimatizadora value) throws LtException {
        this.datosDescriptivosClimatizadora = value;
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

    public String getIdZonaControlClimatizacion() throws LtException {
        return idZonaControlClimatizacion;
    }

    /**
     * Accepts any string or null. Like the other setters here, it declares LtException though only
     * an assignment runs, so callers must still handle it.
     */
    public void setIdZonaControlClimatizacion(String value) throws LtException {
        this.idZonaControlClimatizacion = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    /**
     * A plain assignment of the passed identifier reference.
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
}
