/*
 * Holds the data of one vertical enclosure element as plain fields under the library's XmlObject
 * base. It groups a construction solution code, quality control, descriptive data, id strings for
 * itself, its property set and its type element, lists of openings, thermal bridges and results,
 * two location objects, a name, an orientation, a depth value, a representation and variants. Each
 * getter and setter works on one field only, so callers may set them in any order. Everything
 * starts null, and setters keep the reference passed in without copying or validating it, so edits
 * to that object later are visible through this element.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Vertical enclosure construction element (wall, facade): solution code, descriptive data, openings, location, variants. */
public class ElementoConstructivoCerramientoVertical extends XmlObject {

    /**
     * Optional code string, tested for presence by isValidCodigoSolucionConstructiva. The other
     * String ids have no such check.
     */
    private String codigoSolucionConstructiva;
    private ControlCalidad controlCalidad;
    private DatosDescriptivosCV datosDescriptivosCV;
    private Descripcion descripcion;
    private String id;
    private String idConjuntoPropiedades;
    private String idElementoConstructivoTipo;
    private IdentificadorType identificador;
    /**
     * The list fields hold complete list objects. Setting one replaces the previous list reference
     * instead of merging items into it.
     */
    private ListaHuecos listaHuecos;
    private ListaPuentesTermicos listaPuentesTermicos;
    private ListaResultados listaResultados;
    /**
     * localizacionCV and localizacionObjeto are stored independently. Updating one leaves the
     * other unchanged, so a caller that needs both must set both.
     */
    private LocalizacionCV localizacionCV;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    /**
     * The depth is held as a TipoValorDouble object rather than a primitive, so it is null while
     * unset. Unlike the orientation it has no isValid check, and callers must test the getter
     * result against null themselves.
     */
    private TipoValorDouble profundidadEnterramiento;
    private Representacion representacion;
    private VariantesCV variantesCV;

    public ElementoConstructivoCerramientoVertical() {
    }

    public String getCodigoSolucionConstructiva() throws LtException {
        return codigoSolucionConstructiva;
    }

    /**
     * Returns true only while a non-null code is stored. A later
     * setCodigoSolucionConstructiva(null) turns it false.
     */
    public boolean isValidCodigoSolucionConstructiva() {
        return codigoSolucionConstructiva != null;
    }

    public void setCodigoSolucionConstructiva(String value) throws LtException {
        this.codigoSolucionConstructiva = value;
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public DatosDescriptivosCV getDatosDescriptivosCV() {
        return datosDescriptivosCV;
    }

    public void setDatosDescriptivosCV(DatosDescriptivosCV value) throws LtException {
        this.datosDescriptivosCV = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Returns the id as stored, or null before setId. The body cannot itself raise the declared
     * LtException.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
    }

    public String getIdElementoConstructivoTipo() throws LtException {
        return idElementoConstructivoTipo;
    }

    public void setIdElementoConstructivoTipo(String value) throws LtException {
        this.idElementoConstructivoTipo = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public ListaHuecos getListaHuecos() {
        return listaHuecos;
    }

    public void setListaHuecos(ListaHuecos value) throws LtException {
        this.listaHuecos = value;
    }

    public ListaPuentesTermicos getListaPuentesTermicos() {
        return listaPuentesTermicos;
    }

    public void setListaPuentesTermicos(ListaPuentesTermicos value) throws LtException {
        this.listaPuentesTermicos = value;
    }

    public ListaResultados getListaResultados() {
        return listaResultados;
    }

    public void setListaResultados(ListaResultados value) throws LtException {
        this.listaResultados = value;
    }

    public LocalizacionCV getLocalizacionCV() {
        return localizacionCV;
    }

    public void setLocalizacionCV(LocalizacionCV value) throws LtException {
        this.localizacionCV = value;
    }

    public LocalizacionObjeto getLocalizacionObjeto() {
        return localizacionObjeto;
    }

    public void setLocalizacionObjeto(LocalizacionObjeto value) throws LtException {
        this.localizacionObjeto = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public IElementoConstructivoType_OrientacionObjeto getOrientacionObjeto() throws LtException {
        return orientacionObjeto;
    }

    /**
     * Same presence rule as the code check: a non-null orientation counts as valid.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public TipoValorDouble getProfundidadEnterramiento() {
        return profundidadEnterramiento;
    }

    /**
     * Stores the depth object reference as given. Passing null clears the depth.
     */
    public void setProfundidadEnterramiento(TipoValorDouble value) throws LtException {
        this.profundidadEnterramiento = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public VariantesCV getVariantesCV() {
        return variantesCV;
    }

    /**
     * Replaces the variants object as a whole, and null clears it.
     */
    public void setVariantesCV(VariantesCV value) throws LtException {
        this.variantesCV = value;
    }
}
