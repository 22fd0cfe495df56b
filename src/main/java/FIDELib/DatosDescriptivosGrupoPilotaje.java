/*
 * Holds a pile group's axis spacing, working mode, pile count, group orientation and pile type.
 * Spacing and orientation are TipoValorFloat wrappers and the count is a TipoValorEntero, so no
 * field is a bare number.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a pile group: distance between pile axes, working mode, number, orientation and pile type. */
public class DatosDescriptivosGrupoPilotaje extends XmlObject {

    /**
     * Both float-valued fields use the same wrapper type, so the compiler cannot catch a value
     * passed to the wrong setter.
     */
    private TipoValorFloat distanciaEjePilotes;
    private FormaTrabajo formaTrabajo;
    private TipoValorEntero numeroPilotes;
    private TipoValorFloat orientacionGrupo;
    private TipoPilote tipoPilote;

    /**
     * Every field starts null and no getter checks for it, so an unset value comes back as null.
     */
    public DatosDescriptivosGrupoPilotaje() {
    }

    public TipoValorFloat getDistanciaEjePilotes() {
        return distanciaEjePilotes;
    }

    public void setDistanciaEjePilotes(TipoValorFloat value) throws LtException {
        this.distanciaEjePilotes = value;
    }

    public FormaTrabajo getFormaTrabajo() {
        return formaTrabajo;
    }

    public void setFormaTrabajo(FormaTrabajo value) throws LtException {
        this.formaTrabajo = value;
    }

    public TipoValorEntero getNumeroPilotes() {
        return numeroPilotes;
    }

    public void setNumeroPilotes(TipoValorEntero value) throws LtException {
        this.numeroPilotes = value;
    }

    public TipoValorFloat getOrientacionGrupo() {
        return orientacionGrupo;
    }

    public void setOrientacionGrupo(TipoValorFloat value) throws LtException {
        this.orientacionGrupo = value;
    }

    public TipoPilote getTipoPilote() {
        return tipoPilote;
    }

    public void setTipoPilote(TipoPilote value) throws LtException {
        this.tipoPilote = value;
    }
}
