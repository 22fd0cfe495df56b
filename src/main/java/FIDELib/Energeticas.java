/*
 * Carries a fixed set of energy figures for one item: optional TipoValorFloat values plus one
 * DefUsuario value, all held as plain references. Every field starts null, and each getter returns
 * the stored reference or null. Each setter overwrites its field with whatever it receives,
 * including null, with no check, copy or link between fields. Nothing here derives one figure from
 * another, so values such as total and sensible capacity stay independent, and the caller keeps
 * them consistent.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Energy properties: nominal heating and cooling capacity, sensible and total capacity, efficiency coefficients, consumption... */
public class Energeticas extends XmlObject {

    /**
     * Capacity fields come first; none is required, so a reader must handle null for any of them.
     */
    private TipoValorFloat capacidadNominalCalefaccion;
    private TipoValorFloat capacidadNominalRefrigeracion;
    private TipoValorFloat capacidadSensible;
    private TipoValorFloat capacidadTotal;
    private TipoValorFloat coeficienteEficienciaEnergetica;
    private TipoValorFloat coeficienteRendimiento;
    private TipoValorFloat consumoEnergiaPrimaria;
    private TipoValorFloat consumoEnergiaTotal;
    private TipoValorFloat consumoNominal;
    /**
     * The only field of a different type; it follows the same get and set rules as the float
     * values around it.
     */
    private DefUsuario defUsuario;
    private TipoValorFloat demandaEnergetica;
    private TipoValorFloat eficienciaEnergetica;
    private TipoValorFloat indiceEficienciaEnergetica;
    private TipoValorFloat rendimientoEnergeticoElectrico;
    private TipoValorFloat rendimientoEnergeticoTermico;
    private TipoValorFloat rendimientoNominal;

    /**
     * Leaves every field null; values are filled in afterwards through the setters, in any order.
     */
    public Energeticas() {
    }

    /**
     * Returns the stored object itself, so changes made to it through the result show up in this
     * instance.
     */
    public TipoValorFloat getCapacidadNominalCalefaccion() {
        return capacidadNominalCalefaccion;
    }

    /**
     * Stores the reference as given; passing null clears the value, and a later call replaces it.
     */
    public void setCapacidadNominalCalefaccion(TipoValorFloat value) throws LtException {
        this.capacidadNominalCalefaccion = value;
    }

    public TipoValorFloat getCapacidadNominalRefrigeracion() {
        return capacidadNominalRefrigeracion;
    }

    public void setCapacidadNominalRefrigeracion(TipoValorFloat value) throws LtException {
        this.capacidadNominalRefrigeracion = value;
    }

    public TipoValorFloat getCapacidadSensible() {
        return capacidadSensible;
    }

    public void setCapacidadSensible(TipoValorFloat value) throws LtException {
        this.capacidadSensible = value;
    }

    public TipoValorFloat getCapacidadTotal() {
        return capacidadTotal;
    }

    public void setCapacidadTotal(TipoValorFloat value) throws LtException {
        this.capacidadTotal = value;
    }

    /**
     * Efficiency and performance coefficients are stored as given; no range or sign is enforced
     * here.
     */
    public TipoValorFloat getCoeficienteEficienciaEnergetica() {
        return coeficienteEficienciaEnergetica;
    }

    public void setCoeficienteEficienciaEnergetica(TipoValorFloat value) throws LtException {
        this.coeficienteEficienciaEnergetica = value;
    }

    public TipoValorFloat getCoeficienteRendimiento() {
        return coeficienteRendimiento;
    }

    public void setCoeficienteRendimiento(TipoValorFloat value) throws LtException {
        this.coeficienteRendimiento = value;
    }

    public TipoValorFloat getConsumoEnergiaPrimaria() {
        return consumoEnergiaPrimaria;
    }

    public void setConsumoEnergiaPrimaria(TipoValorFloat value) throws LtException {
        this.consumoEnergiaPrimaria = value;
    }

    public TipoValorFloat getConsumoEnergiaTotal() {
        return consumoEnergiaTotal;
    }

    public void setConsumoEnergiaTotal(TipoValorFloat value) throws LtException {
        this.consumoEnergiaTotal = value;
    }

    public TipoValorFloat getConsumoNominal() {
        return consumoNominal;
    }

    public void setConsumoNominal(TipoValorFloat value) throws LtException {
        this.consumoNominal = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    /**
     * Demand and consumption figures are kept separately; setting one never changes another.
     */
    public TipoValorFloat getDemandaEnergetica() {
        return demandaEnergetica;
    }

    public void setDemandaEnergetica(TipoValorFloat value) throws LtException {
        this.demandaEnergetica = value;
    }

    public TipoValorFloat getEficienciaEnergetica() {
        return eficienciaEnergetica;
    }

    public void setEficienciaEnergetica(TipoValorFloat value) throws LtException {
        this.eficienciaEnergetica = value;
    }

    public TipoValorFloat getIndiceEficienciaEnergetica() {
        return indiceEficienciaEnergetica;
    }

    public void setIndiceEficienciaEnergetica(TipoValorFloat value) throws LtException {
        this.indiceEficienciaEnergetica = value;
    }

    public TipoValorFloat getRendimientoEnergeticoElectrico() {
        return rendimientoEnergeticoElectrico;
    }

    public void setRendimientoEnergeticoElectrico(TipoValorFloat value) throws LtException {
        this.rendimientoEnergeticoElectrico = value;
    }

    public TipoValorFloat getRendimientoEnergeticoTermico() {
        return rendimientoEnergeticoTermico;
    }

    public void setRendimientoEnergeticoTermico(TipoValorFloat value) throws LtException {
        this.rendimientoEnergeticoTermico = value;
    }

    public TipoValorFloat getRendimientoNominal() {
        return rendimientoNominal;
    }

    /**
     * Like the other setters, it keeps no previous value, so the old reference is dropped.
     */
    public void setRendimientoNominal(TipoValorFloat value) throws LtException {
        this.rendimientoNominal = value;
    }
}
