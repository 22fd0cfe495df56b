/*
 * Keeps a single electric-heater flag.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of an electric heater: whether it blows air. */
public class DatosDescriptivosCalefactorElectrico extends XmlObject {

    /**
     * Primitive, so it defaults to false and has no unset state. The getter never throws, despite
     * its declared exception.
     */
    private boolean conAireImpulsion;

    public DatosDescriptivosCalefactorElectrico() {
    }

    public boolean getConAireImpulsion() throws LtException {
        return conAireImpulsion;
    }

    public void setConAireImpulsion(boolean value) throws LtException {
        this.conAireImpulsion = value;
    }
}
