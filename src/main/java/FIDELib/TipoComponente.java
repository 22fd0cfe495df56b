/*
 * Holds a component choice from the companion enum alongside an optional user-defined text, each
 * read and written through its own accessors. The setters store any value, null included, and
 * nothing links one field to the other. The isValid and setValid methods treat a null text as
 * absent and a non-null one as present.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Component type of a curtain wall structure, standard or user-defined. */
public class TipoComponente extends XmlObject {

    private TipoComponente_ValorTipoComponente valorTipoComponente;
    /**
     * Null means no user text; an empty string still counts as present.
     */
    private String valorTipoComponenteDefUsuario;

    public TipoComponente() {
    }

    public TipoComponente_ValorTipoComponente getValorTipoComponente() throws LtException {
        return valorTipoComponente;
    }

    public void setValorTipoComponente(TipoComponente_ValorTipoComponente value) throws LtException {
        this.valorTipoComponente = value;
    }

    public String getValorTipoComponenteDefUsuario() throws LtException {
        return valorTipoComponenteDefUsuario;
    }

    public boolean isValidValorTipoComponenteDefUsuario() {
        return valorTipoComponenteDefUsuario != null;
    }

    public void setValorTipoComponenteDefUsuario(String value) throws LtException {
        this.valorTipoComponenteDefUsuario = value;
    }

    /**
     * False nulls the text. True replaces only a null text with "" and keeps any existing value,
     * so switching validity on never overwrites what was stored.
     */
    public void setValidValorTipoComponenteDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoComponenteDefUsuario = null;
        } else if (valorTipoComponenteDefUsuario == null) {
            valorTipoComponenteDefUsuario = "";
        }
    }
}
