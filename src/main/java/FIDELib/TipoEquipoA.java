/*
 * Stores an equipment kind from TipoEquipoA_ValorTipoEquipo and an optional free-text value as an
 * XmlObject. Each setter writes its own field only. The text is present exactly while it is
 * non-null, as reported by isValidValorTipoEquipoDefUsuario.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Equipment kind, standard or user-defined. */
public class TipoEquipoA extends XmlObject {

    private TipoEquipoA_ValorTipoEquipo valorTipoEquipo;
    /**
     * Absent when null, present when any string, empty included.
     */
    private String valorTipoEquipoDefUsuario;

    public TipoEquipoA() {
    }

    public TipoEquipoA_ValorTipoEquipo getValorTipoEquipo() throws LtException {
        return valorTipoEquipo;
    }

    public void setValorTipoEquipo(TipoEquipoA_ValorTipoEquipo value) throws LtException {
        this.valorTipoEquipo = value;
    }

    public String getValorTipoEquipoDefUsuario() throws LtException {
        return valorTipoEquipoDefUsuario;
    }

    public boolean isValidValorTipoEquipoDefUsuario() {
        return valorTipoEquipoDefUsuario != null;
    }

    public void setValorTipoEquipoDefUsuario(String value) throws LtException {
        this.valorTipoEquipoDefUsuario = value;
    }

    /**
     * Turning presence on keeps existing text or stores "" if there was none. Turning it off nulls
     * the text.
     */
    public void setValidValorTipoEquipoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoEquipoDefUsuario = null;
        } else if (valorTipoEquipoDefUsuario == null) {
            valorTipoEquipoDefUsuario = "";
        }
    }
}
