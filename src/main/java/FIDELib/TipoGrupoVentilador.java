/*
 * Holds a fan group's enum value and an optional free-text value in two independent fields, so
 * setting one never changes the other. Presence of the text field is tracked only by nullness:
 * isValidValorTipoGrupoVentiladorDefUsuario reads it, and
 * setValidValorTipoGrupoVentiladorDefUsuario switches it between null and a string.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fan group type, standard or user-defined. */
public class TipoGrupoVentilador extends XmlObject {

    private TipoGrupoVentilador_ValorTipoGrupoVentilador valorTipoGrupoVentilador;
    private String valorTipoGrupoVentiladorDefUsuario;

    public TipoGrupoVentilador() {
    }

    public TipoGrupoVentilador_ValorTipoGrupoVentilador getValorTipoGrupoVentilador() throws LtException {
        return valorTipoGrupoVentilador;
    }

    public void setValorTipoGrupoVentilador(TipoGrupoVentilador_ValorTipoGrupoVentilador value) throws LtException {
        this.valorTipoGrupoVentilador = value;
    }

    public String getValorTipoGrupoVentiladorDefUsuario() throws LtException {
        return valorTipoGrupoVentiladorDefUsuario;
    }

    public boolean isValidValorTipoGrupoVentiladorDefUsuario() {
        // An empty string counts as present, so only null reports false.
        return valorTipoGrupoVentiladorDefUsuario != null;
    }

    public void setValorTipoGrupoVentiladorDefUsuario(String value) throws LtException {
        this.valorTipoGrupoVentiladorDefUsuario = value;
    }

    public void setValidValorTipoGrupoVentiladorDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoGrupoVentiladorDefUsuario = null;
        } else if (valorTipoGrupoVentiladorDefUsuario == null) {
            valorTipoGrupoVentiladorDefUsuario = "";
        }
    }
}
