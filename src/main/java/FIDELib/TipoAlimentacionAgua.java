/*
 * Records a water supply choice as a companion enum constant plus an optional free-text value for
 * a user-defined supply. The getters return the fields as stored and the setters assign them
 * without checks, so both may be null. The text's presence is modelled by null alone, which the
 * isValid and setValid methods read and toggle independently of the enum field.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Water supply type of a hydraulic circuit, standard or user-defined. */
public class TipoAlimentacionAgua extends XmlObject {

    private TipoAlimentacionAgua_ValorTipoAlimentacionAgua valorTipoAlimentacionAgua;
    /**
     * Null means no user text is present; an empty string still counts as present.
     */
    private String valorTipoAlimentacionAguaDefUsuario;

    public TipoAlimentacionAgua() {
    }

    public TipoAlimentacionAgua_ValorTipoAlimentacionAgua getValorTipoAlimentacionAgua() throws LtException {
        return valorTipoAlimentacionAgua;
    }

    public void setValorTipoAlimentacionAgua(TipoAlimentacionAgua_ValorTipoAlimentacionAgua value) throws LtException {
        this.valorTipoAlimentacionAgua = value;
    }

    public String getValorTipoAlimentacionAguaDefUsuario() throws LtException {
        return valorTipoAlimentacionAguaDefUsuario;
    }

    /**
     * Returns true for any non-null text, including "".
     */
    public boolean isValidValorTipoAlimentacionAguaDefUsuario() {
        return valorTipoAlimentacionAguaDefUsuario != null;
    }

    public void setValorTipoAlimentacionAguaDefUsuario(String value) throws LtException {
        this.valorTipoAlimentacionAguaDefUsuario = value;
    }

    /**
     * Passing false discards the text. Passing true gives a null field the value "" and leaves a
     * stored value like "well" as it is, so marking the text valid twice changes nothing.
     */
    public void setValidValorTipoAlimentacionAguaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoAlimentacionAguaDefUsuario = null;
        } else if (valorTipoAlimentacionAguaDefUsuario == null) {
            valorTipoAlimentacionAguaDefUsuario = "";
        }
    }
}
