/*
 * Holds the kind of installation elements as a TipoElementos_ValorTipoElementos value, with an
 * optional user-defined text, extending XmlObject. The two fields do not constrain each other.
 * Presence of the text is tracked solely by null, which the isValid and setValid methods query and
 * change.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Kind of installation elements an energy result covers, standard or user-defined. */
public class TipoElementos extends XmlObject {

    private TipoElementos_ValorTipoElementos valorTipoElementos;
    /**
     * Starts null through the no-arg constructor, meaning no user-defined text.
     */
    private String valorTipoElementosDefUsuario;

    public TipoElementos() {
    }

    public TipoElementos_ValorTipoElementos getValorTipoElementos() throws LtException {
        return valorTipoElementos;
    }

    public void setValorTipoElementos(TipoElementos_ValorTipoElementos value) throws LtException {
        this.valorTipoElementos = value;
    }

    public String getValorTipoElementosDefUsuario() throws LtException {
        return valorTipoElementosDefUsuario;
    }

    /**
     * Returns true even for "", since only null counts as absent.
     */
    public boolean isValidValorTipoElementosDefUsuario() {
        return valorTipoElementosDefUsuario != null;
    }

    public void setValorTipoElementosDefUsuario(String value) throws LtException {
        this.valorTipoElementosDefUsuario = value;
    }

    /**
     * false sets null; true sets "" only when the text is null. Stored text followed by false then
     * true ends up as "", not the old value.
     */
    public void setValidValorTipoElementosDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoElementosDefUsuario = null;
        } else if (valorTipoElementosDefUsuario == null) {
            valorTipoElementosDefUsuario = "";
        }
    }
}
