/*
 * Describes a door or window finish through two independent fields: a constant from the companion
 * enum and free text for a user-defined finish. The setters store what they are given, null
 * included, and check nothing. The presence of the text is expressed by null, which the isValid
 * and setValid pair reads and toggles without touching the enum field.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Finish of a door or window, standard or user-defined. */
public class TipoAcabadoCierre extends XmlObject {

    private TipoAcabadoCierre_ValorTipoAcabadoCierre valorTipoAcabadoCierre;
    /**
     * Null marks the text as absent; any string, even "", marks it present.
     */
    private String valorTipoAcabadoCierreDefUsuario;

    public TipoAcabadoCierre() {
    }

    public TipoAcabadoCierre_ValorTipoAcabadoCierre getValorTipoAcabadoCierre() throws LtException {
        return valorTipoAcabadoCierre;
    }

    public void setValorTipoAcabadoCierre(TipoAcabadoCierre_ValorTipoAcabadoCierre value) throws LtException {
        this.valorTipoAcabadoCierre = value;
    }

    public String getValorTipoAcabadoCierreDefUsuario() throws LtException {
        return valorTipoAcabadoCierreDefUsuario;
    }

    /**
     * Tests only for null, so "" and blank strings both return true.
     */
    public boolean isValidValorTipoAcabadoCierreDefUsuario() {
        return valorTipoAcabadoCierreDefUsuario != null;
    }

    public void setValorTipoAcabadoCierreDefUsuario(String value) throws LtException {
        this.valorTipoAcabadoCierreDefUsuario = value;
    }

    /**
     * Clearing with false discards any stored text; setting true only puts "" in place of null and
     * leaves existing text such as "oak" unchanged.
     */
    public void setValidValorTipoAcabadoCierreDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoAcabadoCierreDefUsuario = null;
        } else if (valorTipoAcabadoCierreDefUsuario == null) {
            valorTipoAcabadoCierreDefUsuario = "";
        }
    }
}
