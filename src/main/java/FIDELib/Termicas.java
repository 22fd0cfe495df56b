/*
 * Collects a building element's thermal properties as independent nullable fields. Each field is
 * read and written through its own getter and setter. The fields use three wrapper kinds: a
 * property float, a plain value float and a property boolean. There is also one user-defined slot.
 * No field is derived from another, and no setter checks or recomputes related values, so
 * consistency between them is left to the caller.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Thermal properties: specific heat, flow, condensation, thermal conductivity, expansion, effectiveness, resistance, transmittance... */
public class Termicas extends XmlObject {

    /**
     * Every field is an object reference that is null until its setter runs, because the
     * constructor is empty.
     */
    private TipoPropiedadFloat calorEspecifico;
    /**
     * Flow uses the plain value-float type, while air flow below uses the property-float type. The
     * two getters therefore return different types and are not interchangeable.
     */
    private TipoValorFloat caudal;
    private TipoPropiedadFloat caudalAire;
    /**
     * Both condensation slots use the property-boolean type, unlike the float-based fields around
     * them.
     */
    private TipoPropiedadBooleano condensacionIntersticial;
    private TipoPropiedadBooleano condensacionSuperficial;
    private TipoPropiedadFloat conductividadTermica;
    /**
     * User-defined slot stored like the others. The class does not read or interpret what it
     * holds.
     */
    private DefUsuario defUsuario;
    private TipoPropiedadFloat dilatacionTermica;
    /**
     * The direct and indirect effectiveness slots are separate fields. Setting one does not affect
     * the other.
     */
    private TipoValorFloat efectividadTermicaDirecta;
    private TipoValorFloat efectividadTermicaIndirecta;
    private TipoPropiedadFloat factorSolar;
    private TipoPropiedadFloat factorSolarModificado;
    private TipoPropiedadFloat factorSombra;
    private TipoValorFloat factorTemperaturaSuperficialInterior;
    /**
     * Gain, net and loss are three separate stored fields. The class does not compute the net
     * value from the other two, so all three may disagree unless the caller keeps them in step.
     */
    private TipoPropiedadFloat gananciaTermica;
    private TipoPropiedadFloat netoTermico;
    private TipoPropiedadFloat perdidaTermica;
    /**
     * The nominal, sensible and total power slots are set independently, and nothing checks how
     * they relate to each other.
     */
    private TipoValorFloat potenciaNominal;
    private TipoValorFloat potenciaSensible;
    private TipoValorFloat potenciaTotal;
    /**
     * Resistance and transmittance are stored separately. Neither is derived from the other, so
     * both may be set, or only one.
     */
    private TipoPropiedadFloat resistenciaTermica;
    private TipoPropiedadFloat transmisividadTermica;
    private TipoPropiedadFloat transmitanciaTermica;

    public Termicas() {
    }

    /**
     * Returns the stored reference itself, not a copy. Null means the property was not set.
     */
    public TipoPropiedadFloat getCalorEspecifico() {
        return calorEspecifico;
    }

    /**
     * Assigns the argument as given, and null clears the property. The declared LtException is
     * never thrown by the assignment.
     */
    public void setCalorEspecifico(TipoPropiedadFloat value) throws LtException {
        this.calorEspecifico = value;
    }

    public TipoValorFloat getCaudal() {
        return caudal;
    }

    public void setCaudal(TipoValorFloat value) throws LtException {
        this.caudal = value;
    }

    public TipoPropiedadFloat getCaudalAire() {
        return caudalAire;
    }

    public void setCaudalAire(TipoPropiedadFloat value) throws LtException {
        this.caudalAire = value;
    }

    public TipoPropiedadBooleano getCondensacionIntersticial() {
        return condensacionIntersticial;
    }

    public void setCondensacionIntersticial(TipoPropiedadBooleano value) throws LtException {
        this.condensacionIntersticial = value;
    }

    public TipoPropiedadBooleano getCondensacionSuperficial() {
        return condensacionSuperficial;
    }

    public void setCondensacionSuperficial(TipoPropiedadBooleano value) throws LtException {
        this.condensacionSuperficial = value;
    }

    public TipoPropiedadFloat getConductividadTermica() {
        return conductividadTermica;
    }

    public void setConductividadTermica(TipoPropiedadFloat value) throws LtException {
        this.conductividadTermica = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    /**
     * Replaces the whole user-defined object. Any earlier one is dropped from this holder.
     */
    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoPropiedadFloat getDilatacionTermica() {
        return dilatacionTermica;
    }

    public void setDilatacionTermica(TipoPropiedadFloat value) throws LtException {
        this.dilatacionTermica = value;
    }

    public TipoValorFloat getEfectividadTermicaDirecta() {
        return efectividadTermicaDirecta;
    }

    public void setEfectividadTermicaDirecta(TipoValorFloat value) throws LtException {
        this.efectividadTermicaDirecta = value;
    }

    public TipoValorFloat getEfectividadTermicaIndirecta() {
        return efectividadTermicaIndirecta;
    }

    public void setEfectividadTermicaIndirecta(TipoValorFloat value) throws LtException {
        this.efectividadTermicaIndirecta = value;
    }

    public TipoPropiedadFloat getFactorSolar() {
        return factorSolar;
    }

    public void setFactorSolar(TipoPropiedadFloat value) throws LtException {
        this.factorSolar = value;
    }

    public TipoPropiedadFloat getFactorSolarModificado() {
        return factorSolarModificado;
    }

    public void setFactorSolarModificado(TipoPropiedadFloat value) throws LtException {
        this.factorSolarModificado = value;
    }

    public TipoPropiedadFloat getFactorSombra() {
        return factorSombra;
    }

    public void setFactorSombra(TipoPropiedadFloat value) throws LtException {
        this.factorSombra = value;
    }

    public TipoValorFloat getFactorTemperaturaSuperficialInterior() {
        return factorTemperaturaSuperficialInterior;
    }

    public void setFactorTemperaturaSuperficialInterior(TipoValorFloat value) throws LtException {
        this.factorTemperaturaSuperficialInterior = value;
    }

    public TipoPropiedadFloat getGananciaTermica() {
        return gananciaTermica;
    }

    public void setGananciaTermica(TipoPropiedadFloat value) throws LtException {
        this.gananciaTermica = value;
    }

    public TipoPropiedadFloat getNetoTermico() {
        return netoTermico;
    }

    public void setNetoTermico(TipoPropiedadFloat value) throws LtException {
        this.netoTermico = value;
    }

    public TipoPropiedadFloat getPerdidaTermica() {
        return perdidaTermica;
    }

    public void setPerdidaTermica(TipoPropiedadFloat value) throws LtException {
        this.perdidaTermica = value;
    }

    /**
     * Returns the live object, so changes a caller makes to it are visible to every reader of this
     * instance.
     */
    public TipoValorFloat getPotenciaNominal() {
        return potenciaNominal;
    }

    public void setPotenciaNominal(TipoValorFloat value) throws LtException {
        this.potenciaNominal = value;
    }

    public TipoValorFloat getPotenciaSensible() {
        return potenciaSensible;
    }

    public void setPotenciaSensible(TipoValorFloat value) throws LtException {
        this.potenciaSensible = value;
    }

    public TipoValorFloat getPotenciaTotal() {
        return potenciaTotal;
    }

    public void setPotenciaTotal(TipoValorFloat value) throws LtException {
        this.potenciaTotal = value;
    }

    public TipoPropiedadFloat getResistenciaTermica() {
        return resistenciaTermica;
    }

    public void setResistenciaTermica(TipoPropiedadFloat value) throws LtException {
        this.resistenciaTermica = value;
    }

    public TipoPropiedadFloat getTransmisividadTermica() {
        return transmisividadTermica;
    }

    public void setTransmisividadTermica(TipoPropiedadFloat value) throws LtException {
        this.transmisividadTermica = value;
    }

    /**
     * Returns null when no transmittance was set, even if a resistance value is present.
     */
    public TipoPropiedadFloat getTransmitanciaTermica() {
        return transmitanciaTermica;
    }

    /**
     * Writes only the transmittance field. No other thermal property is updated to match it.
     */
    public void setTransmitanciaTermica(TipoPropiedadFloat value) throws LtException {
        this.transmitanciaTermica = value;
    }
}
