/*
 * Pairs a primitive float perimeter value with a unit of measure object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Perimeter: a float value with its unit of measure. */
public class Perimetro extends XmlObject {

    /**
     * Primitive, so it reads 0.0 until set and cannot express absence, while the unit is null
     * until set.
     */
    private float _float;
    private UnidadesMedidaType unidad;

    public Perimetro() {
    }

    public float getFloat() throws LtException {
        return _float;
    }

    public void setFloat(float value) throws LtException {
        this._float = value;
    }

    /**
     * Nothing ties the unit to the stored number.
     */
    public UnidadesMedidaType getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadesMedidaType value) throws LtException {
        this.unidad = value;
    }
}
