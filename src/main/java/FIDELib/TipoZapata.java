/*
 * Keeps a footing type for XML use as a standard enum value plus an optional user-defined name.
 * Each is set on its own with no cross-check, and both read back null until assigned.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Footing type, standard or user-defined. */
public class TipoZapata extends XmlObject {

    private TipoZapata_ValorTipoZapata valorTipoZapata;
    private String valorTipoZapataDefUsuario;

    public TipoZapata() {
    }

    public TipoZapata_ValorTipoZapata getValorTipoZapata() throws LtException {
        return valorTipoZapata;
    }

    public void setValorTipoZapata(TipoZapata_ValorTipoZapata value) throws LtException {
        this.valorTipoZapata = value;
    }

    public String getValorTipoZapataDefUsuario() throws LtException {
        return valorTipoZapataDefUsuario;
    }

    public boolean isValidValorTipoZapataDefUsuario() {
        return valorTipoZapataDefUsuario != null;
    }

    public void setValorTipoZapataDefUsuario(String value) throws LtException {
        this.valorTipoZapataDefUsuario = value;
    }

    /**
     * Sets whether the user name is present: false clears it, while true stores an empty string
     * only when it was null, so earlier text survives.
     */
    public void setValidValorTipoZapataDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoZapataDefUsuario = null;
        } else if (valorTipoZapataDefUsuario == null) {
            valorTipoZapataDefUsuario = "";
        }
    }
}
