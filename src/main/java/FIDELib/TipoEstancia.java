/*
 * Records a room kind from TipoEstancia_ValorTipoEstancia plus an optional free-text value, as an
 * XmlObject. The class offers no presence query, so callers test getValorTipoEstanciaDefUsuario()
 * for null. setValidValorTipoEstanciaDefUsuario still switches presence on or off.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Kind of room in a dwelling, standard or user-defined. */
public class TipoEstancia extends XmlObject {

    private TipoEstancia_ValorTipoEstancia valorTipoEstancia;
    /**
     * Null means absent; the no-arg constructor leaves it so.
     */
    private String valorTipoEstanciaDefUsuario;

    public TipoEstancia() {
    }

    public TipoEstancia_ValorTipoEstancia getValorTipoEstancia() throws LtException {
        return valorTipoEstancia;
    }

    public void setValorTipoEstancia(TipoEstancia_ValorTipoEstancia value) throws LtException {
        this.valorTipoEstancia = value;
    }

    public String getValorTipoEstanciaDefUsuario() throws LtException {
        return valorTipoEstanciaDefUsuario;
    }

    public void setValorTipoEstanciaDefUsuario(String value) throws LtException {
        this.valorTipoEstanciaDefUsuario = value;
    }

    /**
     * false nulls the text. true fills only a null text with "" and otherwise keeps the stored
     * string.
     */
    public void setValidValorTipoEstanciaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoEstanciaDefUsuario = null;
        } else if (valorTipoEstanciaDefUsuario == null) {
            valorTipoEstanciaDefUsuario = "";
        }
    }
}
