/*
 * Wraps a single nullable result reference behind a getter and setter.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One result. */
public class SubGrpResultado extends XmlObject {

    private Resultado resultado;

    public SubGrpResultado() {
    }

    public Resultado getResultado() {
        return resultado;
    }

    /**
     * Stores the argument as given. Null clears it, and getResultado then returns null.
     */
    public void setResultado(Resultado value) throws LtException {
        this.resultado = value;
    }
}
