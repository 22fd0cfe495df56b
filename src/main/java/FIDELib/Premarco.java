/*
 * Describes a subframe through a Perfil and its own property sets. The profile's material id and
 * thermal break flag live inside the Perfil object, not here.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Subframe of a window or door: its profile and property sets. */
public class Premarco extends XmlObject {

    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    /**
     * Null until set; the profile's own fields are managed through Perfil's accessors.
     */
    private Perfil perfil;

    public Premarco() {
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    /**
     * Distinct from the property sets held inside the profile itself.
     */
    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public Perfil getPerfil() {
        return perfil;
    }

    public void setPerfil(Perfil value) throws LtException {
        this.perfil = value;
    }
}
