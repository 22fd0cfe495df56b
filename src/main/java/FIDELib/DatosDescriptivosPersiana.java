/*
 * Holds a shutter's built-in box and guide flags as primitive booleans. Both read false on a new
 * object, and there is no way to tell an unset flag from one set to false, since neither has an
 * isValid method.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a shutter: built-in box and guides. */
public class DatosDescriptivosPersiana extends XmlObject {

    private boolean capialzadoIncorporado;
    private boolean guiaPersianas;

    public DatosDescriptivosPersiana() {
    }

    public boolean getCapialzadoIncorporado() throws LtException {
        return capialzadoIncorporado;
    }

    public void setCapialzadoIncorporado(boolean value) throws LtException {
        this.capialzadoIncorporado = value;
    }

    public boolean getGuiaPersianas() throws LtException {
        return guiaPersianas;
    }

    public void setGuiaPersianas(boolean value) throws LtException {
        this.guiaPersianas = value;
    }
}
