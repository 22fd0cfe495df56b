/*
 * Four slots, one per value kind, each set independently and null by default. Nothing here limits
 * a property to a single filled slot, so readers should test each getter for null to find which
 * kind it carries.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Value of a user-defined property: boolean, text, integer or float. */
public class ValorUsuario extends XmlObject {

    private TipoValorBooleano valorBooleano;
    private TipoValorCadena valorCadena;
    private TipoValorEntero valorEntero;
    /**
     * Unlike the other three slots, this one is a ValorFloat, which also holds a unit of measure
     * through UnidadesMedidaType.
     */
    private ValorFloat valorFloat;

    public ValorUsuario() {
    }

    public TipoValorBooleano getValorBooleano() {
        return valorBooleano;
    }

    public void setValorBooleano(TipoValorBooleano value) throws LtException {
        this.valorBooleano = value;
    }

    public TipoValorCadena getValorCadena() {
        return valorCadena;
    }

    public void setValorCadena(TipoValorCadena value) throws LtException {
        this.valorCadena = value;
    }

    public TipoValorEntero getValorEntero() {
        return valorEntero;
    }

    public void setValorEntero(TipoValorEntero value) throws LtException {
        this.valorEntero = value;
    }

    public ValorFloat getValorFloat() {
        return valorFloat;
    }

    public void setValorFloat(ValorFloat value) throws LtException {
        this.valorFloat = value;
    }
}
