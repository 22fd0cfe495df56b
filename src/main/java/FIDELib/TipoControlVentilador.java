/*
 * Holds a fan control choice from TipoControlVentilador_ValorTipoControlVentilador together with
 * optional free text, extending XmlObject. Nothing here ties the text to the Defusuario choice:
 * each field is stored exactly as given.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Fan control type, standard or user-defined. */
public class TipoControlVentilador extends XmlObject {

    private TipoControlVentilador_ValorTipoControlVentilador valorTipoControlVentilador;
    /**
     * Null means no user-defined text. The no-arg constructor leaves it null.
     */
    private String valorTipoControlVentiladorDefUsuario;

    public TipoControlVentilador() {
    }

    public TipoControlVentilador_ValorTipoControlVentilador getValorTipoControlVentilador() throws LtException {
        return valorTipoControlVentilador;
    }

    public void setValorTipoControlVentilador(TipoControlVentilador_ValorTipoControlVentilador value) throws LtException {
        this.valorTipoControlVentilador = value;
    }

    public String getValorTipoControlVentiladorDefUsuario() throws LtException {
        return valorTipoControlVentiladorDefUsuario;
    }

    /**
     * Reports presence, not content, so an empty string returns true.
     */
    public boolean isValidValorTipoControlVentiladorDefUsuario() {
        return valorTipoControlVentiladorDefUsuario != null;
    }

    public void setValorTipoControlVentiladorDefUsuario(String value) throws LtException {
        this.valorTipoControlVentiladorDefUsuario = value;
    }

    /**
     * false nulls the text. true replaces only a null text with "" and otherwise leaves the stored
     * value as it is.
     */
    public void setValidValorTipoControlVentiladorDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoControlVentiladorDefUsuario = null;
        } else if (valorTipoControlVentiladorDefUsuario == null) {
            valorTipoControlVentiladorDefUsuario = "";
        }
    }
}
