/*
 * Wraps one VectorDireccion for an axis's upward direction. It is null until setVectorDireccion
 * stores a reference, which is kept as given and not checked.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Upward direction of a coordinate axis, as a direction vector. */
public class DireccionAscendente extends XmlObject {

    private VectorDireccion vectorDireccion;

    public DireccionAscendente() {
    }

    public VectorDireccion getVectorDireccion() {
        return vectorDireccion;
    }

    public void setVectorDireccion(VectorDireccion value) throws LtException {
        this.vectorDireccion = value;
    }
}
