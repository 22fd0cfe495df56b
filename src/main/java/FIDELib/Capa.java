/*
 * Keeps the parts of one layer as mutable references that are set and read through plain
 * accessors. Nothing is validated or copied, so a getter hands back the very object that a setter
 * stored. Every field starts null, and the setters declare LtException but never raise it here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Layer of a layered material: its material, group and property sets. */
public class Capa extends XmlObject {

    private Descripcion descripcion;
    private Grupo grupo;
    /**
     * Refers to a material by id string rather than holding the material object; nothing here
     * checks that the id resolves.
     */
    private String idMaterial;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;

    public Capa() {
    }

    public Descripcion getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Descripcion value) throws LtException {
        this.descripcion = value;
    }

    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo value) throws LtException {
        this.grupo = value;
    }

    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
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
}
