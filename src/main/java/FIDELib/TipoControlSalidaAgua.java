/*
 * Wraps a water-outlet control choice and an optional user-defined description for XML binding
 * through XmlObject. The enum field and the text field are read and written separately. The text
 * counts as present only while it is non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Water outlet control type of a cooling tower, standard or user-defined. */
public class TipoControlSalidaAgua extends XmlObject {

    private TipoControlSalidaAgua_ValorTipoControlSalidaAgua valorTipoControlSalidaAgua;
    /**
     * Null marks the text as absent, so calling setValorTipoControlSalidaAguaDefUsuario(null) has
     * the same effect as calling setValidValorTipoControlSalidaAguaDefUsuario(false).
     */
    private String valorTipoControlSalidaAguaDefUsuario;

    public TipoControlSalidaAgua() {
    }

    public TipoControlSalidaAgua_ValorTipoControlSalidaAgua getValorTipoControlSalidaAgua() throws LtException {
        return valorTipoControlSalidaAgua;
    }

    public void setValorTipoControlSalidaAgua(TipoControlSalidaAgua_ValorTipoControlSalidaAgua value) throws LtException {
        this.valorTipoControlSalidaAgua = value;
    }

    public String getValorTipoControlSalidaAguaDefUsuario() throws LtException {
        return valorTipoControlSalidaAguaDefUsuario;
    }

    public boolean isValidValorTipoControlSalidaAguaDefUsuario() {
        return valorTipoControlSalidaAguaDefUsuario != null;
    }

    public void setValorTipoControlSalidaAguaDefUsuario(String value) throws LtException {
        this.valorTipoControlSalidaAguaDefUsuario = value;
    }

    /**
     * Example: with the text null, true stores ""; with "Torre A" stored, true leaves it unchanged
     * and false sets it to null.
     */
    public void setValidValorTipoControlSalidaAguaDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoControlSalidaAguaDefUsuario = null;
        } else if (valorTipoControlSalidaAguaDefUsuario == null) {
            valorTipoControlSalidaAguaDefUsuario = "";
        }
    }
}
