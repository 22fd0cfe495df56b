/*
 * Keeps a stair type from TipoEscalera_ValorTipoEscalera with an optional user-defined text, as an
 * XmlObject. The enum and text fields change only through their own setters. The text's presence
 * equals non-null, which the isValid and setValid methods expose.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Stair type, standard or user-defined. */
public class TipoEscalera extends XmlObject {

    private TipoEscalera_ValorTipoEscalera valorTipoEscalera;
    /**
     * Null signals no user-defined text.
     */
    private String valorTipoEscaleraDefUsuario;

    public TipoEscalera() {
    }

    public TipoEscalera_ValorTipoEscalera getValorTipoEscalera() throws LtException {
        return valorTipoEscalera;
    }

    public void setValorTipoEscalera(TipoEscalera_ValorTipoEscalera value) throws LtException {
        this.valorTipoEscalera = value;
    }

    public String getValorTipoEscaleraDefUsuario() throws LtException {
        return valorTipoEscaleraDefUsuario;
    }

    public boolean isValidValorTipoEscaleraDefUsuario() {
        return valorTipoEscaleraDefUsuario != null;
    }

    public void setValorTipoEscaleraDefUsuario(String value) throws LtException {
        this.valorTipoEscaleraDefUsuario = value;
    }

    /**
     * Example: with null stored, true gives ""; with "Helicoidal" stored, true keeps it; false
     * nulls it in both cases.
     */
    public void setValidValorTipoEscaleraDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoEscaleraDefUsuario = null;
        } else if (valorTipoEscaleraDefUsuario == null) {
            valorTipoEscaleraDefUsuario = "";
        }
    }
}
