/*
 * Records an opening system either as a fixed enum value or as free text. The two fields are
 * stored independently, and neither setter clears or checks the other. Callers must keep them
 * consistent, for example by setting the text only alongside the user-defined constant.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Opening system of a leaf, standard or user-defined. */
public class SistemaApertura extends XmlObject {

    private SistemaApertura_ValorSistemaApertura valorSistemaApertura;
    /**
     * A separate optional string; it can be set even when the enum value is one of the standard
     * constants.
     */
    private String valorSistemaAperturaDefUsuario;

    public SistemaApertura() {
    }

    /**
     * Returns null when unset, and there is no isValid companion for this field.
     */
    public SistemaApertura_ValorSistemaApertura getValorSistemaApertura() throws LtException {
        return valorSistemaApertura;
    }

    public void setValorSistemaApertura(SistemaApertura_ValorSistemaApertura value) throws LtException {
        this.valorSistemaApertura = value;
    }

    public String getValorSistemaAperturaDefUsuario() throws LtException {
        return valorSistemaAperturaDefUsuario;
    }

    public boolean isValidValorSistemaAperturaDefUsuario() {
        return valorSistemaAperturaDefUsuario != null;
    }

    public void setValorSistemaAperturaDefUsuario(String value) throws LtException {
        this.valorSistemaAperturaDefUsuario = value;
    }
}
