/*
 * Pairs a curtain wall's enclosure elements with its auxiliary structure; the two parts are
 * independent fields stored by reference with no checks.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a curtain wall: enclosure elements and auxiliary structure. */
public class Composicion extends XmlObject {

    private ElementosCerramiento elementosCerramiento;
    private EstructuraAuxiliar estructuraAuxiliar;

    public Composicion() {
    }

    /**
     * Returns null until set, so callers reading either part need to handle its absence.
     */
    public ElementosCerramiento getElementosCerramiento() {
        return elementosCerramiento;
    }

    public void setElementosCerramiento(ElementosCerramiento value) throws LtException {
        this.elementosCerramiento = value;
    }

    public EstructuraAuxiliar getEstructuraAuxiliar() {
        return estructuraAuxiliar;
    }

    public void setEstructuraAuxiliar(EstructuraAuxiliar value) throws LtException {
        this.estructuraAuxiliar = value;
    }
}
