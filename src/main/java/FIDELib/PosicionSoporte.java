/*
 * Gives the support position either as a standard enum value or as a user-defined string. The two
 * fields are independent: setting one leaves the other unchanged, and nothing here requires the
 * enum to be Defusuario when the string is present.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Position of the support on a footing, standard or user-defined. */
public class PosicionSoporte extends XmlObject {

    /**
     * Null until set; the enum includes Nodefinido and Defusuario constants besides the named
     * positions.
     */
    private PosicionSoporte_ValorPosicionSoporte valorPosicionSoporte;
    private String valorPosicionSoporteDefUsuario;

    public PosicionSoporte() {
    }

    public PosicionSoporte_ValorPosicionSoporte getValorPosicionSoporte() throws LtException {
        return valorPosicionSoporte;
    }

    public void setValorPosicionSoporte(PosicionSoporte_ValorPosicionSoporte value) throws LtException {
        this.valorPosicionSoporte = value;
    }

    public String getValorPosicionSoporteDefUsuario() throws LtException {
        return valorPosicionSoporteDefUsuario;
    }

    /**
     * Presence test only; true for any non-null string.
     */
    public boolean isValidValorPosicionSoporteDefUsuario() {
        return valorPosicionSoporteDefUsuario != null;
    }

    public void setValorPosicionSoporteDefUsuario(String value) throws LtException {
        this.valorPosicionSoporteDefUsuario = value;
    }
}
