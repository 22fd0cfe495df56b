/*
 * Keeps an operating-mode enum value and a separate free-text value that are set independently of
 * each other. The text field counts as present whenever it is non-null:
 * setValidValorTipoModoOperacionDefUsuario turns presence on or off, and
 * isValidValorTipoModoOperacionDefUsuario reports it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Operating mode of a hydraulic circuit, standard or user-defined. */
public class TipoModoOperacion extends XmlObject {

    private TipoModoOperacion_ValorTipoModoOperacion valorTipoModoOperacion;
    private String valorTipoModoOperacionDefUsuario;

    public TipoModoOperacion() {
    }

    public TipoModoOperacion_ValorTipoModoOperacion getValorTipoModoOperacion() throws LtException {
        return valorTipoModoOperacion;
    }

    public void setValorTipoModoOperacion(TipoModoOperacion_ValorTipoModoOperacion value) throws LtException {
        this.valorTipoModoOperacion = value;
    }

    public String getValorTipoModoOperacionDefUsuario() throws LtException {
        return valorTipoModoOperacionDefUsuario;
    }

    public boolean isValidValorTipoModoOperacionDefUsuario() {
        // Presence means non-null, so "" still returns true.
        return valorTipoModoOperacionDefUsuario != null;
    }

    public void setValorTipoModoOperacionDefUsuario(String value) throws LtException {
        this.valorTipoModoOperacionDefUsuario = value;
    }

    public void setValidValorTipoModoOperacionDefUsuario(boolean valid) throws LtException {
        // Clearing sets null. Enabling leaves any existing text intact, so "x" remains "x", and
        // gives a null field the empty string.
        if (!valid) {
            valorTipoModoOperacionDefUsuario = null;
        } else if (valorTipoModoOperacionDefUsuario == null) {
            valorTipoModoOperacionDefUsuario = "";
        }
    }
}
