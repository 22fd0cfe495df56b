/*
 * Holds six optional performance figures for a terminal unit, each wrapped in a TipoValorFloat
 * object rather than a raw float. Each figure is set on its own, and a null field means that
 * figure is absent. No method here relates one figure to another or checks units or ranges.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Results of a terminal unit: performance, efficiency, heating, cooling and ventilation power. */
public class ResultadosUnidadTerminalA extends XmlObject {

    /**
     * Each of these six fields is a separate nullable object reference; a figure left null is
     * simply missing, and its getter returns null without throwing.
     */
    private TipoValorFloat coeficienteRendimiento;
    private TipoValorFloat indiceEficienciaEnergetica;
    private TipoValorFloat potenciaCalefaccionAuxiliar;
    private TipoValorFloat potenciaCalor;
    private TipoValorFloat potenciaFrio;
    private TipoValorFloat potenciaVentilacion;

    public ResultadosUnidadTerminalA() {
    }

    public TipoValorFloat getCoeficienteRendimiento() {
        return coeficienteRendimiento;
    }

    /**
     * Like the other setters here, it assigns the reference as given: passing null clears the
     * figure, and the caller's object stays shared.
     */
    public void setCoeficienteRendimiento(TipoValorFloat value) throws LtException {
        this.coeficienteRendimiento = value;
    }

    public TipoValorFloat getIndiceEficienciaEnergetica() {
        return indiceEficienciaEnergetica;
    }

    public void setIndiceEficienciaEnergetica(TipoValorFloat value) throws LtException {
        this.indiceEficienciaEnergetica = value;
    }

    public TipoValorFloat getPotenciaCalefaccionAuxiliar() {
        return potenciaCalefaccionAuxiliar;
    }

    public void setPotenciaCalefaccionAuxiliar(TipoValorFloat value) throws LtException {
        this.potenciaCalefaccionAuxiliar = value;
    }

    public TipoValorFloat getPotenciaCalor() {
        return potenciaCalor;
    }

    public void setPotenciaCalor(TipoValorFloat value) throws LtException {
        this.potenciaCalor = value;
    }

    public TipoValorFloat getPotenciaFrio() {
        return potenciaFrio;
    }

    public void setPotenciaFrio(TipoValorFloat value) throws LtException {
        this.potenciaFrio = value;
    }

    public TipoValorFloat getPotenciaVentilacion() {
        return potenciaVentilacion;
    }

    public void setPotenciaVentilacion(TipoValorFloat value) throws LtException {
        this.potenciaVentilacion = value;
    }
}
