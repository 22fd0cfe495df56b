/*
 * Represents a stair flight type as an XML object, with a standard enum value and a separate
 * free-text alternative. The setters only assign, nothing ties the text to the Defusuario
 * constant, and both fields default to null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Stair flight type, standard or user-defined. */
public class TipoTramoEscalera extends XmlObject {

    private TipoTramoEscalera_ValorTipoTramoEscalera valorTipoTramoEscalera;
    private String valorTipoTramoEscaleraDefUsuario;

    public TipoTramoEscalera() {
    }

    public TipoTramoEscalera_ValorTipoTramoEscalera getValorTipoTramoEscalera() throws LtException {
        return valorTipoTramoEscalera;
    }

    public void setValorTipoTramoEscalera(TipoTramoEscalera_ValorTipoTramoEscalera value) throws LtException {
        this.valorTipoTramoEscalera = value;
    }

    public String getValorTipoTramoEscaleraDefUsuario() throws LtException {
        return valorTipoTramoEscaleraDefUsuario;
    }

    /**
     * Reports whether user text is stored; an empty string counts.
     */
    public boolean isValidValorTipoTramoEscaleraDefUsuario() {
        return valorTipoTramoEscaleraDefUsuario != null;
    }

    public void setValorTipoTramoEscaleraDefUsuario(String value) throws LtException {
        this.valorTipoTramoEscaleraDefUsuario = value;
    }

    /**
     * Calling with true after text was set keeps that text, and calling with true on a new object
     * stores an empty string; false nulls it.
     */
    public void setValidValorTipoTramoEscaleraDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoTramoEscaleraDefUsuario = null;
        } else if (valorTipoTramoEscaleraDefUsuario == null) {
            valorTipoTramoEscaleraDefUsuario = "";
        }
    }
}
