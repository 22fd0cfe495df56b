/*
 * Holds a boiler type as an XmlObject. It keeps descriptive boiler data, an
 * ElementoTipoConversorEnergiaType_Type_Seq object, identifiers, classifications, certifications,
 * property sets, representation and the boiler kind. Each field is a private reference written by
 * its setter and read by its getter. No validation, copying or dependency between fields takes
 * place, so they may be set in any order. Fields stay null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Boiler type: descriptive data, control, classifications, property sets and boiler kind. */
public class ElementoTipoCaldera extends XmlObject {

    private Clasificaciones clasificaciones;
    private DatosDescriptivosCaldera datosDescriptivosCaldera;
    private ElementoTipoConversorEnergiaType_Type_Seq elementoTipoConversorEnergiaType_Type_Seq;
    private String id;
    private String idMaterial;
    private IdentificadorType identificador;
    private ListaCertificaciones listaCertificaciones;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Representacion representacion;
    private ElementoTipoCaldera_TipoCaldera tipoCaldera;
    private String tipoDefUsuario;

    /**
     * Leaves every field null, and no setter has to run before a getter is called.
     */
    public ElementoTipoCaldera() {
    }

    public Clasificaciones getClasificaciones() {
        return clasificaciones;
    }

    public void setClasificaciones(Clasificaciones value) throws LtException {
        this.clasificaciones = value;
    }

    public DatosDescriptivosCaldera getDatosDescriptivosCaldera() {
        return datosDescriptivosCaldera;
    }

    /**
     * Stores the reference as given, so the caller and this object share the same
     * DatosDescriptivosCaldera afterward. Null clears it.
     */
    public void setDatosDescriptivosCaldera(DatosDescriptivosCaldera value) throws LtException {
        this.datosDescriptivosCaldera = value;
    }

    public ElementoTipoConversorEnergiaType_Type_Seq getElementoTipoConversorEnergiaType_Type_Seq() {
        return elementoTipoConversorEnergiaType_Type_Seq;
    }

    /**
     * The same ElementoTipoConversorEnergiaType_Type_Seq field type appears in the electric
     * heater, water heater and solar collector classes, and each is a plain assignment.
     */
    public void setElementoTipoConversorEnergiaType_Type_Seq(ElementoTipoConversorEnergiaType_Type_Seq value) throws LtException {
        this.elementoTipoConversorEnergiaType_Type_Seq = value;
    }

    public String getId() throws LtException {
        return id;
    }

    /**
     * Declared to throw LtException though only an assignment runs, so callers must handle the
     * checked exception anyway.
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

    public ElementoTipoCaldera_TipoCaldera getTipoCaldera() throws LtException {
        return tipoCaldera;
    }

    /**
     * Accepts any ElementoTipoCaldera_TipoCaldera or null. Choosing Defusuario does not set
     * tipoDefUsuario, which is a separate field.
     */
    public void setTipoCaldera(ElementoTipoCaldera_TipoCaldera value) throws LtException {
        this.tipoCaldera = value;
    }

    public String getTipoDefUsuario() throws LtException {
        return tipoDefUsuario;
    }

    /**
     * Reports only whether tipoDefUsuario is non-null. It is false on a fresh object, true once
     * any string is set, and false again after setTipoDefUsuario(null).
     */
    public boolean isValidTipoDefUsuario() {
        return tipoDefUsuario != null;
    }

    public void setTipoDefUsuario(String value) throws LtException {
        this.tipoDefUsuario = value;
    }
}
