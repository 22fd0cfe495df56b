/*
 * Holds a ramp's level difference as one Desnivel reference that starts null. The setter stores
 * any value, and the getter returns it unchanged.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a ramp: its level difference. */
public class DatosDescriptivosRampa extends XmlObject {

    private Desnivel desnivel;

    public DatosDescriptivosRampa() {
    }

    public Desnivel getDesnivel() {
        return desnivel;
    }

    public void setDesnivel(Desnivel value) throws LtException {
        this.desnivel = value;
    }
}
