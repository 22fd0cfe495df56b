/*
 * Models a railing choice as an enum constant beside an optional user-defined text. The two fields
 * are independent, and their setters accept any value. The isValid and setValid methods treat a
 * null text as absent and a non-null text as present.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Railing type, standard or user-defined. */
public class TipoBarandilla extends XmlObject {

    private TipoBarandilla_ValorTipoBarandilla valorTipoBarandilla;
    /**
     * Absent when null; an empty string still counts as present.
     */
    private String valorTipoBarandillaDefUsuario;

    public TipoBarandilla() {
    }

    public TipoBarandilla_ValorTipoBarandilla getValorTipoBarandilla() throws LtException {
        return valorTipoBarandilla;
    }

    public void setValorTipoBarandilla(TipoBarandilla_ValorTipoBarandilla value) throws LtException {
        this.valorTipoBarandilla = value;
    }

    public String getValorTipoBarandillaDefUsuario() throws LtException {
        return valorTipoBarandillaDefUsuario;
    }

    public boolean isValidValorTipoBarandillaDefUsuario() {
        return valorTipoBarandillaDefUsuario != null;
    }

    public void setValorTipoBarandillaDefUsuario(String value) throws LtException {
        this.valorTipoBarandillaDefUsuario = value;
    }

    /**
     * False nulls the text whatever it held; true keeps existing text and only turns a null field
     * into "".
     */
    public void setValidValorTipoBarandillaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoBarandillaDefUsuario = null;
        } else if (valorTipoBarandillaDefUsuario == null) {
            valorTipoBarandillaDefUsuario = "";
        }
    }
}
