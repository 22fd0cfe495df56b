/*
 * Stores a pump control choice from TipoControlBomba_ValorTipoControlBomba alongside an optional
 * user-defined text, as an XmlObject. Setting the enum, even to Defusuario, leaves the text alone,
 * and setting the text leaves the enum alone.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Pump control type, standard or user-defined. */
public class TipoControlBomba extends XmlObject {

    private TipoControlBomba_ValorTipoControlBomba valorTipoControlBomba;
    /**
     * Absent when null; an empty string still counts as present for
     * isValidValorTipoControlBombaDefUsuario.
     */
    private String valorTipoControlBombaDefUsuario;

    public TipoControlBomba() {
    }

    public TipoControlBomba_ValorTipoControlBomba getValorTipoControlBomba() throws LtException {
        return valorTipoControlBomba;
    }

    public void setValorTipoControlBomba(TipoControlBomba_ValorTipoControlBomba value) throws LtException {
        this.valorTipoControlBomba = value;
    }

    public String getValorTipoControlBombaDefUsuario() throws LtException {
        return valorTipoControlBombaDefUsuario;
    }

    public boolean isValidValorTipoControlBombaDefUsuario() {
        return valorTipoControlBombaDefUsuario != null;
    }

    public void setValorTipoControlBombaDefUsuario(String value) throws LtException {
        this.valorTipoControlBombaDefUsuario = value;
    }

    /**
     * Turning presence on never overwrites text already stored. Turning it off discards the text,
     * and turning it back on does not restore it: it only yields "".
     */
    public void setValidValorTipoControlBombaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoControlBombaDefUsuario = null;
        } else if (valorTipoControlBombaDefUsuario == null) {
            valorTipoControlBombaDefUsuario = "";
        }
    }
}
