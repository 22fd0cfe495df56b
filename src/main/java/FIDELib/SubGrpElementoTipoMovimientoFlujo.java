/*
 * Holds one flow moving element type as a pump, compressor or fan type, each in its own field with
 * a getter and a setter. Setters overwrite only their own field, so more than one kind can be
 * stored at once, and getters return null for kinds never set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One flow moving element type: pump, compressor or fan. */
public class SubGrpElementoTipoMovimientoFlujo extends XmlObject {

    private ElementoTipoBomba elementoTipoBomba;
    /**
     * The compressor type of this group is a class distinct from the electric compressor type of
     * the energy converter group.
     */
    private ElementoTipoCompresor elementoTipoCompresor;
    private ElementoTipoVentilador elementoTipoVentilador;

    public SubGrpElementoTipoMovimientoFlujo() {
    }

    public ElementoTipoBomba getElementoTipoBomba() {
        return elementoTipoBomba;
    }

    public void setElementoTipoBomba(ElementoTipoBomba value) throws LtException {
        this.elementoTipoBomba = value;
    }

    public ElementoTipoCompresor getElementoTipoCompresor() {
        return elementoTipoCompresor;
    }

    public void setElementoTipoCompresor(ElementoTipoCompresor value) throws LtException {
        this.elementoTipoCompresor = value;
    }

    public ElementoTipoVentilador getElementoTipoVentilador() {
        return elementoTipoVentilador;
    }

    public void setElementoTipoVentilador(ElementoTipoVentilador value) throws LtException {
        this.elementoTipoVentilador = value;
    }
}
