/*
 * Pairs an appliance choice from the companion enum with an optional user-defined text. Both
 * fields are plain references set without validation. Text presence is tracked by null through the
 * isValid and setValid methods, which never read or change the enum field.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Appliance type of a heat pump or packaged unit, standard or user-defined. */
public class TipoAparato extends XmlObject {

    private TipoAparato_ValorTipoAparato valorTipoAparato;
    /**
     * Null marks the text absent; "" counts as present.
     */
    private String valorTipoAparatoDefUsuario;

    public TipoAparato() {
    }

    public TipoAparato_ValorTipoAparato getValorTipoAparato() throws LtException {
        return valorTipoAparato;
    }

    public void setValorTipoAparato(TipoAparato_ValorTipoAparato value) throws LtException {
        this.valorTipoAparato = value;
    }

    public String getValorTipoAparatoDefUsuario() throws LtException {
        return valorTipoAparatoDefUsuario;
    }

    public boolean isValidValorTipoAparatoDefUsuario() {
        return valorTipoAparatoDefUsuario != null;
    }

    public void setValorTipoAparatoDefUsuario(String value) throws LtException {
        this.valorTipoAparatoDefUsuario = value;
    }

    /**
     * On false the text becomes null; on true only a null text is replaced by "", and existing
     * text is kept.
     */
    public void setValidValorTipoAparatoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoAparatoDefUsuario = null;
        } else if (valorTipoAparatoDefUsuario == null) {
            valorTipoAparatoDefUsuario = "";
        }
    }
}
