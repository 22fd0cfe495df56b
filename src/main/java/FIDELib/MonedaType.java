/*
 * Wraps a single currency code enum value that starts null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Currency of a price, as an ISO 4217 code. */
public class MonedaType extends XmlObject {

    private CodigoMonedaEnum codigoMoneda;

    public MonedaType() {
    }

    public CodigoMonedaEnum getCodigoMoneda() {
        return codigoMoneda;
    }

    /**
     * Stores the given value as is, null included, without checking it; the shown body only
     * assigns, but callers still handle the declared LtException.
     */
    public void setCodigoMoneda(CodigoMonedaEnum value) throws LtException {
        this.codigoMoneda = value;
    }
}
