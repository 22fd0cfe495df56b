/*
 * Holds an insulation choice as an enum constant and an optional user-defined text, each with its
 * own accessors. The two fields are set independently. The presence of the text depends only on
 * whether it is null, which isValid reports and setValid changes.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Insulation type of a vertical enclosure, standard or user-defined. */
public class TipoAislamiento extends XmlObject {

    private TipoAislamiento_ValorTipoAislamiento valorTipoAislamiento;
    /**
     * Null means no user text; "" still counts as present for isValid.
     */
    private String valorTipoAislamientoDefUsuario;

    public TipoAislamiento() {
    }

    public TipoAislamiento_ValorTipoAislamiento getValorTipoAislamiento() throws LtException {
        return valorTipoAislamiento;
    }

    public void setValorTipoAislamiento(TipoAislamiento_ValorTipoAislamiento value) throws LtException {
        this.valorTipoAislamiento = value;
    }

    public String getValorTipoAislamientoDefUsuario() throws LtException {
        return valorTipoAislamientoDefUsuario;
    }

    public boolean isValidValorTipoAislamientoDefUsuario() {
        return valorTipoAislamientoDefUsuario != null;
    }

    public void setValorTipoAislamientoDefUsuario(String value) throws LtException {
        this.valorTipoAislamientoDefUsuario = value;
    }

    /**
     * False always sets the text to null. True creates "" only if the text was null, so stored
     * text is never lost by marking it valid.
     */
    public void setValidValorTipoAislamientoDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoAislamientoDefUsuario = null;
        } else if (valorTipoAislamientoDefUsuario == null) {
            valorTipoAislamientoDefUsuario = "";
        }
    }
}
