/*
 * Wraps one Direccion as the address of the building work, so it reuses the postal and electronic
 * parts of an agent address. It is null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Address of the building work. */
public class DireccionObra extends XmlObject {

    private Direccion direccion;

    public DireccionObra() {
    }

    public Direccion getDireccion() {
        return direccion;
    }

    public void setDireccion(Direccion value) throws LtException {
        this.direccion = value;
    }
}
