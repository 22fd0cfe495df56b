/*
 * Stores a conditioned zone type as an XML object: a standard value from its enum or a free user
 * text. The setters only assign, so a caller can hold Acondicionada and user text at once, and
 * unset fields return null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Conditioned zone type, standard or user-defined. */
public class TipoZonaClimatizacionA extends XmlObject {

    private TipoZonaClimatizacionA_ValorTipoZonaClimatizacion valorTipoZonaClimatizacion;
    private String valorTipoZonaClimatizacionDefUsuario;

    public TipoZonaClimatizacionA() {
    }

    public TipoZonaClimatizacionA_ValorTipoZonaClimatizacion getValorTipoZonaClimatizacion() throws LtException {
        return valorTipoZonaClimatizacion;
    }

    public void setValorTipoZonaClimatizacion(TipoZonaClimatizacionA_ValorTipoZonaClimatizacion value) throws LtException {
        this.valorTipoZonaClimatizacion = value;
    }

    public String getValorTipoZonaClimatizacionDefUsuario() throws LtException {
        return valorTipoZonaClimatizacionDefUsuario;
    }

    /**
     * Presence depends only on whether the text is null, so an empty string set by the method
     * below counts as present.
     */
    public boolean isValidValorTipoZonaClimatizacionDefUsuario() {
        return valorTipoZonaClimatizacionDefUsuario != null;
    }

    public void setValorTipoZonaClimatizacionDefUsuario(String value) throws LtException {
        this.valorTipoZonaClimatizacionDefUsuario = value;
    }

    /**
     * false nulls the text; true turns a null into an empty string and leaves other text
     * unchanged.
     */
    public void setValidValorTipoZonaClimatizacionDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoZonaClimatizacionDefUsuario = null;
        } else if (valorTipoZonaClimatizacionDefUsuario == null) {
            valorTipoZonaClimatizacionDefUsuario = "";
        }
    }
}
