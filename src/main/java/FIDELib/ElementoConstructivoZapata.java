/*
 * Holds one footing element as a plain in-memory XmlObject, with a private field per property and
 * a getter and setter pair for each. It keeps raw string links to a type and to a ground layer, a
 * nested list of construction elements, and child objects for descriptive data and calculation
 * parameters. Null means a property is absent. The ground layer link and the orientation have
 * presence tests. Only the ground layer link can also be marked present through a boolean setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Footing construction element: descriptive data, ground layer, elements and location. */
public class ElementoConstructivoZapata extends XmlObject {

    private ControlCalidad controlCalidad;
    private DatosDescriptivosZapata datosDescriptivosZapata;
    private Descripcion descripcion;
    private String id;
    /**
     * Null means no ground layer is linked. isValidIdCapaTerreno, setValidIdCapaTerreno and
     * setIdCapaTerreno(null) all work through this null.
     */
    private String idCapaTerreno;
    /**
     * A raw string key for the type, with no check that it matches any object.
     */
    private String idElementoConstructivoTipo;
    private IdentificadorType identificador;
    /**
     * A nested list of further elements, held by reference. Nothing here checks what it contains.
     */
    private ListaElementosConstructivos listaElementosConstructivos;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;
    private IElementoConstructivoType_OrientacionObjeto orientacionObjeto;
    private ParametrosCalculo parametrosCalculo;

    /**
     * All fields start null, so every getter returns null until its setter runs. None of them
     * throws.
     */
    public ElementoConstructivoZapata() {
    }

    public ControlCalidad getControlCalidad() {
        return controlCalidad;
    }

    public void setControlCalidad(ControlCalidad value) throws LtException {
        this.controlCalidad = value;
    }

    public DatosDescriptivosZapata getDatosDescriptivosZapata() {
        return datosDescriptivosZapata;
    }

    public void setDatosDescriptivosZapata(DatosDescriptivosZapata value) throws LtException {
        this.datosDescriptivosZapata = value;
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getIdCapaTerreno() throws LtException {
        return idCapaTerreno;
    }

    /**
     * Checks only for null, so an empty-string link still counts as present.
     */
    public boolean isValidIdCapaTerreno() {
        return idCapaTerreno != null;
    }

    /**
     * Passing null here clears presence, the same as setValidIdCapaTerreno(false).
     */
    public void setIdCapaTerreno(String value) throws LtException {
        this.idCapaTerreno = value;
    }

    /**
     * false drops the link to null. true keeps an existing link ("C1" stays "C1") and only
     * replaces null with an empty string, after which isValidIdCapaTerreno returns true.
     */
    public void setValidIdCapaTerreno(boolean valid) throws LtException {
        if (!valid) {
            idCapaTerreno = null;
        } else if (idCapaTerreno == null) {
            idCapaTerreno = "";
        }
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
     * A null check. Unlike the ground layer link, the orientation has no setValid helper, so it is
     * cleared by passing null to its setter.
     */
    public boolean isValidOrientacionObjeto() {
        return orientacionObjeto != null;
    }

    public void setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto value) throws LtException {
        this.orientacionObjeto = value;
    }

    public ParametrosCalculo getParametrosCalculo() {
        return parametrosCalculo;
    }

    public void setParametrosCalculo(ParametrosCalculo value) throws LtException {
        this.parametrosCalculo = value;
    }
}
