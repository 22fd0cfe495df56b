/*
 * Holds a self-contained system's enum value and an optional free-text value as two independent
 * fields, so changing the enum leaves the text alone and vice versa. The text's presence is
 * defined solely by nullness: isValidValorTipoSistemaAutonomoDefUsuario reports it, and
 * setValidValorTipoSistemaAutonomoDefUsuario switches it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Self-contained system type, standard or user-defined. */
public class TipoSistemaAutonomo extends XmlObject {

    private TipoSistemaAutonomo_ValorTipoSistemaAutonomo valorTipoSistemaAutonomo;
    private String valorTipoSistemaAutonomoDefUsuario;

    public TipoSistemaAutonomo() {
    }

    public TipoSistemaAutonomo_ValorTipoSistemaAutonomo getValorTipoSistemaAutonomo() throws LtException {
        return valorTipoSistemaAutonomo;
    }

    public void setValorTipoSistemaAutonomo(TipoSistemaAutonomo_ValorTipoSistemaAutonomo value) throws LtException {
        this.valorTipoSistemaAutonomo = value;
    }

    public String getValorTipoSistemaAutonomoDefUsuario() throws LtException {
        return valorTipoSistemaAutonomoDefUsuario;
    }

    public boolean isValidValorTipoSistemaAutonomoDefUsuario() {
        // Presence is non-null, so the empty string counts as valid.
        return valorTipoSistemaAutonomoDefUsuario != null;
    }

    public void setValorTipoSistemaAutonomoDefUsuario(String value) throws LtException {
        this.valorTipoSistemaAutonomoDefUsuario = value;
    }

    public void setValidValorTipoSistemaAutonomoDefUsuario(boolean valid) throws LtException {
        // Passing false sets the text to null. Passing true keeps existing text such as "s" and
        // replaces only a null with "", so enabling never erases content.
        if (!valid) {
            valorTipoSistemaAutonomoDefUsuario = null;
        } else if (valorTipoSistemaAutonomoDefUsuario == null) {
            valorTipoSistemaAutonomoDefUsuario = "";
        }
    }
}
