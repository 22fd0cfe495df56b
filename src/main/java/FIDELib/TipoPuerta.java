/*
 * Holds a door's enum value and an optional text value that never affect each other. The text
 * field's presence is defined by nullness and is managed through the isValid and setValid pair.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Door type, standard or user-defined. */
public class TipoPuerta extends XmlObject {

    private TipoPuerta_ValorTipoPuerta valorTipoPuerta;
    private String valorTipoPuertaDefUsuario;

    public TipoPuerta() {
    }

    public TipoPuerta_ValorTipoPuerta getValorTipoPuerta() throws LtException {
        return valorTipoPuerta;
    }

    public void setValorTipoPuerta(TipoPuerta_ValorTipoPuerta value) throws LtException {
        this.valorTipoPuerta = value;
    }

    public String getValorTipoPuertaDefUsuario() throws LtException {
        return valorTipoPuertaDefUsuario;
    }

    public boolean isValidValorTipoPuertaDefUsuario() {
        // Returns true whenever the text is non-null, so "" counts as present.
        return valorTipoPuertaDefUsuario != null;
    }

    public void setValorTipoPuertaDefUsuario(String value) throws LtException {
        this.valorTipoPuertaDefUsuario = value;
    }

    public void setValidValorTipoPuertaDefUsuario(boolean valid) throws LtException {
        // false nulls the text. true replaces only a null with "", so a set value like "d" is
        // kept.
        if (!valid) {
            valorTipoPuertaDefUsuario = null;
        } else if (valorTipoPuertaDefUsuario == null) {
            valorTipoPuertaDefUsuario = "";
        }
    }
}
