/*
 * Holds the data of one stair element as plain fields under the library's XmlObject base. It
 * groups a composition, quality control, a description, an id, an identifier, a tread line, a
 * location, floor levels, a name, an orientation and a stair type. There is no property-set or
 * type-element id here, unlike the enclosure elements. Every field starts null and is replaced
 * wholesale by its setter, with the caller's reference kept as is.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Stair construction element: composition, tread line, floor levels, location and stair type. */
public class ElementoConstructivoEscalera extends XmlObject {

    private ComposicionEscalera composicionEscalera;
    private ControlCalidad controlCalidad;
    private Descripcion descripcion;
    private String id;
    private IdentificadorType identificador;
    /**
     * The tread line is stored as one object. Replacing it through the setter discards the
     * previous one from this element.
     */
    private LineaHuella lineaHuella;
    private LocalizacionObjeto localizacionObjeto;
    /**
     * Floor levels are kept as a single NivelesPiso object, independent of the location field.
     * Setting one does not update the other.
     */
    private NivelesPiso nivelesPiso;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    private TipoEscalera tipoEscalera;

    public ElementoConstructivoEscalera() {
    }

    public ComposicionEscalera getComposicionEscalera() {
        return composicionEscalera;
    }

    public void setComposicionEscalera(ComposicionEscalera value) throws LtException {
        this.composicionEscalera = value;
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Returns null until setId is called. The declared LtException is never thrown by this body.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public LineaHuella getLineaHuella() {
        return lineaHuella;
    }

    public void setLineaHuella(LineaHuella value) throws LtException {
        this.lineaHuella = value;
    }

    public LocalizacionObjeto getLocalizacionObjeto() {
        return localizacionObjeto;
    }

    public void setLocalizacionObjeto(LocalizacionObjeto value) throws LtException {
        this.localizacionObjeto = value;
    }

    public NivelesPiso getNivelesPiso() {
        return nivelesPiso;
    }

    public void setNivelesPiso(NivelesPiso value) throws LtException {
        this.nivelesPiso = value;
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
     * True when a non-null orientation is stored. setOrientacionObjeto(null) makes it false again.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public TipoEscalera getTipoEscalera() {
        return tipoEscalera;
    }

    public void setTipoEscalera(TipoEscalera value) throws LtException {
        this.tipoEscalera = value;
    }
}
