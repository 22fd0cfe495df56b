/*
 * Holds a window or door frame's profile, name and property-set list as three independent
 * references, each null until its setter stores it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Frame of a window or door: its profile, name and property sets. */
public class Marco extends XmlObject {

    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Nombre nombre;
    private Perfil perfil;

    public Marco() {
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    /**
     * Stores the reference itself, so later changes to the passed list show through
     * getListaConjuntosPropiedades; passing null clears it.
     */
    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
    }

    public Perfil getPerfil() {
        return perfil;
    }

    public void setPerfil(Perfil value) throws LtException {
        this.perfil = value;
    }
}
