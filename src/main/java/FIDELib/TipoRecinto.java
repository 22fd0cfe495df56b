/*
 * Holds a room's enum value and an optional text value side by side. Text presence is driven by
 * setValidValorTipoRecintoDefUsuario, and callers detect it by checking
 * getValorTipoRecintoDefUsuario for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Room type, standard or user-defined. */
public class TipoRecinto extends XmlObject {

    private TipoRecinto_ValorTipoRecinto valorTipoRecinto;
    private String valorTipoRecintoDefUsuario;

    public TipoRecinto() {
    }

    public TipoRecinto_ValorTipoRecinto getValorTipoRecinto() throws LtException {
        return valorTipoRecinto;
    }

    public void setValorTipoRecinto(TipoRecinto_ValorTipoRecinto value) throws LtException {
        this.valorTipoRecinto = value;
    }

    public String getValorTipoRecintoDefUsuario() throws LtException {
        return valorTipoRecintoDefUsuario;
    }

    public void setValorTipoRecintoDefUsuario(String value) throws LtException {
        this.valorTipoRecintoDefUsuario = value;
    }

    public void setValidValorTipoRecintoDefUsuario(boolean valid) throws LtException {
        // false clears the text to null. true gives a null field the empty string and keeps any
        // existing text, so "e" stays "e".
        if (!valid) {
            valorTipoRecintoDefUsuario = null;
        } else if (valorTipoRecintoDefUsuario == null) {
            valorTipoRecintoDefUsuario = "";
        }
    }
}
