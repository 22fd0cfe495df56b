/*
 * Records a building type from TipoEdificio_ValorTipoEdificio plus an optional user-defined text,
 * as an XmlObject. The enum and the text are set independently. The text's presence is just
 * whether it is non-null, and the isValid and setValid pair reads and toggles it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Building type, standard or user-defined. */
public class TipoEdificio extends XmlObject {

    private TipoEdificio_ValorTipoEdificio valorTipoEdificio;
    /**
     * Null means absent; "" means present but empty.
     */
    private String valorTipoEdificioDefUsuario;

    public TipoEdificio() {
    }

    public TipoEdificio_ValorTipoEdificio getValorTipoEdificio() throws LtException {
        return valorTipoEdificio;
    }

    public void setValorTipoEdificio(TipoEdificio_ValorTipoEdificio value) throws LtException {
        this.valorTipoEdificio = value;
    }

    public String getValorTipoEdificioDefUsuario() throws LtException {
        return valorTipoEdificioDefUsuario;
    }

    public boolean isValidValorTipoEdificioDefUsuario() {
        return valorTipoEdificioDefUsuario != null;
    }

    public void setValorTipoEdificioDefUsuario(String value) throws LtException {
        this.valorTipoEdificioDefUsuario = value;
    }

    /**
     * false drops the text. true fills only a missing text with "", so text already stored
     * survives unchanged.
     */
    public void setValidValorTipoEdificioDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoEdificioDefUsuario = null;
        } else if (valorTipoEdificioDefUsuario == null) {
            valorTipoEdificioDefUsuario = "";
        }
    }
}
