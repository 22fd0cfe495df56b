/*
 * Holds one leaf of a window or door: its composition, its property sets and its opening system.
 * The three references start null and are replaced whole by their setters, with no checks or
 * copying.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Leaf of a window or door: composition, opening system and property sets. */
public class Hoja extends XmlObject {

    private ComposicionHoja composicionHoja;
    /**
     * Shared by reference with whatever the caller passed in, so later changes to that list show
     * up through this leaf.
     */
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private SistemaApertura sistemaApertura;

    public Hoja() {
    }

    public ComposicionHoja getComposicionHoja() {
        return composicionHoja;
    }

    public void setComposicionHoja(ComposicionHoja value) throws LtException {
        this.composicionHoja = value;
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public SistemaApertura getSistemaApertura() {
        return sistemaApertura;
    }

    public void setSistemaApertura(SistemaApertura value) throws LtException {
        this.sistemaApertura = value;
    }
}
