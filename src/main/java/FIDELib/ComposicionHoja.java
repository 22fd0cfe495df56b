/*
 * Holds the glazing and frame objects of a leaf. Each getter returns the object its setter last
 * stored, or null before any set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a window or door leaf: glazing and frame. */
public class ComposicionHoja extends XmlObject {

    private Acristalamiento acristalamiento;
    private Marco marco;

    public ComposicionHoja() {
    }

    public Acristalamiento getAcristalamiento() {
        return acristalamiento;
    }

    public void setAcristalamiento(Acristalamiento value) throws LtException {
        this.acristalamiento = value;
    }

    public Marco getMarco() {
        return marco;
    }

    public void setMarco(Marco value) throws LtException {
        this.marco = value;
    }
}
