/*
 * Pairs a TipoControl_ValorTipoControl choice with an optional free-text value as an XmlObject.
 * The two fields are set independently. Whether the text is present depends only on it being
 * non-null: isValidValorTipoControlDefUsuario reads that state and
 * setValidValorTipoControlDefUsuario switches it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control type of an energy converter, standard or user-defined. */
public class TipoControl extends XmlObject {

    private TipoControl_ValorTipoControl valorTipoControl;
    private String valorTipoControlDefUsuario;

    /**
     * Leaves both fields null, so the free text starts out absent.
     */
    public TipoControl() {
    }

    public TipoControl_ValorTipoControl getValorTipoControl() throws LtException {
        return valorTipoControl;
    }

    public void setValorTipoControl(TipoControl_ValorTipoControl value) throws LtException {
        this.valorTipoControl = value;
    }

    public String getValorTipoControlDefUsuario() throws LtException {
        return valorTipoControlDefUsuario;
    }

    public boolean isValidValorTipoControlDefUsuario() {
        return valorTipoControlDefUsuario != null;
    }

    public void setValorTipoControlDefUsuario(String value) throws LtException {
        this.valorTipoControlDefUsuario = value;
    }

    /**
     * Passing false clears the text. Passing true keeps existing text and only fills a null one
     * with an empty string, so stored text followed by false then true ends up as "".
     */
    public void setValidValorTipoControlDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoControlDefUsuario = null;
        } else if (valorTipoControlDefUsuario == null) {
            valorTipoControlDefUsuario = "";
        }
    }
}
