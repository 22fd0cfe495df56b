/*
 * Holds an exterior-noise enum value and an optional text value in independent fields, with the
 * text declared first. The text is present when non-null, and setValidValorTipoRuidoDefUsuario
 * toggles it without losing content.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Kind of exterior noise, standard or user-defined. */
public class TipoRuidoExterior extends XmlObject {

    private String valorTipoRuidoDefUsuario;
    private TipoRuidoExterior_ValorTipoRuidoExterior valorTipoRuidoExterior;

    public TipoRuidoExterior() {
    }

    public String getValorTipoRuidoDefUsuario() throws LtException {
        return valorTipoRuidoDefUsuario;
    }

    public boolean isValidValorTipoRuidoDefUsuario() {
        // Returns true for "" too; only null reads as absent.
        return valorTipoRuidoDefUsuario != null;
    }

    public void setValorTipoRuidoDefUsuario(String value) throws LtException {
        this.valorTipoRuidoDefUsuario = value;
    }

    public void setValidValorTipoRuidoDefUsuario(boolean valid) throws LtException {
        // false nulls the text. true fills null with "" and leaves set text such as "t" unchanged.
        if (!valid) {
            valorTipoRuidoDefUsuario = null;
        } else if (valorTipoRuidoDefUsuario == null) {
            valorTipoRuidoDefUsuario = "";
        }
    }

    public TipoRuidoExterior_ValorTipoRuidoExterior getValorTipoRuidoExterior() throws LtException {
        return valorTipoRuidoExterior;
    }

    public void setValorTipoRuidoExterior(TipoRuidoExterior_ValorTipoRuidoExterior value) throws LtException {
        this.valorTipoRuidoExterior = value;
    }
}
