/*
 * Records whether a control is mandatory, together with a free-text reference scope. Both are
 * plain fields with pass-through accessors.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Whether a control is mandatory and its reference scope. */
public class ObligatoriedadControl extends XmlObject {

    /**
     * Null until set; unlike some sibling classes, there is no presence check for it.
     */
    private String ambitoReferencia;
    /**
     * Primitive, so a new instance reads as not mandatory (false) and the flag cannot be left
     * unset.
     */
    private boolean obligatorio;

    public ObligatoriedadControl() {
    }

    public String getAmbitoReferencia() throws LtException {
        return ambitoReferencia;
    }

    public void setAmbitoReferencia(String value) throws LtException {
        this.ambitoReferencia = value;
    }

    public boolean getObligatorio() throws LtException {
        return obligatorio;
    }

    public void setObligatorio(boolean value) throws LtException {
        this.obligatorio = value;
    }
}
