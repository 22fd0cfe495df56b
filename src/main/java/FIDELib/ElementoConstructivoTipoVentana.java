/*
 * Stores a window type's data as a plain in-memory XmlObject. Each property sits in a private
 * field and is read or replaced through a getter and setter pair, with no validation and no
 * cross-field logic. Absence is modelled as null. Two properties, the material id and the frame
 * share, also have presence helpers, so a caller can test them before reading. The float getter
 * throws when its value is unset, so test it first.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Window type: closure composition, manufacturer, group, frame share of the opening, classifications and property sets. */
public class ElementoConstructivoTipoVentana extends XmlObject {

    private Clasificaciones clasificaciones;
    private ComposicionCierre composicionCierre;
    private Fabricante fabricante;
    private String grupo;
    private String id;
    /**
     * Null means the material reference is absent. The isValid and setValid helpers read and
     * toggle presence purely through this null.
     */
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;
    /**
     * A boxed Float, so null can mean unset. A primitive would make an unset value
     * indistinguishable from 0.0.
     */
    private Float porcentajeHuecoCubiertoMarco;
    private Representacion representacion;

    /**
     * Leaves every field null, so getPorcentajeHuecoCubiertoMarco throws until its setter runs,
     * and every other getter returns null.
     */
    public ElementoConstructivoTipoVentana() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public ComposicionCierre getComposicionCierre() {
        return composicionCierre;
    }

    public void setComposicionCierre(ComposicionCierre value) throws LtException {
        this.composicionCierre = value;
    }

    public Fabricante getFabricante() {
        return fabricante;
    }

    public void setFabricante(Fabricante value) throws LtException {
        this.fabricante = value;
    }

    public String getGrupo() throws LtException {
        return grupo;
    }

    public void setGrupo(String value) throws LtException {
        this.grupo = value;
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
     * Tests only for null, so an empty string still counts as present.
     */
    public boolean isValidIdMaterial() {
        return idMaterial != null;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
    }

    /**
     * false clears the value to null. true keeps an existing id ("M1" stays "M1") and only turns
     * null into an empty string, so isValidIdMaterial then returns true.
     */
    public void setValidIdMaterial(boolean valid) throws LtException {
        if (!valid) {
            idMaterial = null;
        } else if (idMaterial == null) {
            idMaterial = "";
        }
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

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    /**
     * Unboxing a null Float would raise NullPointerException, so null is checked first and
     * LtInvalidStateException is thrown instead. Call isValidPorcentajeHuecoCubiertoMarco first
     * when the value may be missing.
     */
    public float getPorcentajeHuecoCubiertoMarco() throws LtException {
        if (porcentajeHuecoCubiertoMarco == null) {
            throw new LtInvalidStateException("PorcentajeHuecoCubiertoMarco is not set");
        }
        return porcentajeHuecoCubiertoMarco;
    }

    public boolean isValidPorcentajeHuecoCubiertoMarco() {
        return porcentajeHuecoCubiertoMarco != null;
    }

    /**
     * Autoboxes the primitive, so after any call, even with 0.0f, the value counts as set. Nothing
     * in this class returns it to null.
     */
    public void setPorcentajeHuecoCubiertoMarco(float value) throws LtException {
        this.porcentajeHuecoCubiertoMarco = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }
}
