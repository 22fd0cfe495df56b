/*
 * Binds a flow-exchange direction from TipoDireccioambioFlujos_ValorTipoDircambioFlujos to an
 * optional user-defined text as an XmlObject, and the two fields are independent. The presence
 * check and the presence switch are spelled differently from the getter and setter, so callers
 * must use those names exactly as declared.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Flow exchange direction of a cooling tower, standard or user-defined. */
public class TipoDireccionIntercambioFlujos extends XmlObject {

    private TipoDireccioambioFlujos_ValorTipoDircambioFlujos valorTipoDireccionIntercambioFlujos;
    /**
     * Present when non-null, even if empty; both the constructor and
     * setValidValorTipoDireccionIntambioFlujosDefUsuario(false) leave it null.
     */
    private String valorTipoDireccionIntercambioFlujosDefUsuario;

    public TipoDireccionIntercambioFlujos() {
    }

    public TipoDireccioambioFlujos_ValorTipoDircambioFlujos getValorTipoDireccionIntercambioFlujos() throws LtException {
        return valorTipoDireccionIntercambioFlujos;
    }

    public void setValorTipoDireccionIntercambioFlujos(TipoDireccioambioFlujos_ValorTipoDircambioFlujos value) throws LtException {
        this.valorTipoDireccionIntercambioFlujos = value;
    }

    public String getValorTipoDireccionIntercambioFlujosDefUsuario() throws LtException {
        return valorTipoDireccionIntercambioFlujosDefUsuario;
    }

    /**
     * True for any non-null text, "" included.
     */
    public boolean isValidValorTipoDireccionIntecambioFlujosDefUsuario() {
        return valorTipoDireccionIntercambioFlujosDefUsuario != null;
    }

    public void setValorTipoDireccionIntercambioFlujosDefUsuario(String value) throws LtException {
        this.valorTipoDireccionIntercambioFlujosDefUsuario = value;
    }

    /**
     * false sets the text to null. true only turns null into "" and keeps any existing text.
     */
    public void setValidValorTipoDireccionIntambioFlujosDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoDireccionIntercambioFlujosDefUsuario = null;
        } else if (valorTipoDireccionIntercambioFlujosDefUsuario == null) {
            valorTipoDireccionIntercambioFlujosDefUsuario = "";
        }
    }
}
