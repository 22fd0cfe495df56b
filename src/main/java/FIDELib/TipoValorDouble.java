/*
 * Holds a double with its unit for XML use; the accessors only read and assign.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Double value with its unit of measure. */
public class TipoValorDouble extends XmlObject {

    /**
     * The underscore keeps the field name clear of the double keyword; the field defaults to 0.0,
     * so an unset value and an assigned 0.0 look the same.
     */
    private double _double;
    private UnidadesMedidaType unidad;

    public TipoValorDouble() {
    }

    public double getDouble() throws LtException {
        return _double;
    }

    public void setDouble(double value) throws LtException {
        this._double = value;
    }

    public UnidadesMedidaType getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadesMedidaType value) throws LtException {
        this.unidad = value;
    }
}
