/*
 * Holds a horizontal finish as a pair: a fixed choice from the companion enum and an optional
 * free-text value. Nothing here links the two, so the enum may hold Defusuario while the text is
 * null, or the reverse. Whether the text is present is tracked only by null, which the isValid and
 * setValid methods read and toggle.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Finish of a horizontal enclosure, standard or user-defined. */
public class TipoAcabadoCH extends XmlObject {

    private TipoAcabadoCH_ValorTipoAcabadoCH valorTipoAcabadoCH;
    /**
     * Null means absent, while an empty string counts as present, so isValid reports true for "".
     */
    private String valorTipoAcabadoCHDefUsuario;

    public TipoAcabadoCH() {
    }

    public TipoAcabadoCH_ValorTipoAcabadoCH getValorTipoAcabadoCH() throws LtException {
        return valorTipoAcabadoCH;
    }

    public void setValorTipoAcabadoCH(TipoAcabadoCH_ValorTipoAcabadoCH value) throws LtException {
        this.valorTipoAcabadoCH = value;
    }

    public String getValorTipoAcabadoCHDefUsuario() throws LtException {
        return valorTipoAcabadoCHDefUsuario;
    }

    public boolean isValidValorTipoAcabadoCHDefUsuario() {
        return valorTipoAcabadoCHDefUsuario != null;
    }

    public void setValorTipoAcabadoCHDefUsuario(String value) throws LtException {
        this.valorTipoAcabadoCHDefUsuario = value;
    }

    /**
     * False clears the text to null; true keeps any stored text and only turns null into "", so
     * "roof A" stays "roof A" and null becomes "".
     */
    public void setValidValorTipoAcabadoCHDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoAcabadoCHDefUsuario = null;
        } else if (valorTipoAcabadoCHDefUsuario == null) {
            valorTipoAcabadoCHDefUsuario = "";
        }
    }
}
