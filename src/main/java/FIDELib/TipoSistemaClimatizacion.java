/*
 * Carries a hydraulic circuit's conditioning system type as an XML object, either as a standard
 * enum value or as free user text. The two fields are independent: assigning one never touches the
 * other, and nothing here forces the enum to Defusuario when text is present. Whether the user
 * text is present depends only on whether it is null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Conditioning system type of a hydraulic circuit, standard or user-defined. */
public class TipoSistemaClimatizacion extends XmlObject {

    private TipoSistemaClimatizacion_ValorTipoSislimatizacion valorTipoSistemaClimatizacion;
    private String valorTipoSistemaClimatizacionDefUsuario;

    public TipoSistemaClimatizacion() {
    }

    public TipoSistemaClimatizacion_ValorTipoSislimatizacion getValorTipoSistemaClimatizacion() throws LtException {
        return valorTipoSistemaClimatizacion;
    }

    public void setValorTipoSistemaClimatizacion(TipoSistemaClimatizacion_ValorTipoSislimatizacion value) throws LtException {
        this.valorTipoSistemaClimatizacion = value;
    }

    public String getValorTipoSistemaClimatizacionDefUsuario() throws LtException {
        return valorTipoSistemaClimatizacionDefUsuario;
    }

    public boolean isValidValorTipoSistemaClimatizacionDefUsuario() {
        return valorTipoSistemaClimatizacionDefUsuario != null;
    }

    public void setValorTipoSistemaClimatizacionDefUsuario(String value) throws LtException {
        this.valorTipoSistemaClimatizacionDefUsuario = value;
    }

    /**
     * Passing true keeps existing text and only replaces null with an empty string, so isValid
     * then reports true; passing false drops the text back to null.
     */
    public void setValidValorTipoSistemaClimatizacionDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoSistemaClimatizacionDefUsuario = null;
        } else if (valorTipoSistemaClimatizacionDefUsuario == null) {
            valorTipoSistemaClimatizacionDefUsuario = "";
        }
    }
}
