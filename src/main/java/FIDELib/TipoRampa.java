/*
 * Stores a ramp's enum value and an optional text value as two independent fields. Presence of the
 * text is signalled by null and controlled by setValidValorTipoRampaDefUsuario, which never
 * overwrites existing content.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Ramp type, standard or user-defined. */
public class TipoRampa extends XmlObject {

    private TipoRampa_ValorTipoRampa valorTipoRampa;
    private String valorTipoRampaDefUsuario;

    public TipoRampa() {
    }

    public TipoRampa_ValorTipoRampa getValorTipoRampa() throws LtException {
        return valorTipoRampa;
    }

    public void setValorTipoRampa(TipoRampa_ValorTipoRampa value) throws LtException {
        this.valorTipoRampa = value;
    }

    public String getValorTipoRampaDefUsuario() throws LtException {
        return valorTipoRampaDefUsuario;
    }

    public boolean isValidValorTipoRampaDefUsuario() {
        // Any non-null text, including "", reports true.
        return valorTipoRampaDefUsuario != null;
    }

    public void setValorTipoRampaDefUsuario(String value) throws LtException {
        this.valorTipoRampaDefUsuario = value;
    }

    public void setValidValorTipoRampaDefUsuario(boolean valid) throws LtException {
        // Disabling sets null. Enabling leaves "r" as "r" and turns null into "".
        if (!valid) {
            valorTipoRampaDefUsuario = null;
        } else if (valorTipoRampaDefUsuario == null) {
            valorTipoRampaDefUsuario = "";
        }
    }
}
