/*
 * Holds a sanitation network's enum value and an optional text value as independent fields. The
 * text is present when non-null, and the isValid and setValid methods read and toggle that state.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Sanitation network type, standard or user-defined. */
public class TipoRed extends XmlObject {

    private TipoRed_ValorTipoRed valorTipoRed;
    private String valorTipoRedDefUsuario;

    public TipoRed() {
    }

    public TipoRed_ValorTipoRed getValorTipoRed() throws LtException {
        return valorTipoRed;
    }

    public void setValorTipoRed(TipoRed_ValorTipoRed value) throws LtException {
        this.valorTipoRed = value;
    }

    public String getValorTipoRedDefUsuario() throws LtException {
        return valorTipoRedDefUsuario;
    }

    public boolean isValidValorTipoRedDefUsuario() {
        // Empty text still reports true; only null reports false.
        return valorTipoRedDefUsuario != null;
    }

    public void setValorTipoRedDefUsuario(String value) throws LtException {
        this.valorTipoRedDefUsuario = value;
    }

    public void setValidValorTipoRedDefUsuario(boolean valid) throws LtException {
        // false removes the text. true keeps existing text unchanged and replaces only a null with
        // "".
        if (!valid) {
            valorTipoRedDefUsuario = null;
        } else if (valorTipoRedDefUsuario == null) {
            valorTipoRedDefUsuario = "";
        }
    }
}
