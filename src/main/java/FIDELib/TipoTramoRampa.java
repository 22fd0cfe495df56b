/*
 * Holds a ramp flight type for XML use as a pair: an optional standard constant and an optional
 * user description. Neither setter checks or alters the other field, and unset fields read as
 * null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Ramp flight type, standard or user-defined. */
public class TipoTramoRampa extends XmlObject {

    private TipoTramoRampa_ValorTipoTramoRampa valorTipoTramoRampa;
    private String valorTipoTramoRampaDefUsuario;

    public TipoTramoRampa() {
    }

    public TipoTramoRampa_ValorTipoTramoRampa getValorTipoTramoRampa() throws LtException {
        return valorTipoTramoRampa;
    }

    public void setValorTipoTramoRampa(TipoTramoRampa_ValorTipoTramoRampa value) throws LtException {
        this.valorTipoTramoRampa = value;
    }

    public String getValorTipoTramoRampaDefUsuario() throws LtException {
        return valorTipoTramoRampaDefUsuario;
    }

    public boolean isValidValorTipoTramoRampaDefUsuario() {
        return valorTipoTramoRampaDefUsuario != null;
    }

    public void setValorTipoTramoRampaDefUsuario(String value) throws LtException {
        this.valorTipoTramoRampaDefUsuario = value;
    }

    /**
     * Sets whether user text exists: false erases it, while true keeps the current text or, when
     * there is none, stores an empty string so the presence check reads true.
     */
    public void setValidValorTipoTramoRampaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoTramoRampaDefUsuario = null;
        } else if (valorTipoTramoRampaDefUsuario == null) {
            valorTipoTramoRampaDefUsuario = "";
        }
    }
}
