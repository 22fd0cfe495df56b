/*
 * Holds the data of one pile cap element as plain fields under the library's XmlObject base. It
 * groups quality control, descriptive data, a description, id strings for itself and its type
 * element, an identifier, a list of construction elements, a location, a name, an orientation and
 * calculation parameters. Each accessor touches one field only, so callers can fill them in any
 * order. Fields start null, and setters keep the passed reference without copying it, so the
 * element and the caller share that object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Pile cap construction element: quality control, descriptive data, elements, calculation parameters, location. */
public class ElementoConstructivoEncepado extends XmlObject {

    private ControlCalidad controlCalidad;
    private DatosDescriptivosEncepado datosDescriptivosEncepado;
    private Descripcion descripcion;
    private String id;
    private String idElementoConstructivoTipo;
    private IdentificadorType identificador;
    /**
     * Holds a whole list of construction elements. setListaElementosConstructivos replaces the
     * list reference rather than adding to it.
     */
    private ListaElementosConstructivos listaElementosConstructivos;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    /**
     * The calculation parameters here use the ParametrosCalculoEncepado type, whereas the pile
     * group element uses ParametrosCalculo. The two are not interchangeable at these setters.
     */
    private ParametrosCalculoEncepado parametrosCalculoEncepado;

    public ElementoConstructivoEncepado() {
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public DatosDescriptivosEncepado getDatosDescriptivosEncepado() {
        return datosDescriptivosEncepado;
    }

    public void setDatosDescriptivosEncepado(DatosDescriptivosEncepado value) throws LtException {
        this.datosDescriptivosEncepado = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    /**
     * Returns null before setId is called. The body only reads the field, so the declared
     * LtException does not originate here.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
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

    public ListaElementosConstructivos getListaElementosConstructivos() {
        return listaElementosConstructivos;
    }

    public void setListaElementosConstructivos(ListaElementosConstructivos value) throws LtException {
        this.listaElementosConstructivos = value;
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
     * The orientation is the only field in this class with a presence check, and it counts any
     * non-null value as valid.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public ParametrosCalculoEncepado getParametrosCalculoEncepado() {
        return parametrosCalculoEncepado;
    }

    public void setParametrosCalculoEncepado(ParametrosCalculoEncepado value) throws LtException {
        this.parametrosCalculoEncepado = value;
    }
}
