/*
 * Holds one result as two independent nullable parts, a Cualitativo and a Cuantitativo object;
 * either, both or neither may be set, since the setters only assign the given reference.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Result of a control: qualitative and quantitative. */
public class Resultado extends XmlObject {

    private Cualitativo cualitativo;
    private Cuantitativo cuantitativo;

    public Resultado() {
    }

    public Cualitativo getCualitativo() {
        return cualitativo;
    }

    public void setCualitativo(Cualitativo value) throws LtException {
        this.cualitativo = value;
    }

    public Cuantitativo getCuantitativo() {
        return cuantitativo;
    }

    public void setCuantitativo(Cuantitativo value) throws LtException {
        this.cuantitativo = value;
    }
}
