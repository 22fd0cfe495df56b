/*
 * Holds a single optional flag for an air terminal. It is a nullable Boolean so an absent value
 * differs from false.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of an air terminal: grille silencers. */
public class DatosDescriptivosTerminalAire extends XmlObject {

    private Boolean silenciadoresRejillas;

    public DatosDescriptivosTerminalAire() {
    }

    /**
     * Throws LtInvalidStateException while the flag is unset. Check isValidSilenciadoresRejillas
     * first to avoid the exception.
     */
    public boolean getSilenciadoresRejillas() throws LtException {
        if (silenciadoresRejillas == null) {
            throw new LtInvalidStateException("SilenciadoresRejillas is not set");
        }
        return silenciadoresRejillas;
    }

    public boolean isValidSilenciadoresRejillas() {
        return silenciadoresRejillas != null;
    }

    public void setSilenciadoresRejillas(boolean value) throws LtException {
        this.silenciadoresRejillas = value;
    }
}
