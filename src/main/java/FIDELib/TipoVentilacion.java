/*
 * Models the ventilation type of a glazing as an XML object holding a standard enum value and an
 * optional user text. The two values are set independently and nothing here keeps them consistent;
 * both are null on a new instance.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Ventilation type of a glazing, standard or user-defined. */
public class TipoVentilacion extends XmlObject {

    private TipoVentilacion_ValorTipoVentilacion valorTipoVentilacion;
    private String valorTipoVentilacionDefUsuario;

    public TipoVentilacion() {
    }

    public TipoVentilacion_ValorTipoVentilacion getValorTipoVentilacion() throws LtException {
        return valorTipoVentilacion;
    }

    public void setValorTipoVentilacion(TipoVentilacion_ValorTipoVentilacion value) throws LtException {
        this.valorTipoVentilacion = value;
    }

    public String getValorTipoVentilacionDefUsuario() throws LtException {
        return valorTipoVentilacionDefUsuario;
    }

    /**
     * Presence check that pairs with the setter below: non-null text, even empty, counts as valid.
     */
    public boolean isValidValorTipoVentilacionDefUsuario() {
        return valorTipoVentilacionDefUsuario != null;
    }

    public void setValorTipoVentilacionDefUsuario(String value) throws LtException {
        this.valorTipoVentilacionDefUsuario = value;
    }

    /**
     * With true the text is kept when present, or becomes an empty string when null; with false it
     * is reset to null.
     */
    public void setValidValorTipoVentilacionDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoVentilacionDefUsuario = null;
        } else if (valorTipoVentilacionDefUsuario == null) {
            valorTipoVentilacionDefUsuario = "";
        }
    }
}
