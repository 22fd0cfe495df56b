/*
 * Holds a panel's enum value and an optional text value with no link between them. The text's
 * presence is expressed through null: the isValid method checks it, and the setValid method
 * toggles it without erasing existing text.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Panel type of a curtain wall element, standard or user-defined. */
public class TipoPanel extends XmlObject {

    private TipoPanel_ValorTipoPanel valorTipoPanel;
    private String valorTipoPanelDefUsuario;

    public TipoPanel() {
    }

    public TipoPanel_ValorTipoPanel getValorTipoPanel() throws LtException {
        return valorTipoPanel;
    }

    public void setValorTipoPanel(TipoPanel_ValorTipoPanel value) throws LtException {
        this.valorTipoPanel = value;
    }

    public String getValorTipoPanelDefUsuario() throws LtException {
        return valorTipoPanelDefUsuario;
    }

    public boolean isValidValorTipoPanelDefUsuario() {
        // Empty text still counts as valid; only null fails.
        return valorTipoPanelDefUsuario != null;
    }

    public void setValorTipoPanelDefUsuario(String value) throws LtException {
        this.valorTipoPanelDefUsuario = value;
    }

    public void setValidValorTipoPanelDefUsuario(boolean valid) throws LtException {
        // false sets null. true fills a null with "" and leaves non-null text unchanged, so "p"
        // stays "p".
        if (!valid) {
            valorTipoPanelDefUsuario = null;
        } else if (valorTipoPanelDefUsuario == null) {
            valorTipoPanelDefUsuario = "";
        }
    }
}
