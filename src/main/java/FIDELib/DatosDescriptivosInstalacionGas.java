/*
 * Holds a gas installation's gas type as a single reference that starts null. The setter stores
 * any value, null included, and the getter returns it as stored.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a gas installation: gas type. */
public class DatosDescriptivosInstalacionGas extends XmlObject {

    private TipoGas tipoGas;

    public DatosDescriptivosInstalacionGas() {
    }

    public TipoGas getTipoGas() {
        return tipoGas;
    }

    public void setTipoGas(TipoGas value) throws LtException {
        this.tipoGas = value;
    }
}
