/*
 * Stores a vertical finish as an enum choice plus an optional user-defined text. Each field has
 * its own getter and setter, and no method checks one against the other. The text's presence is
 * read through isValid and set through setValid, both based on null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Finish of a vertical enclosure, standard or user-defined. */
public class TipoAcabadoCV extends XmlObject {

    private TipoAcabadoCV_ValorTipoAcabadoCV valorTipoAcabadoCV;
    /**
     * Present exactly when non-null; an empty string still counts as present.
     */
    private String valorTipoAcabadoCVDefUsuario;

    public TipoAcabadoCV() {
    }

    public TipoAcabadoCV_ValorTipoAcabadoCV getValorTipoAcabadoCV() throws LtException {
        return valorTipoAcabadoCV;
    }

    public void setValorTipoAcabadoCV(TipoAcabadoCV_ValorTipoAcabadoCV value) throws LtException {
        this.valorTipoAcabadoCV = value;
    }

    public String getValorTipoAcabadoCVDefUsuario() throws LtException {
        return valorTipoAcabadoCVDefUsuario;
    }

    public boolean isValidValorTipoAcabadoCVDefUsuario() {
        return valorTipoAcabadoCVDefUsuario != null;
    }

    public void setValorTipoAcabadoCVDefUsuario(String value) throws LtException {
        this.valorTipoAcabadoCVDefUsuario = value;
    }

    /**
     * Never overwrites existing text: with true, only a null field becomes "", and with false the
     * field is set to null whatever it held.
     */
    public void setValidValorTipoAcabadoCVDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoAcabadoCVDefUsuario = null;
        } else if (valorTipoAcabadoCVDefUsuario == null) {
            valorTipoAcabadoCVDefUsuario = "";
        }
    }
}
