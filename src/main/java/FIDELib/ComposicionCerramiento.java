/*
 * Composes an enclosure element from glazing, a list of openings and a frame, three independent
 * object fields.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of an enclosure element: glazing, openings and frame. */
public class ComposicionCerramiento extends XmlObject {

    private Acristalamiento acristalamiento;
    private ListaHuecos listaHuecos;
    private Marco marco;

    public ComposicionCerramiento() {
    }

    public Acristalamiento getAcristalamiento() {
        return acristalamiento;
    }

    public void setAcristalamiento(Acristalamiento value) throws LtException {
        this.acristalamiento = value;
    }

    public ListaHuecos getListaHuecos() {
        return listaHuecos;
    }

    /**
     * Replaces the whole openings list object; passing null removes it, and nothing from the old
     * list is kept.
     */
    public void setListaHuecos(ListaHuecos value) throws LtException {
        this.listaHuecos = value;
    }

    public Marco getMarco() {
        return marco;
    }

    /**
     * The frame uses the same Marco type that ComposicionCierre holds.
     */
    public void setMarco(Marco value) throws LtException {
        this.marco = value;
    }
}
