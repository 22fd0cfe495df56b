/*
 * Holds the loss coefficient and the heat losses of a hot water storage tank. Both are
 * TipoValorFloat objects that are null until set and are returned as stored.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a hot water storage tank: loss coefficient and heat losses. */
public class DatosDescriptivosAcumuladorACS extends XmlObject {

    /**
     * The two values are independent: setting one does not derive or check the other.
     */
    private TipoValorFloat coeficientePerdidas;
    private TipoValorFloat perdidasTermicas;

    public DatosDescriptivosAcumuladorACS() {
    }

    public TipoValorFloat getCoeficientePerdidas() {
        return coeficientePerdidas;
    }

    public void setCoeficientePerdidas(TipoValorFloat value) throws LtException {
        this.coeficientePerdidas = value;
    }

    public TipoValorFloat getPerdidasTermicas() {
        return perdidasTermicas;
    }

    public void setPerdidasTermicas(TipoValorFloat value) throws LtException {
        this.perdidasTermicas = value;
    }
}
