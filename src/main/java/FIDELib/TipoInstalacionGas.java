/*
 * Holds a gas installation's enum value alongside an optional free-text value. The two fields are
 * stored independently, and the plain setters overwrite them without checks, so either can be
 * null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Gas installation type, standard or user-defined. */
public class TipoInstalacionGas extends XmlObject {

    private TipoInstalacionGas_TipoInstalacionGas tipoInstalacionGas;
    private String tipoInstalacionGasDefUsuario;

    public TipoInstalacionGas() {
    }

    public TipoInstalacionGas_TipoInstalacionGas getTipoInstalacionGas() throws LtException {
        return tipoInstalacionGas;
    }

    public void setTipoInstalacionGas(TipoInstalacionGas_TipoInstalacionGas value) throws LtException {
        this.tipoInstalacionGas = value;
    }

    public String getTipoInstalacionGasDefUsuario() throws LtException {
        return tipoInstalacionGasDefUsuario;
    }

    /**
     * Presence is tested by nullness alone, so an empty string reports true; storing null through
     * setTipoInstalacionGasDefUsuario makes it false.
     */
    public boolean isValidTipoInstalacionGasDefUsuario() {
        return tipoInstalacionGasDefUsuario != null;
    }

    public void setTipoInstalacionGasDefUsuario(String value) throws LtException {
        this.tipoInstalacionGasDefUsuario = value;
    }
}
