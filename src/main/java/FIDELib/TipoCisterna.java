/*
 * Pairs a cistern choice from the companion enum with optional user-defined text; here the text
 * field is declared first and its accessors come before the enum's. The two fields are set
 * independently. A null text counts as absent, and that state is read by isValid and switched by
 * setValid.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Cistern type of a sanitary appliance, standard or user-defined. */
public class TipoCisterna extends XmlObject {

    /**
     * Null means absent; "" counts as present for isValidTipoCisternaDefUsuario.
     */
    private String tipoCisternaDefUsuario;
    private TipoCisterna_ValorTipoCisterna valorTipoCisterna;

    public TipoCisterna() {
    }

    public String getTipoCisternaDefUsuario() throws LtException {
        return tipoCisternaDefUsuario;
    }

    public boolean isValidTipoCisternaDefUsuario() {
        return tipoCisternaDefUsuario != null;
    }

    public void setTipoCisternaDefUsuario(String value) throws LtException {
        this.tipoCisternaDefUsuario = value;
    }

    /**
     * False always nulls the text; true writes "" only when the text is null, so existing text is
     * preserved.
     */
    public void setValidTipoCisternaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            tipoCisternaDefUsuario = null;
        } else if (tipoCisternaDefUsuario == null) {
            tipoCisternaDefUsuario = "";
        }
    }

    public TipoCisterna_ValorTipoCisterna getValorTipoCisterna() throws LtException {
        return valorTipoCisterna;
    }

    public void setValorTipoCisterna(TipoCisterna_ValorTipoCisterna value) throws LtException {
        this.valorTipoCisterna = value;
    }
}
