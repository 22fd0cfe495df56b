/*
 * Holds a thermal bridge's enum value and an optional text value as independent fields, each
 * replaced wholesale by its setter without validation.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Thermal bridge kind, standard or user-defined. */
public class TipoPuenteTermicoA extends XmlObject {

    private TipoPuenteTermicoA_ValorTipoPuenteTermico valorTipoPuenteTermico;
    private String valorTipoPuenteTermicoDefUsuario;

    public TipoPuenteTermicoA() {
    }

    public TipoPuenteTermicoA_ValorTipoPuenteTermico getValorTipoPuenteTermico() throws LtException {
        return valorTipoPuenteTermico;
    }

    public void setValorTipoPuenteTermico(TipoPuenteTermicoA_ValorTipoPuenteTermico value) throws LtException {
        this.valorTipoPuenteTermico = value;
    }

    public String getValorTipoPuenteTermicoDefUsuario() throws LtException {
        return valorTipoPuenteTermicoDefUsuario;
    }

    /**
     * Only null counts as absent; an empty string reports true. Passing null to
     * setValorTipoPuenteTermicoDefUsuario is how the text becomes absent.
     */
    public boolean isValidValorTipoPuenteTermicoDefUsuario() {
        return valorTipoPuenteTermicoDefUsuario != null;
    }

    public void setValorTipoPuenteTermicoDefUsuario(String value) throws LtException {
        this.valorTipoPuenteTermicoDefUsuario = value;
    }
}
