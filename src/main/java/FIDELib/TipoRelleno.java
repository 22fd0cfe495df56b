/*
 * Stores a cooling tower fill's enum value and a separate optional text value that setting the
 * enum never touches. The text's presence is its non-nullness, toggled by
 * setValidValorTipoRellenoDefUsuario and read by isValidValorTipoRellenoDefUsuario.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fill type of a cooling tower, standard or user-defined. */
public class TipoRelleno extends XmlObject {

    private TipoRelleno_ValorTipoRelleno valorTipoRelleno;
    private String valorTipoRellenoDefUsuario;

    public TipoRelleno() {
    }

    public TipoRelleno_ValorTipoRelleno getValorTipoRelleno() throws LtException {
        return valorTipoRelleno;
    }

    public void setValorTipoRelleno(TipoRelleno_ValorTipoRelleno value) throws LtException {
        this.valorTipoRelleno = value;
    }

    public String getValorTipoRellenoDefUsuario() throws LtException {
        return valorTipoRellenoDefUsuario;
    }

    public boolean isValidValorTipoRellenoDefUsuario() {
        // Returns true for any non-null text, so "" counts as valid.
        return valorTipoRellenoDefUsuario != null;
    }

    public void setValorTipoRellenoDefUsuario(String value) throws LtException {
        this.valorTipoRellenoDefUsuario = value;
    }

    public void setValidValorTipoRellenoDefUsuario(boolean valid) throws LtException {
        // Passing false sets null. Passing true installs "" only when the field is null, so "g"
        // would be preserved.
        if (!valid) {
            valorTipoRellenoDefUsuario = null;
        } else if (valorTipoRellenoDefUsuario == null) {
            valorTipoRellenoDefUsuario = "";
        }
    }
}
