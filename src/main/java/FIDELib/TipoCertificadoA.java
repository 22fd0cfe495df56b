/*
 * Holds a certificate choice from TipoCertificadoA_ValorTipoCertificado together with an optional
 * user-defined text, each with a plain getter and setter. The text's presence is read through
 * isValid, and it changes only by assigning a new value, null to clear it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Certificate type, standard or user-defined. */
public class TipoCertificadoA extends XmlObject {

    private TipoCertificadoA_ValorTipoCertificado valorTipoCertificado;
    private String valorTipoCertificadoDefUsuario;

    public TipoCertificadoA() {
    }

    public TipoCertificadoA_ValorTipoCertificado getValorTipoCertificado() throws LtException {
        return valorTipoCertificado;
    }

    public void setValorTipoCertificado(TipoCertificadoA_ValorTipoCertificado value) throws LtException {
        this.valorTipoCertificado = value;
    }

    public String getValorTipoCertificadoDefUsuario() throws LtException {
        return valorTipoCertificadoDefUsuario;
    }

    /**
     * True for any non-null text, "" included; calling setValorTipoCertificadoDefUsuario(null) is
     * the way to make this false.
     */
    public boolean isValidValorTipoCertificadoDefUsuario() {
        return valorTipoCertificadoDefUsuario != null;
    }

    public void setValorTipoCertificadoDefUsuario(String value) throws LtException {
        this.valorTipoCertificadoDefUsuario = value;
    }
}
