/*
 * Wraps one VectorDireccion giving the extrusion direction. It is null until setVectorDireccion
 * stores a reference, which is kept as given and not checked.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Extrusion direction of an extruded solid, as a direction vector. */
public class DireccionExtrusion extends XmlObject {

    private VectorDireccion vectorDireccion;

    public DireccionExtrusion() {
    }

    public VectorDireccion getVectorDireccion() {
        return vectorDireccion;
    }

    public void setVectorDireccion(VectorDireccion value) throws LtException {
        this.vectorDireccion = value;
    }
}
