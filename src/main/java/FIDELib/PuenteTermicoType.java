/*
 * Describes one thermal bridge: its description, id, identifier, the list of construction elements
 * it joins, and an optional id string idPuenteTermicoTipo. Only that string has presence helpers;
 * the other fields are plain nullable slots that the setters overwrite as given.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Thermal bridge: its type and the construction elements it joins. */
public class PuenteTermicoType extends XmlObject {

    private Descripcion descripcion;
    private String id;
    private String idPuenteTermicoTipo;
    private IdentificadorType identificador;
    private ListaElementosConstructivos listaElementosConstructivos;

    public PuenteTermicoType() {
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

    public String getIdPuenteTermicoTipo() throws LtException {
        return idPuenteTermicoTipo;
    }

    /**
     * Reports whether the type id is set; a value stored through setIdPuenteTermicoTipo(null)
     * counts as absent.
     */
    public boolean isValidIdPuenteTermicoTipo() {
        return idPuenteTermicoTipo != null;
    }

    public void setIdPuenteTermicoTipo(String value) throws LtException {
        this.idPuenteTermicoTipo = value;
    }

    /**
     * Passing true leaves an existing id untouched and assigns an empty string only when the field
     * was null; passing false always clears it. So setValidIdPuenteTermicoTipo(true) followed by
     * setValidIdPuenteTermicoTipo(false) returns the field to null.
     */
    public void setValidIdPuenteTermicoTipo(boolean valid) throws LtException {
        if (!valid) {
            idPuenteTermicoTipo = null;
        } else if (idPuenteTermicoTipo == null) {
            idPuenteTermicoTipo = "";
        }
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
}
