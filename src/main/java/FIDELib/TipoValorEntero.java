/*
 * Holds an integer with its unit as an XML object; the accessors only read and assign.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Integer value with its unit of measure. */
public class TipoValorEntero extends XmlObject {

    /**
     * BigInteger has no fixed range, so values past the long limit of 9223372036854775807 still
     * fit; unlike a primitive field, it reads null when unset.
     */
    private BigInteger entero;
    private UnidadesMedidaType unidad;

    public TipoValorEntero() {
    }

    public BigInteger getEntero() throws LtException {
        return entero;
    }

    public void setEntero(BigInteger value) throws LtException {
        this.entero = value;
    }

    public UnidadesMedidaType getUnidad() {
        return unidad;
    }

    public void setUnidad(UnidadesMedidaType value) throws LtException {
        this.unidad = value;
    }
}
