/*
 * Pairs a gas choice from TipoGas_ValorTipoGas with an optional free-text value, as an XmlObject.
 * The fields are set separately, and presence of the text is simply whether it is non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Gas type, standard or user-defined. */
public class TipoGas extends XmlObject {

    private TipoGas_ValorTipoGas valorTipoGas;
    /**
     * Null when there is no user-defined gas text.
     */
    private String valorTipoGasDefUsuario;

    public TipoGas() {
    }

    public TipoGas_ValorTipoGas getValorTipoGas() throws LtException {
        return valorTipoGas;
    }

    public void setValorTipoGas(TipoGas_ValorTipoGas value) throws LtException {
        this.valorTipoGas = value;
    }

    public String getValorTipoGasDefUsuario() throws LtException {
        return valorTipoGasDefUsuario;
    }

    public boolean isValidValorTipoGasDefUsuario() {
        return valorTipoGasDefUsuario != null;
    }

    public void setValorTipoGasDefUsuario(String value) throws LtException {
        this.valorTipoGasDefUsuario = value;
    }

    /**
     * false nulls the text. true only replaces null with "", so an existing value is kept.
     */
    public void setValidValorTipoGasDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoGasDefUsuario = null;
        } else if (valorTipoGasDefUsuario == null) {
            valorTipoGasDefUsuario = "";
        }
    }
}
