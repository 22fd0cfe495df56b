/*
 * Holds a pile's shape as an enum value plus an optional free-text value, each stored as given
 * with no link between them. Choosing Defusuario neither requires nor fills the text, and text can
 * be set alongside any enum value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Shape of a pile, standard or user-defined. */
public class FormaPilote extends XmlObject {

    private FormaPilote_ValorFormaPilote valorFormaPilote;
    private String valorFormaPiloteDefUsuario;

    public FormaPilote() {
    }

    public FormaPilote_ValorFormaPilote getValorFormaPilote() throws LtException {
        return valorFormaPilote;
    }

    public void setValorFormaPilote(FormaPilote_ValorFormaPilote value) throws LtException {
        this.valorFormaPilote = value;
    }

    public String getValorFormaPiloteDefUsuario() throws LtException {
        return valorFormaPiloteDefUsuario;
    }

    /**
     * True for any non-null text, including an empty string. It checks presence only and does not
     * look at whether the enum value is Defusuario.
     */
    public boolean isValidValorFormaPiloteDefUsuario() {
        return valorFormaPiloteDefUsuario != null;
    }

    public void setValorFormaPiloteDefUsuario(String value) throws LtException {
        this.valorFormaPiloteDefUsuario = value;
    }
}
