/*
 * Stores an air chamber choice as a companion enum constant plus optional free text for a
 * user-defined chamber. The setters assign values as given, and nothing checks the enum against
 * the text. Text presence is encoded by null and is read and toggled by the validity methods.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Air chamber type of a vertical enclosure, standard or user-defined. */
public class TipoCamara extends XmlObject {

    private TipoCamara_ValorTipoCamara valorTipoCamara;
    /**
     * Null means no user text; "" is treated as present.
     */
    private String valorTipoCamaraDefUsuario;

    public TipoCamara() {
    }

    public TipoCamara_ValorTipoCamara getValorTipoCamara() throws LtException {
        return valorTipoCamara;
    }

    public void setValorTipoCamara(TipoCamara_ValorTipoCamara value) throws LtException {
        this.valorTipoCamara = value;
    }

    public String getValorTipoCamaraDefUsuario() throws LtException {
        return valorTipoCamaraDefUsuario;
    }

    public boolean isValidValorTipoCamaraDefUsuario() {
        return valorTipoCamaraDefUsuario != null;
    }

    public void setValorTipoCamaraDefUsuario(String value) throws LtException {
        this.valorTipoCamaraDefUsuario = value;
    }

    /**
     * With false the text becomes null. With true a null text becomes "", while stored text such
     * as "gap" stays unchanged.
     */
    public void setValidValorTipoCamaraDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoCamaraDefUsuario = null;
        } else if (valorTipoCamaraDefUsuario == null) {
            valorTipoCamaraDefUsuario = "";
        }
    }
}
