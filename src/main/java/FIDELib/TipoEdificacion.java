/*
 * Keeps a building layout choice and an optional free-text value for XML binding through
 * XmlObject. The free text is absent while null. The isValid and setValid methods read and switch
 * that state, while the plain setter stores whatever it is given, null included.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Building layout type, standard or user-defined. */
public class TipoEdificacion extends XmlObject {

    private TipoEdificacion_ValorTipoEdificacion valorTipoEdificacion;
    private String valorTipoEdificacionDefUsuario;

    public TipoEdificacion() {
    }

    public TipoEdificacion_ValorTipoEdificacion getValorTipoEdificacion() throws LtException {
        return valorTipoEdificacion;
    }

    /**
     * Accepts null, which leaves the layout unset. This setter does not check the text field.
     */
    public void setValorTipoEdificacion(TipoEdificacion_ValorTipoEdificacion value) throws LtException {
        this.valorTipoEdificacion = value;
    }

    public String getValorTipoEdificacionDefUsuario() throws LtException {
        return valorTipoEdificacionDefUsuario;
    }

    public boolean isValidValorTipoEdificacionDefUsuario() {
        return valorTipoEdificacionDefUsuario != null;
    }

    public void setValorTipoEdificacionDefUsuario(String value) throws LtException {
        this.valorTipoEdificacionDefUsuario = value;
    }

    /**
     * Example: null then true gives ""; "Custom" then true stays "Custom"; false gives null
     * whatever was stored.
     */
    public void setValidValorTipoEdificacionDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoEdificacionDefUsuario = null;
        } else if (valorTipoEdificacionDefUsuario == null) {
            valorTipoEdificacionDefUsuario = "";
        }
    }
}
