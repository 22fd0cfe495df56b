/*
 * Groups the economic, physical, environmental, chemical and user-defined properties of a property
 * set, plus an id. Each category is an independent object field that is null until set. Each
 * getter returns the stored object itself, not a copy, so edits made through a getter change this
 * set. None of the fields has a presence method, so null is the only sign that a category is
 * absent.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Property set: economic, physical, environmental, chemical and user-defined properties. */
public class ConjuntoPropiedades extends XmlObject {

    /**
     * The user-defined category sits beside the four fixed categories and is stored and returned
     * in the same way.
     */
    private CategoriaDefUsuario categoriaDefUsuario;
    private Economicas economicas;
    private Fisicas fisicas;
    private String id;
    private Medioambientales medioambientales;
    private Quimicas quimicas;

    public ConjuntoPropiedades() {
    }

    public CategoriaDefUsuario getCategoriaDefUsuario() {
        return categoriaDefUsuario;
    }

    public void setCategoriaDefUsuario(CategoriaDefUsuario value) throws LtException {
        this.categoriaDefUsuario = value;
    }

    public Economicas getEconomicas() {
        return economicas;
    }

    public void setEconomicas(Economicas value) throws LtException {
        this.economicas = value;
    }

    public Fisicas getFisicas() {
        return fisicas;
    }

    public void setFisicas(Fisicas value) throws LtException {
        this.fisicas = value;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Medioambientales getMedioambientales() {
        return medioambientales;
    }

    public void setMedioambientales(Medioambientales value) throws LtException {
        this.medioambientales = value;
    }

    public Quimicas getQuimicas() {
        return quimicas;
    }

    public void setQuimicas(Quimicas value) throws LtException {
        this.quimicas = value;
    }
}
