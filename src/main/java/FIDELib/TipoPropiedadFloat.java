/*
 * Pairs a ValorFloat object with an applicability string. The value has a setter, while
 * aplicabilidad is only read and reported as present when non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Float property with its applicability. */
public class TipoPropiedadFloat extends XmlObject {

    private String aplicabilidad;
    private ValorFloat valorFloat;

    public TipoPropiedadFloat() {
    }

    public String getAplicabilidad() throws LtException {
        return aplicabilidad;
    }

    public boolean isValidAplicabilidad() {
        // A non-null check, so an empty applicability string still returns true.
        return aplicabilidad != null;
    }

    public ValorFloat getValorFloat() {
        return valorFloat;
    }

    public void setValorFloat(ValorFloat value) throws LtException {
        this.valorFloat = value;
    }
}
