/*
 * Describes a hydraulic circuit through an enum constant from the companion type and an optional
 * user-defined text. Text read from elsewhere can be turned into a constant with that enum's
 * fromString, which throws LtInvalidValueException for unknown names. The two fields are set
 * independently, and the text's presence is tracked by null through the isValid and setValid
 * methods.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Hydraulic circuit type, standard or user-defined. */
public class TipoCircuitoHidraulico extends XmlObject {

    private TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico valorTipoCircuitoHidraulico;
    /**
     * Null means absent; an empty string still counts as present.
     */
    private String valorTipoCircuitoHidraulicoDefUsuario;

    public TipoCircuitoHidraulico() {
    }

    public TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico getValorTipoCircuitoHidraulico() throws LtException {
        return valorTipoCircuitoHidraulico;
    }

    public void setValorTipoCircuitoHidraulico(TipoCircuitoHidraulico_ValorTipoCircuitoHidraulico value) throws LtException {
        this.valorTipoCircuitoHidraulico = value;
    }

    public String getValorTipoCircuitoHidraulicoDefUsuario() throws LtException {
        return valorTipoCircuitoHidraulicoDefUsuario;
    }

    /**
     * Checks only for null, so "" returns true.
     */
    public boolean isValidValorTipoCircuitoHidraulicoDefUsuario() {
        return valorTipoCircuitoHidraulicoDefUsuario != null;
    }

    public void setValorTipoCircuitoHidraulicoDefUsuario(String value) throws LtException {
        this.valorTipoCircuitoHidraulicoDefUsuario = value;
    }

    /**
     * False clears the text to null. True keeps any existing text and gives a null field "", so
     * calling it with true never erases data.
     */
    public void setValidValorTipoCircuitoHidraulicoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoCircuitoHidraulicoDefUsuario = null;
        } else if (valorTipoCircuitoHidraulicoDefUsuario == null) {
            valorTipoCircuitoHidraulicoDefUsuario = "";
        }
    }
}
