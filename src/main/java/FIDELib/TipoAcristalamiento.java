/*
 * Represents a glazing choice as a companion enum constant next to an optional text for a
 * user-defined glazing. Both fields start null and change only through their setters, which accept
 * any value without checks. The validity methods read and switch the text's presence by testing or
 * assigning null, and they leave the enum field alone.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Glazing type, standard or user-defined. */
public class TipoAcristalamiento extends XmlObject {

    private TipoAcristalamiento_ValorTipoAcristalamiento valorTipoAcristalamiento;
    /**
     * Absent when null; an empty string is still treated as a present value.
     */
    private String valorTipoAcristalamientoDefUsuario;

    public TipoAcristalamiento() {
    }

    public TipoAcristalamiento_ValorTipoAcristalamiento getValorTipoAcristalamiento() throws LtException {
        return valorTipoAcristalamiento;
    }

    public void setValorTipoAcristalamiento(TipoAcristalamiento_ValorTipoAcristalamiento value) throws LtException {
        this.valorTipoAcristalamiento = value;
    }

    public String getValorTipoAcristalamientoDefUsuario() throws LtException {
        return valorTipoAcristalamientoDefUsuario;
    }

    /**
     * Only the null test decides the result, so a stored "" reports true.
     */
    public boolean isValidValorTipoAcristalamientoDefUsuario() {
        return valorTipoAcristalamientoDefUsuario != null;
    }

    public void setValorTipoAcristalamientoDefUsuario(String value) throws LtException {
        this.valorTipoAcristalamientoDefUsuario = value;
    }

    /**
     * With false the text becomes null; with true an existing value such as "triple" is kept, and
     * only a null field is replaced by "".
     */
    public void setValidValorTipoAcristalamientoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoAcristalamientoDefUsuario = null;
        } else if (valorTipoAcristalamientoDefUsuario == null) {
            valorTipoAcristalamientoDefUsuario = "";
        }
    }
}
