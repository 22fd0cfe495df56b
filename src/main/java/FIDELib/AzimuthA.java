/*
 * Gives an azimuth as a direction vector rather than as an angle; the vector is stored and
 * returned as given, null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Azimuth given as a direction vector. */
public class AzimuthA extends XmlObject {

    private VectorDireccion vectorDireccion;

    public AzimuthA() {
    }

    public VectorDireccion getVectorDireccion() {
        return vectorDireccion;
    }

    public void setVectorDireccion(VectorDireccion value) throws LtException {
        this.vectorDireccion = value;
    }
}
