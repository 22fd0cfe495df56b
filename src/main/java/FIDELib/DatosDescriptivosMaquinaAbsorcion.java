/*
 * Holds an absorption chiller's thermal consumption fraction and set-point temperature as
 * TipoValorFloat references that start null. Getters return null when unset and never throw.
 * Setters store their argument unchanged, so no range is enforced on the fraction.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of an absorption chiller: thermal consumption fraction and set-point. */
public class DatosDescriptivosMaquinaAbsorcion extends XmlObject {

    private TipoValorFloat fraccionConsumoTermico;
    private TipoValorFloat temperaturaConsigna;

    public DatosDescriptivosMaquinaAbsorcion() {
    }

    public TipoValorFloat getFraccionConsumoTermico() {
        return fraccionConsumoTermico;
    }

    public void setFraccionConsumoTermico(TipoValorFloat value) throws LtException {
        this.fraccionConsumoTermico = value;
    }

    public TipoValorFloat getTemperaturaConsigna() {
        return temperaturaConsigna;
    }

    public void setTemperaturaConsigna(TipoValorFloat value) throws LtException {
        this.temperaturaConsigna = value;
    }
}
