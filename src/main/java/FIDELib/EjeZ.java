package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Z axis of a coordinate axis system, as a direction vector. */
public class EjeZ extends XmlObject {

    /**
     * Null until set; the vector is stored as given, with no normalisation.
     */
    private VectorDireccion vectorDireccion;

    public EjeZ() {
    }

    public VectorDireccion getVectorDireccion() {
        return vectorDireccion;
    }

    public void setVectorDireccion(VectorDireccion value) throws LtException {
        this.vectorDireccion = value;
    }
}
