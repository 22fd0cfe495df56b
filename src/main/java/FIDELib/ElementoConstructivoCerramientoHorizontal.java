/*
 * Holds the data of one horizontal enclosure element as plain fields under the library's XmlObject
 * base. It groups a construction solution code, quality control, descriptive data, id strings for
 * itself, its property set and its type element, lists of railings, openings, thermal bridges and
 * results, two location objects, a name, an orientation, a representation and variants. Every
 * accessor touches only its own field, so calls can come in any order and share no state beyond
 * the object itself. Fields stay null until set, and setters keep the caller's reference, so
 * changes made to that object afterwards appear in what the getters return.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Horizontal enclosure construction element (floor, roof): solution code, descriptive data, railings, openings, location, variants. */
public class ElementoConstructivoCerramientoHorizontal extends XmlObject {

    /**
     * Optional code string. Of the String fields, only this one has an isValid check, and that
     * check tests for null.
     */
    private String codigoSolucionConstructiva;
    private ControlCalidad controlCalidad;
    private DatosDescriptivosCH datosDescriptivosCH;
    private Descripcion descripcion;
    private String id;
    private String idConjuntoPropiedades;
    private String idElementoConstructivoTipo;
    private IdentificadorType identificador;
    /**
     * Each of the four list fields holds a whole list object. Its setter replaces the reference
     * rather than adding items, so setting a new list drops the previous one from this element.
     */
    private ListaBarandillas listaBarandillas;
    private ListaHuecos listaHuecos;
    private ListaPuentesTermicos listaPuentesTermicos;
    private ListaResultados listaResultados;
    /**
     * Two separate locations are kept, localizacionCH and localizacionObjeto. Each has its own
     * getter and setter, and neither is derived from or synchronised with the other.
     */
    private LocalizacionCH localizacionCH;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    private Representacion representacion;
    private VariantesCH variantesCH;

    public ElementoConstructivoCerramientoHorizontal() {
    }

    public String getCodigoSolucionConstructiva() throws LtException {
        return codigoSolucionConstructiva;
    }

    /**
     * True when a code is stored. The setter accepts null, so calling
     * setCodigoSolucionConstructiva(null) makes this false again.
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

    public DatosDescriptivosCH getDatosDescriptivosCH() {
        return datosDescriptivosCH;
    }

    public void setDatosDescriptivosCH(DatosDescriptivosCH value) throws LtException {
        this.datosDescriptivosCH = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Returns null until setId is called. The body only reads the field, so the declared
     * LtException does not come from here.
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

    public ListaBarandillas getListaBarandillas() {
        return listaBarandillas;
    }

    public void setListaBarandillas(ListaBarandillas value) throws LtException {
        this.listaBarandillas = value;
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

    public LocalizacionCH getLocalizacionCH() {
        return localizacionCH;
    }

    public void setLocalizacionCH(LocalizacionCH value) throws LtException {
        this.localizacionCH = value;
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
     * Presence check on the orientation, following the same rule as
     * isValidCodigoSolucionConstructiva: non-null means valid.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public Representacion getRepresentacion() {
        return representacion;
    }

    public void setRepresentacion(Representacion value) throws LtException {
        this.representacion = value;
    }

    public VariantesCH getVariantesCH() {
        return variantesCH;
    }

    /**
     * Replaces the variants object as a whole. Passing null clears it, and there is no separate
     * presence check for it.
     */
    public void setVariantesCH(VariantesCH value) throws LtException {
        this.variantesCH = value;
    }
}
