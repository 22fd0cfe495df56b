/*
 * Holds a pile's shape, working mode and pile type as three references that start null and are
 * returned as stored. FormaTrabajo and TipoPilote are the same types the pile-group class uses, so
 * a group's values fit these setters.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a pile: shape, working mode and pile type. */
public class DatosDescriptivosPilote extends XmlObject {

    private FormaPilote formaPilote;
    private FormaTrabajo formaTrabajo;
    private TipoPilote tipoPilote;

    public DatosDescriptivosPilote() {
    }

    public FormaPilote getFormaPilote() {
        return formaPilote;
    }

    public void setFormaPilote(FormaPilote value) throws LtException {
        this.formaPilote = value;
    }

    public FormaTrabajo getFormaTrabajo() {
        return formaTrabajo;
    }

    public void setFormaTrabajo(FormaTrabajo value) throws LtException {
        this.formaTrabajo = value;
    }

    public TipoPilote getTipoPilote() {
        return tipoPilote;
    }

    public void setTipoPilote(TipoPilote value) throws LtException {
        this.tipoPilote = value;
    }
}
