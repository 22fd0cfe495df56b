/*
 * Stores a single property-set id string, null until setIdConjuntoPropiedades runs; each call
 * replaces the previous id rather than adding another. The installation classes and
 * ListaResultados refer to it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** List of property sets, by id. */
public class ListaConjuntosPropiedades extends XmlObject {

    private String idConjuntoPropiedades;

    public ListaConjuntosPropiedades() {
    }

    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
    }
}
