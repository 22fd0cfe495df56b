/*
 * Stores one electric generator element type as a passive record on XmlObject. Beside the
 * identity, material, classification, certification, representation and property-set fields it
 * holds an ElementoTipoConversorEnergiaType_Type_Seq value and a generator kind. Every setter only
 * assigns its argument and every getter returns the stored reference, so the object shares state
 * with whoever else holds those references, and no call order is required.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Electric generator type: control, classifications, material and property sets. */
public class ElementoTipoGeneradorElectrico extends XmlObject {

    private Clasificaciones clasificaciones;
    /**
     * One reference that may stay null; this class never builds, copies or inspects it.
     */
    private ElementoTipoConversorEnergiaType_Type_Seq elementoTipoConversorEnergiaType_Type_Seq;
    private String id;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    private String tipoDefUsuario;
    /**
     * Holds only enum constants or null; text must first pass
     * ElementoTipoGeadorElectrico_TipoGeneradorElectrico.fromString, which rejects any name other
     * than the two the enum declares.
     */
    private ElementoTipoGeadorElectrico_TipoGeneradorElectrico tipoGeneradorElectrico;

    /**
     * All fields start null, so each getter returns null until its setter runs.
     */
    public ElementoTipoGeneradorElectrico() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public ElementoTipoConversorEnergiaType_Type_Seq getElementoTipoConversorEnergiaType_Type_Seq() {
        return elementoTipoConversorEnergiaType_Type_Seq;
    }

    public void setElementoTipoConversorEnergiaType_Type_Seq(ElementoTipoConversorEnergiaType_Type_Seq value) throws LtException {
        this.elementoTipoConversorEnergiaType_Type_Seq = value;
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

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * Tests tipoDefUsuario against null and nothing more; any string passes, and
     * tipoGeneradorElectrico is not consulted.
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }

    /**
     * Declares LtException even though the body only returns the field, so callers still have to
     * catch or declare it.
     */
    public ElementoTipoGeadorElectrico_TipoGeneradorElectrico getTipoGeneradorElectrico() throws LtException {
        return tipoGeneradorElectrico;
    }

    public void setTipoGeneradorElectrico(ElementoTipoGeadorElectrico_TipoGeneradorElectrico value) throws LtException {
        this.tipoGeneradorElectrico = value;
    }
}
