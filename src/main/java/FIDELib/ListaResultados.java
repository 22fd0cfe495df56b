/*
 * Wraps one ListaConjuntosPropiedades reference, null until the setter runs. The setter stores the
 * caller's object itself, so changes made later through that object are visible here, and each
 * call replaces the previous one.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** List of results, as property sets. */
public class ListaResultados extends XmlObject {

    private ListaConjuntosPropiedades listaConjuntosPropiedades;

    public ListaResultados() {
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }
}
