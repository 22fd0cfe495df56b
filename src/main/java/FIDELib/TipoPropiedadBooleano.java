/*
 * Pairs a TipoValorBooleano object with an applicability string. Only the value has a setter here,
 * so aplicabilidad is only read and stays null unless assigned elsewhere.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Boolean property with its applicability. */
public class TipoPropiedadBooleano extends XmlObject {

    private String aplicabilidad;
    private TipoValorBooleano valorBooleano;

    public TipoPropiedadBooleano() {
    }

    public String getAplicabilidad() throws LtException {
        return aplicabilidad;
    }

    public boolean isValidAplicabilidad() {
        // Applicability is treated as present whenever it is non-null, including "".
        return aplicabilidad != null;
    }

    public TipoValorBooleano getValorBooleano() {
        return valorBooleano;
    }

    public void setValorBooleano(TipoValorBooleano value) throws LtException {
        this.valorBooleano = value;
    }
}
