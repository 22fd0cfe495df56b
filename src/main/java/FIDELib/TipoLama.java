/*
 * Stores a louvre's enum value and an optional text value side by side, each with its own plain
 * setter. The text's presence is modelled as non-null, which the isValid and setValid methods read
 * and toggle.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Louvre type, standard or user-defined. */
public class TipoLama extends XmlObject {

    private TipoLama_ValorTipoLama valorTipoLama;
    private String valorTipoLamaDefUsuario;

    public TipoLama() {
    }

    public TipoLama_ValorTipoLama getValorTipoLama() throws LtException {
        return valorTipoLama;
    }

    public void setValorTipoLama(TipoLama_ValorTipoLama value) throws LtException {
        this.valorTipoLama = value;
    }

    public String getValorTipoLamaDefUsuario() throws LtException {
        return valorTipoLamaDefUsuario;
    }

    public boolean isValidValorTipoLamaDefUsuario() {
        // Reports true for any non-null text, including "".
        return valorTipoLamaDefUsuario != null;
    }

    public void setValorTipoLamaDefUsuario(String value) throws LtException {
        this.valorTipoLamaDefUsuario = value;
    }

    public void setValidValorTipoLamaDefUsuario(boolean valid) throws LtException {
        // Passing false discards the text. Passing true keeps an existing value, or installs ""
        // when there was none, so presence never erases content.
        if (!valid) {
            valorTipoLamaDefUsuario = null;
        } else if (valorTipoLamaDefUsuario == null) {
            valorTipoLamaDefUsuario = "";
        }
    }
}
