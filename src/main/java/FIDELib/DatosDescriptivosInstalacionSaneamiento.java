/*
 * Holds a sanitation installation's catalogue-design flag, network type and discharge type. The
 * flag is a Boolean that stays null until set, and its getter throws LtInvalidStateException in
 * that state; the two type getters return null instead.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of a sanitation installation: catalogue design, network type and discharge type. */
public class DatosDescriptivosInstalacionSaneamiento extends XmlObject {

    private Boolean disenyoSegunCatalogoPC;
    private TipoRed tipoRed;
    private TipoVertido tipoVertido;

    public DatosDescriptivosInstalacionSaneamiento() {
    }

    /**
     * Guards the unboxing. Calling this before setDisenyoSegunCatalogoPC throws, so check
     * isValidDisenyoSegunCatalogoPC first.
     */
    public boolean getDisenyoSegunCatalogoPC() throws LtException {
        if (disenyoSegunCatalogoPC == null) {
            throw new LtInvalidStateException("DisenyoSegunCatalogoPC is not set");
        }
        return disenyoSegunCatalogoPC;
    }

    public boolean isValidDisenyoSegunCatalogoPC() {
        return disenyoSegunCatalogoPC != null;
    }

    /**
     * Autoboxes the argument, so the flag can be set to true or false but not cleared back to
     * null.
     */
    public void setDisenyoSegunCatalogoPC(boolean value) throws LtException {
        this.disenyoSegunCatalogoPC = value;
    }

    public TipoRed getTipoRed() {
        return tipoRed;
    }

    public void setTipoRed(TipoRed value) throws LtException {
        this.tipoRed = value;
    }

    public TipoVertido getTipoVertido() {
        return tipoVertido;
    }

    public void setTipoVertido(TipoVertido value) throws LtException {
        this.tipoVertido = value;
    }
}
