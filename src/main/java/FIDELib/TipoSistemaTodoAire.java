/*
 * Wraps an all-air system type for XML handling, pairing an optional enum value with optional
 * user-defined text. Both fields start null, so the enum getter returns null until a value is
 * assigned. Whether the text is present is tracked only by whether it is null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** All-air system type, standard or user-defined. */
public class TipoSistemaTodoAire extends XmlObject {

    private TipoSistemaTodoAire_ValorTipoSistemaTodoAire valorTipoSistemaTodoAire;
    private String valorTipoSistemaTodoAireDefUsuario;

    public TipoSistemaTodoAire() {
    }

    public TipoSistemaTodoAire_ValorTipoSistemaTodoAire getValorTipoSistemaTodoAire() throws LtException {
        return valorTipoSistemaTodoAire;
    }

    public void setValorTipoSistemaTodoAire(TipoSistemaTodoAire_ValorTipoSistemaTodoAire value) throws LtException {
        this.valorTipoSistemaTodoAire = value;
    }

    public String getValorTipoSistemaTodoAireDefUsuario() throws LtException {
        return valorTipoSistemaTodoAireDefUsuario;
    }

    /**
     * True exactly when user text is held, including an empty string.
     */
    public boolean isValidValorTipoSistemaTodoAireDefUsuario() {
        return valorTipoSistemaTodoAireDefUsuario != null;
    }

    public void setValorTipoSistemaTodoAireDefUsuario(String value) throws LtException {
        this.valorTipoSistemaTodoAireDefUsuario = value;
    }

    /**
     * false clears the text; true leaves stored text untouched and turns a null into an empty
     * string.
     */
    public void setValidValorTipoSistemaTodoAireDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoSistemaTodoAireDefUsuario = null;
        } else if (valorTipoSistemaTodoAireDefUsuario == null) {
            valorTipoSistemaTodoAireDefUsuario = "";
        }
    }
}
