/*
 * Describes a fuel as a companion enum constant plus an optional user-defined text. Neither setter
 * validates its argument or looks at the other field. The text's presence is expressed by null,
 * which the isValid and setValid methods read and change.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fuel type, standard or user-defined. */
public class TipoCombustible extends XmlObject {

    private TipoCombustible_ValorTipoCombustible valorTipoCombustible;
    /**
     * Null marks the text absent; "" is treated as present.
     */
    private String valorTipoCombustibleDefUsuario;

    public TipoCombustible() {
    }

    public TipoCombustible_ValorTipoCombustible getValorTipoCombustible() throws LtException {
        return valorTipoCombustible;
    }

    public void setValorTipoCombustible(TipoCombustible_ValorTipoCombustible value) throws LtException {
        this.valorTipoCombustible = value;
    }

    public String getValorTipoCombustibleDefUsuario() throws LtException {
        return valorTipoCombustibleDefUsuario;
    }

    public boolean isValidValorTipoCombustibleDefUsuario() {
        return valorTipoCombustibleDefUsuario != null;
    }

    public void setValorTipoCombustibleDefUsuario(String value) throws LtException {
        this.valorTipoCombustibleDefUsuario = value;
    }

    /**
     * False discards the text. True leaves a stored value such as "pellets" alone and only gives a
     * null field "", so repeated calls do nothing further.
     */
    public void setValidValorTipoCombustibleDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoCombustibleDefUsuario = null;
        } else if (valorTipoCombustibleDefUsuario == null) {
            valorTipoCombustibleDefUsuario = "";
        }
    }
}
