/*
 * Gives the discharge type of a sanitation installation as an XML object, through a standard enum
 * constant or a user description. The fields are assigned separately and start null, and the
 * description counts as present only when it is not null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Discharge type of a sanitation installation, standard or user-defined. */
public class TipoVertido extends XmlObject {

    private TipoVertido_ValorTipoVertido valorTipoVertido;
    private String valorTipoVertidoDefUsuario;

    public TipoVertido() {
    }

    public TipoVertido_ValorTipoVertido getValorTipoVertido() throws LtException {
        return valorTipoVertido;
    }

    public void setValorTipoVertido(TipoVertido_ValorTipoVertido value) throws LtException {
        this.valorTipoVertido = value;
    }

    public String getValorTipoVertidoDefUsuario() throws LtException {
        return valorTipoVertidoDefUsuario;
    }

    public boolean isValidValorTipoVertidoDefUsuario() {
        return valorTipoVertidoDefUsuario != null;
    }

    public void setValorTipoVertidoDefUsuario(String value) throws LtException {
        this.valorTipoVertidoDefUsuario = value;
    }

    /**
     * false removes the description, while true only creates an empty one if none exists, leaving
     * any set text in place.
     */
    public void setValidValorTipoVertidoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoVertidoDefUsuario = null;
        } else if (valorTipoVertidoDefUsuario == null) {
            valorTipoVertidoDefUsuario = "";
        }
    }
}
