/*
 * Carries a price as an XML object: a float amount plus a currency and a unit, each held and
 * returned as assigned, with no conversion between them.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Price: value, currency and unit of measure. */
public class TipoValorPrecio extends XmlObject {

    private MonedaType moneda;
    private UnidadesMedidaType unidad;
    /**
     * Primitive float, so it reads 0.0f when unset and keeps about seven significant digits; for
     * example, 1234567.89 is held as 1234567.875.
     */
    private float valorPrecio;

    public TipoValorPrecio() {
    }

    public MonedaType getMoneda() {
        return moneda;
    }

    public void setMoneda(MonedaType value) throws LtException {
        this.moneda = value;
    }

    public UnidadesMedidaType getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadesMedidaType value) throws LtException {
        this.unidad = value;
    }

    public float getValorPrecio() throws LtException {
        return valorPrecio;
    }

    public void setValorPrecio(float value) throws LtException {
        this.valorPrecio = value;
    }
}
