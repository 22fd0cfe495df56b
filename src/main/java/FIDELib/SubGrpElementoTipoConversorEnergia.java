/*
 * Holds one energy converter element type, with a separate field for each of twenty-one converter
 * kinds, from coils, heat pumps and boilers through fan coils, radiators and cooling towers to
 * transformers and outdoor units. Getters return the stored reference, and setters overwrite it
 * with whatever is passed, null included. Nothing ties the fields together: the class neither
 * clears the other kinds when one is set nor checks that any kind is set. A reader therefore finds
 * the present kind by testing the getters one by one for non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One energy converter type: coil, heat pump, boiler, heater, solar collector, chiller... */
public class SubGrpElementoTipoConversorEnergia extends XmlObject {

    /**
     * This field and the twenty other converter fields start null, and each is read and written
     * only through its own getter and setter pair.
     */
    private ElementoTipoBateria elementoTipoBateria;
    private ElementoTipoBombaCalor elementoTipoBombaCalor;
    private ElementoTipoCaldera elementoTipoCaldera;
    /**
     * The electric heater and electric water heater types are distinct kinds with their own
     * fields, so setting one leaves the other unchanged.
     */
    private ElementoTipoCalefactorElectrico elementoTipoCalefactorElectrico;
    private ElementoTipoCalentadorElectrico elementoTipoCalentadorElectrico;
    private ElementoTipoCaptadorSolarTermico elementoTipoCaptadorSolarTermico;
    private ElementoTipoClimatizadoraAirePrimario elementoTipoClimatizadoraAirePrimario;
    /**
     * The electric compressor type here is a separate class from the compressor type kept in the
     * flow moving group, and the two are stored in different holders.
     */
    private ElementoTipoCompresorElectrico elementoTipoCompresorElectrico;
    private ElementoTipoCondensador elementoTipoCondensador;
    private ElementoTipoEnfriadorEvaporativo elementoTipoEnfriadorEvaporativo;
    private ElementoTipoEquipoUnitarioFrio elementoTipoEquipoUnitarioFrio;
    private ElementoTipoFanCoil elementoTipoFanCoil;
    private ElementoTipoGeneradorElectrico elementoTipoGeneradorElectrico;
    private ElementoTipoMaquinaAbsorcionFrio elementoTipoMaquinaAbsorcionFrio;
    private ElementoTipoMotorCombustionInterna elementoTipoMotorCombustionInterna;
    private ElementoTipoMotorElectrico elementoTipoMotorElectrico;
    private ElementoTipoRadiador elementoTipoRadiador;
    private ElementoTipoRefrigerador elementoTipoRefrigerador;
    private ElementoTipoTorreRefrigeracion elementoTipoTorreRefrigeracion;
    private ElementoTipoTransformador elementoTipoTransformador;
    /**
     * This is the last of the twenty-one kinds; a new converter kind would need a field plus a
     * getter and setter pair in the same pattern.
     */
    private ElementoTipoUnidadExteriorED elementoTipoUnidadExteriorED;

    /**
     * Builds an empty holder in which every getter returns null until a setter is called.
     */
    public SubGrpElementoTipoConversorEnergia() {
    }

    public ElementoTipoBateria getElementoTipoBateria() {
        return elementoTipoBateria;
    }

    /**
     * Stores the given coil type reference without copying, so later changes to that object show
     * through getElementoTipoBateria; null clears the field.
     */
    public void setElementoTipoBateria(ElementoTipoBateria value) throws LtException {
        this.elementoTipoBateria = value;
    }

    /**
     * Returns null if no heat pump type was set; callers test each kind in turn to find out which
     * converter this is.
     */
    public ElementoTipoBombaCalor getElementoTipoBombaCalor() {
        return elementoTipoBombaCalor;
    }

    public void setElementoTipoBombaCalor(ElementoTipoBombaCalor value) throws LtException {
        this.elementoTipoBombaCalor = value;
    }

    public ElementoTipoCaldera getElementoTipoCaldera() {
        return elementoTipoCaldera;
    }

    /**
     * Overwrites any boiler type set before, while the other twenty fields keep their values.
     */
    public void setElementoTipoCaldera(ElementoTipoCaldera value) throws LtException {
        this.elementoTipoCaldera = value;
    }

    public ElementoTipoCalefactorElectrico getElementoTipoCalefactorElectrico() {
        return elementoTipoCalefactorElectrico;
    }

    public void setElementoTipoCalefactorElectrico(ElementoTipoCalefactorElectrico value) throws LtException {
        this.elementoTipoCalefactorElectrico = value;
    }

    public ElementoTipoCalentadorElectrico getElementoTipoCalentadorElectrico() {
        return elementoTipoCalentadorElectrico;
    }

    public void setElementoTipoCalentadorElectrico(ElementoTipoCalentadorElectrico value) throws LtException {
        this.elementoTipoCalentadorElectrico = value;
    }

    public ElementoTipoCaptadorSolarTermico getElementoTipoCaptadorSolarTermico() {
        return elementoTipoCaptadorSolarTermico;
    }

    public void setElementoTipoCaptadorSolarTermico(ElementoTipoCaptadorSolarTermico value) throws LtException {
        this.elementoTipoCaptadorSolarTermico = value;
    }

    /**
     * Returns the stored ElementoTipoClimatizadoraAirePrimario, or null when this converter is
     * another kind.
     */
    public ElementoTipoClimatizadoraAirePrimario getElementoTipoClimatizadoraAirePrimario() {
        return elementoTipoClimatizadoraAirePrimario;
    }

    /**
     * Declares LtException, yet the body only assigns, so no exception comes from this setter
     * itself.
     */
    public void setElementoTipoClimatizadoraAirePrimario(ElementoTipoClimatizadoraAirePrimario value) throws LtException {
        this.elementoTipoClimatizadoraAirePrimario = value;
    }

    public ElementoTipoCompresorElectrico getElementoTipoCompresorElectrico() {
        return elementoTipoCompresorElectrico;
    }

    public void setElementoTipoCompresorElectrico(ElementoTipoCompresorElectrico value) throws LtException {
        this.elementoTipoCompresorElectrico = value;
    }

    public ElementoTipoCondensador getElementoTipoCondensador() {
        return elementoTipoCondensador;
    }

    public void setElementoTipoCondensador(ElementoTipoCondensador value) throws LtException {
        this.elementoTipoCondensador = value;
    }

    public ElementoTipoEnfriadorEvaporativo getElementoTipoEnfriadorEvaporativo() {
        return elementoTipoEnfriadorEvaporativo;
    }

    public void setElementoTipoEnfriadorEvaporativo(ElementoTipoEnfriadorEvaporativo value) throws LtException {
        this.elementoTipoEnfriadorEvaporativo = value;
    }

    public ElementoTipoEquipoUnitarioFrio getElementoTipoEquipoUnitarioFrio() {
        return elementoTipoEquipoUnitarioFrio;
    }

    public void setElementoTipoEquipoUnitarioFrio(ElementoTipoEquipoUnitarioFrio value) throws LtException {
        this.elementoTipoEquipoUnitarioFrio = value;
    }

    public ElementoTipoFanCoil getElementoTipoFanCoil() {
        return elementoTipoFanCoil;
    }

    /**
     * Setting a fan coil type does not clear any heat pump, boiler or radiator type already
     * stored.
     */
    public void setElementoTipoFanCoil(ElementoTipoFanCoil value) throws LtException {
        this.elementoTipoFanCoil = value;
    }

    public ElementoTipoGeneradorElectrico getElementoTipoGeneradorElectrico() {
        return elementoTipoGeneradorElectrico;
    }

    public void setElementoTipoGeneradorElectrico(ElementoTipoGeneradorElectrico value) throws LtException {
        this.elementoTipoGeneradorElectrico = value;
    }

    public ElementoTipoMaquinaAbsorcionFrio getElementoTipoMaquinaAbsorcionFrio() {
        return elementoTipoMaquinaAbsorcionFrio;
    }

    public void setElementoTipoMaquinaAbsorcionFrio(ElementoTipoMaquinaAbsorcionFrio value) throws LtException {
        this.elementoTipoMaquinaAbsorcionFrio = value;
    }

    /**
     * Returns the internal combustion engine type, or null if none was stored.
     */
    public ElementoTipoMotorCombustionInterna getElementoTipoMotorCombustionInterna() {
        return elementoTipoMotorCombustionInterna;
    }

    public void setElementoTipoMotorCombustionInterna(ElementoTipoMotorCombustionInterna value) throws LtException {
        this.elementoTipoMotorCombustionInterna = value;
    }

    public ElementoTipoMotorElectrico getElementoTipoMotorElectrico() {
        return elementoTipoMotorElectrico;
    }

    public void setElementoTipoMotorElectrico(ElementoTipoMotorElectrico value) throws LtException {
        this.elementoTipoMotorElectrico = value;
    }

    /**
     * Returns the radiator type, or null when it is not set.
     */
    public ElementoTipoRadiador getElementoTipoRadiador() {
        return elementoTipoRadiador;
    }

    public void setElementoTipoRadiador(ElementoTipoRadiador value) throws LtException {
        this.elementoTipoRadiador = value;
    }

    public ElementoTipoRefrigerador getElementoTipoRefrigerador() {
        return elementoTipoRefrigerador;
    }

    public void setElementoTipoRefrigerador(ElementoTipoRefrigerador value) throws LtException {
        this.elementoTipoRefrigerador = value;
    }

    public ElementoTipoTorreRefrigeracion getElementoTipoTorreRefrigeracion() {
        return elementoTipoTorreRefrigeracion;
    }

    public void setElementoTipoTorreRefrigeracion(ElementoTipoTorreRefrigeracion value) throws LtException {
        this.elementoTipoTorreRefrigeracion = value;
    }

    public ElementoTipoTransformador getElementoTipoTransformador() {
        return elementoTipoTransformador;
    }

    public void setElementoTipoTransformador(ElementoTipoTransformador value) throws LtException {
        this.elementoTipoTransformador = value;
    }

    public ElementoTipoUnidadExteriorED getElementoTipoUnidadExteriorED() {
        return elementoTipoUnidadExteriorED;
    }

    /**
     * Like the other setters, this one accepts null, which leaves no outdoor unit type stored.
     */
    public void setElementoTipoUnidadExteriorED(ElementoTipoUnidadExteriorED value) throws LtException {
        this.elementoTipoUnidadExteriorED = value;
    }
}
