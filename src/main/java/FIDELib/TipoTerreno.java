/*
 * Stores a terrain type as an XML object: a standard enum constant and a user-defined label, held
 * side by side with no rule linking them. Unset fields read back as null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Terrain type, standard or user-defined. */
public class TipoTerreno extends XmlObject {

    private TipoTerreno_ValorTipoTerreno valorTipoTerreno;
    private String valorTipoTerrenoDefUsuario;

    public TipoTerreno() {
    }

    public TipoTerreno_ValorTipoTerreno getValorTipoTerreno() throws LtException {
        return valorTipoTerreno;
    }

    public void setValorTipoTerreno(TipoTerreno_ValorTipoTerreno value) throws LtException {
        this.valorTipoTerreno = value;
    }

    public String getValorTipoTerrenoDefUsuario() throws LtException {
        return valorTipoTerrenoDefUsuario;
    }

    public boolean isValidValorTipoTerrenoDefUsuario() {
        return valorTipoTerrenoDefUsuario != null;
    }

    public void setValorTipoTerrenoDefUsuario(String value) throws LtException {
        this.valorTipoTerrenoDefUsuario = value;
    }

    /**
     * Turns the flag into state: false nulls the label, and true on a null label stores an empty
     * one so that isValidValorTipoTerrenoDefUsuario returns true afterwards.
     */
    public void setValidValorTipoTerrenoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoTerrenoDefUsuario = null;
        } else if (valorTipoTerrenoDefUsuario == null) {
            valorTipoTerrenoDefUsuario = "";
        }
    }
}
