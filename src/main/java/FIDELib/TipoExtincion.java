/*
 * Holds a fire extinction type from TipoExtincion_ValorTipoExtincion together with optional free
 * text, extending XmlObject. The two fields are independent, and the text is considered present
 * whenever it is non-null. The isValid and setValid methods read and change that state.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fire extinction type, standard or user-defined. */
public class TipoExtincion extends XmlObject {

    private TipoExtincion_ValorTipoExtincion valorTipoExtincion;
    /**
     * Null is the absent state; "" counts as present.
     */
    private String valorTipoExtincionDefUsuario;

    public TipoExtincion() {
    }

    public TipoExtincion_ValorTipoExtincion getValorTipoExtincion() throws LtException {
        return valorTipoExtincion;
    }

    public void setValorTipoExtincion(TipoExtincion_ValorTipoExtincion value) throws LtException {
        this.valorTipoExtincion = value;
    }

    public String getValorTipoExtincionDefUsuario() throws LtException {
        return valorTipoExtincionDefUsuario;
    }

    public boolean isValidValorTipoExtincionDefUsuario() {
        return valorTipoExtincionDefUsuario != null;
    }

    public void setValorTipoExtincionDefUsuario(String value) throws LtException {
        this.valorTipoExtincionDefUsuario = value;
    }

    /**
     * false clears the text. true keeps stored text, or stores "" if none was stored.
     */
    public void setValidValorTipoExtincionDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoExtincionDefUsuario = null;
        } else if (valorTipoExtincionDefUsuario == null) {
            valorTipoExtincionDefUsuario = "";
        }
    }
}
