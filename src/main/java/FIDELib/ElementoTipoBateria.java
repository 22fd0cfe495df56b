/*
 * Describes a coil type: id, material key, identifier, cold-water circuit, heat sources,
 * classifications, certifications, property sets, representation, coil kind and a user-defined
 * type text. Each field is a separate reference, null until set. Setters store the given object
 * unchecked and uncopied, and getters return it unchanged. The circuit, heat-source and kind
 * fields are not checked against each other, so any combination can be stored, including a heating
 * kind with no heat sources.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Coil type of an air system: cold water circuit, heat sources, classifications, property sets and coil kind. */
public class ElementoTipoBateria extends XmlObject {

    /**
     * Cold-water circuit data; null when no circuit has been set.
     */
    private CircuitoAguaFria circuitoAguaFria;
    private Clasificaciones clasificaciones;
    /**
     * Heat sources held as one nested object; nothing links it to circuitoAguaFria.
     */
    private FuentesCalor fuentesCalor;
    private String id;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    private ElementoTipoBateria_TipoBateria tipoBateria;
    private String tipoDefUsuario;

    public ElementoTipoBateria() {
    }

    public CircuitoAguaFria getCircuitoAguaFria() {
        return circuitoAguaFria;
    }

    /**
     * Takes the caller's object by reference; null removes the circuit.
     */
    public void setCircuitoAguaFria(CircuitoAguaFria value) throws LtException {
        this.circuitoAguaFria = value;
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public FuentesCalor getFuentesCalor() {
        return fuentesCalor;
    }

    public void setFuentesCalor(FuentesCalor value) throws LtException {
        this.fuentesCalor = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    /**
     * Returns the raw material key, which may be null.
     */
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

    public ElementoTipoBateria_TipoBateria getTipoBateria() throws LtException {
        return tipoBateria;
    }

    /**
     * Stores one of the six coil kinds, or null, with no check against the circuit or heat-source
     * fields.
     */
    public void setTipoBateria(ElementoTipoBateria_TipoBateria value) throws LtException {
        this.tipoBateria = value;
    }

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * Presence test only: any non-null text, even an empty one, gives true.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }
}
