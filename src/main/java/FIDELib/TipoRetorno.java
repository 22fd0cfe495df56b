/*
 * Holds an air return's enum value and an optional text value in separate fields, with neither
 * setter touching the other field. The text's presence is tracked as non-null and is managed by
 * the isValid and setValid pair.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Air return type, standard or user-defined. */
public class TipoRetorno extends XmlObject {

    private TipoRetorno_ValorTipoRetorno valorTipoRetorno;
    private String valorTipoRetornoDefUsuario;

    public TipoRetorno() {
    }

    public TipoRetorno_ValorTipoRetorno getValorTipoRetorno() throws LtException {
        return valorTipoRetorno;
    }

    public void setValorTipoRetorno(TipoRetorno_ValorTipoRetorno value) throws LtException {
        this.valorTipoRetorno = value;
    }

    public String getValorTipoRetornoDefUsuario() throws LtException {
        return valorTipoRetornoDefUsuario;
    }

    public boolean isValidValorTipoRetornoDefUsuario() {
        // An empty string still counts as present; only null does not.
        return valorTipoRetornoDefUsuario != null;
    }

    public void setValorTipoRetornoDefUsuario(String value) throws LtException {
        this.valorTipoRetornoDefUsuario = value;
    }

    public void setValidValorTipoRetornoDefUsuario(boolean valid) throws LtException {
        // Disabling discards the text. Enabling supplies "" for a null field and keeps existing
        // text, so "c" stays "c".
        if (!valid) {
            valorTipoRetornoDefUsuario = null;
        } else if (valorTipoRetornoDefUsuario == null) {
            valorTipoRetornoDefUsuario = "";
        }
    }
}
