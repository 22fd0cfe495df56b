/*
 * Carries four correction coefficients, the solar factor and the transmittance each for winter and
 * for summer, as separate TipoValorFloat fields with plain getters and setters and no link between
 * them.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Correction coefficients of a window's solar factor and transmittance in winter and summer. */
public class CoeficientesCorreccion extends XmlObject {

    /**
     * All four fields start as null and stay null until their setter runs, and each getter returns
     * whatever reference was stored.
     */
    private TipoValorFloat coefCorreccionFactorSolarInvierno;
    private TipoValorFloat coefCorreccionFactorSolarVerano;
    private TipoValorFloat coefCorreccionTransmitanciaInvierno;
    private TipoValorFloat coefCorreccionTransmitanciaVerano;

    public CoeficientesCorreccion() {
    }

    public TipoValorFloat getCoefCorreccionFactorSolarInvierno() {
        return coefCorreccionFactorSolarInvierno;
    }

    /**
     * Stores the reference as given with no check, so passing null clears the winter solar factor
     * coefficient.
     */
    public void setCoefCorreccionFactorSolarInvierno(TipoValorFloat value) throws LtException {
        this.coefCorreccionFactorSolarInvierno = value;
    }

    public TipoValorFloat getCoefCorreccionFactorSolarVerano() {
        return coefCorreccionFactorSolarVerano;
    }

    public void setCoefCorreccionFactorSolarVerano(TipoValorFloat value) throws LtException {
        this.coefCorreccionFactorSolarVerano = value;
    }

    public TipoValorFloat getCoefCorreccionTransmitanciaInvierno() {
        return coefCorreccionTransmitanciaInvierno;
    }

    public void setCoefCorreccionTransmitanciaInvierno(TipoValorFloat value) throws LtException {
        this.coefCorreccionTransmitanciaInvierno = value;
    }

    public TipoValorFloat getCoefCorreccionTransmitanciaVerano() {
        return coefCorreccionTransmitanciaVerano;
    }

    public void setCoefCorreccionTransmitanciaVerano(TipoValorFloat value) throws LtException {
        this.coefCorreccionTransmitanciaVerano = value;
    }
}
