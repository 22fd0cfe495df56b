/*
 * Carries a pile's enum value and an optional text value as two unrelated fields. Whether the text
 * exists is judged only by null, which the setValid method switches and the isValid method
 * reports.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Pile type, standard or user-defined. */
public class TipoPilote extends XmlObject {

    private TipoPilote_ValorTipoPilote valorTipoPilote;
    private String valorTipoPiloteDefUsuario;

    public TipoPilote() {
    }

    public TipoPilote_ValorTipoPilote getValorTipoPilote() throws LtException {
        return valorTipoPilote;
    }

    public void setValorTipoPilote(TipoPilote_ValorTipoPilote value) throws LtException {
        this.valorTipoPilote = value;
    }

    public String getValorTipoPiloteDefUsuario() throws LtException {
        return valorTipoPiloteDefUsuario;
    }

    public boolean isValidValorTipoPiloteDefUsuario() {
        // Returns true for any non-null string, even "".
        return valorTipoPiloteDefUsuario != null;
    }

    public void setValorTipoPiloteDefUsuario(String value) throws LtException {
        this.valorTipoPiloteDefUsuario = value;
    }

    public void setValidValorTipoPiloteDefUsuario(boolean valid) throws LtException {
        // Disabling nulls the text. Enabling substitutes "" only for null, so existing text such
        // as "h" survives.
        if (!valid) {
            valorTipoPiloteDefUsuario = null;
        } else if (valorTipoPiloteDefUsuario == null) {
            valorTipoPiloteDefUsuario = "";
        }
    }
}
