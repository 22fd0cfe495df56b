/*
 * Holds one energy converter element of an installation as a plain in-memory XmlObject, with one
 * private field per property and a getter and setter pair for each. It links to its type by a raw
 * string id. Accessories, output components and rooms are held as list objects. Null alone marks
 * an absent property. No presence helpers and no validation exist.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Energy converter element of an installation (boiler, heat pump...): type, accessories, outputs, rooms, location. */
public class ElementoConversorEnergia extends XmlObject {

    private Descripcion descripcion;
    private String id;
    /**
     * A plain string reference to an installation element type. Nothing here checks it against any
     * type object.
     */
    private String idElementoInstalacionTipo;
    private IdentificadorType identificador;
    private ListaAccesoriosElementos listaAccesoriosElementos;
    /**
     * Held by reference. The getter hands back this same object, so edits made through it show up
     * here.
     */
    private ListaComponentesSalida listaComponentesSalida;
    private ListaRecintos listaRecintos;
    private LocalizacionObjeto localizacionObjeto;
    private Nombre nombre;

    /**
     * All fields start null. Each getter returns null until its setter has run, without throwing.
     */
    public ElementoConversorEnergia() {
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

    /**
     * Returns null when unset. No isValid helper exists, so callers compare with null directly.
     */
    public String getIdElementoInstalacionTipo() throws LtException {
        return idElementoInstalacionTipo;
    }

    public void setIdElementoInstalacionTipo(String value) throws LtException {
        this.idElementoInstalacionTipo = value;
    }

    public IdentificadorType getIdentificador() {
        return identificador;
    }

    public void setIdentificador(IdentificadorType value) throws LtException {
        this.identificador = value;
    }

    public ListaAccesoriosElementos getListaAccesoriosElementos() {
        return listaAccesoriosElementos;
    }

    public void setListaAccesoriosElementos(ListaAccesoriosElementos value) throws LtException {
        this.listaAccesoriosElementos = value;
    }

    public ListaComponentesSalida getListaComponentesSalida() {
        return listaComponentesSalida;
    }

    public void setListaComponentesSalida(ListaComponentesSalida value) throws LtException {
        this.listaComponentesSalida = value;
    }

    public ListaRecintos getListaRecintos() {
        return listaRecintos;
    }

    /**
     * Stores the given list reference, and passing null clears it.
     */
    public void setListaRecintos(ListaRecintos value) throws LtException {
        this.listaRecintos = value;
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
}
