/*
 * Pairs a boolean with a unit of measure as an XML object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Boolean value with its unit of measure. */
public class TipoValorBooleano extends XmlObject {

    /**
     * Primitive field, so an unassigned value reads as false and can't be told apart from a false
     * that was set.
     */
    private boolean booleano;
    private UnidadesMedidaType unidad;

    public TipoValorBooleano() {
    }

    public boolean getBooleano() throws LtException {
        return booleano;
    }

    public void setBooleano(boolean value) throws LtException {
        this.booleano = value;
    }

    /**
     * Returns the unit field, which is null on a new instance.
     */
    public UnidadesMedidaType getUnidad() {
        return unidad;
    }
}
