/*
 * Groups a material's mechanical properties in twenty-seven optional members. Twenty-five are
 * TipoPropiedadFloat values, one (caudalImpulsionNominal) is a TipoValorFloat, and one
 * (defUsuario) carries user-defined properties. Every member is an independent reference, null
 * until its setter runs, and its getter returns it unchanged. None is derived from another:
 * setting the elastic moduli, for instance, computes nothing about the Poisson ratio. Fields and
 * accessors follow alphabetical order.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Mechanical properties: elongation, breaking load, coefficients, compactness, consistency, hardness, deflection, strength limits... */
public class Mecanicas extends XmlObject {

    /**
     * Like every member below, starts null; a null getter result means the property was never set
     * or was cleared by passing null.
     */
    private TipoPropiedadFloat alargamientoMinimo;
    private TipoPropiedadFloat cargaRotura;
    /**
     * The only TipoValorFloat among the measured members, so it cannot be handled through the same
     * type as its neighbours.
     */
    private TipoValorFloat caudalImpulsionNominal;
    private TipoPropiedadFloat coeficienteC;
    private TipoPropiedadFloat coeficienteD;
    private TipoPropiedadFloat coeficienteKn;
    /**
     * Stored on its own; no member here relates it to porosidad, and changing one leaves the other
     * as it was.
     */
    private TipoPropiedadFloat compacidad;
    private TipoPropiedadFloat consistencia;
    /**
     * Holds user-defined mechanical properties, kept apart from the fixed members of this class.
     */
    private DefUsuario defUsuario;
    private TipoPropiedadFloat dureza;
    private TipoPropiedadFloat flecha;
    /**
     * Stored separately from the three elastic moduli and the Poisson ratio below; no relation
     * between them is enforced or computed.
     */
    private TipoPropiedadFloat limiteElastico;
    private TipoPropiedadFloat moduloElasticidadLinealYoung;
    private TipoPropiedadFloat moduloElasticidadTransversal;
    private TipoPropiedadFloat moduloElasticidadVolumetrico;
    private TipoPropiedadFloat moduloPoisson;
    /**
     * Section properties are kept alongside the material strengths in the same flat group, with no
     * nesting.
     */
    private TipoPropiedadFloat momentoEstatico;
    private TipoPropiedadFloat momentoInercia;
    private TipoPropiedadFloat permeabilidadAire;
    private TipoPropiedadFloat porosidad;
    /**
     * The seven resistencia members are separate slots; setting one leaves the others unchanged.
     */
    private TipoPropiedadFloat resistenciaCompresion;
    private TipoPropiedadFloat resistenciaCortante;
    private TipoPropiedadFloat resistenciaFatiga;
    private TipoPropiedadFloat resistenciaFlexion;
    private TipoPropiedadFloat resistenciaFlexotraccion;
    private TipoPropiedadFloat resistenciaTorsion;
    private TipoPropiedadFloat resistenciaViento;

    public Mecanicas() {
    }

    public TipoPropiedadFloat getAlargamientoMinimo() {
        return alargamientoMinimo;
    }

    /**
     * Stores the given reference without copying, so later edits to that object show through
     * getAlargamientoMinimo; passing null clears it.
     */
    public void setAlargamientoMinimo(TipoPropiedadFloat value) throws LtException {
        this.alargamientoMinimo = value;
    }

    public TipoPropiedadFloat getCargaRotura() {
        return cargaRotura;
    }

    public void setCargaRotura(TipoPropiedadFloat value) throws LtException {
        this.cargaRotura = value;
    }

    public TipoValorFloat getCaudalImpulsionNominal() {
        return caudalImpulsionNominal;
    }

    /**
     * Takes a TipoValorFloat; a TipoPropiedadFloat is not accepted here, unlike by every other
     * measured setter in this class.
     */
    public void setCaudalImpulsionNominal(TipoValorFloat value) throws LtException {
        this.caudalImpulsionNominal = value;
    }

    public TipoPropiedadFloat getCoeficienteC() {
        return coeficienteC;
    }

    public void setCoeficienteC(TipoPropiedadFloat value) throws LtException {
        this.coeficienteC = value;
    }

    public TipoPropiedadFloat getCoeficienteD() {
        return coeficienteD;
    }

    public void setCoeficienteD(TipoPropiedadFloat value) throws LtException {
        this.coeficienteD = value;
    }

    public TipoPropiedadFloat getCoeficienteKn() {
        return coeficienteKn;
    }

    public void setCoeficienteKn(TipoPropiedadFloat value) throws LtException {
        this.coeficienteKn = value;
    }

    public TipoPropiedadFloat getCompacidad() {
        return compacidad;
    }

    public void setCompacidad(TipoPropiedadFloat value) throws LtException {
        this.compacidad = value;
    }

    public TipoPropiedadFloat getConsistencia() {
        return consistencia;
    }

    public void setConsistencia(TipoPropiedadFloat value) throws LtException {
        this.consistencia = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    /**
     * Replaces the whole user-defined block; its entries are not merged with those of any earlier
     * block.
     */
    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoPropiedadFloat getDureza() {
        return dureza;
    }

    public void setDureza(TipoPropiedadFloat value) throws LtException {
        this.dureza = value;
    }

    public TipoPropiedadFloat getFlecha() {
        return flecha;
    }

    public void setFlecha(TipoPropiedadFloat value) throws LtException {
        this.flecha = value;
    }

    public TipoPropiedadFloat getLimiteElastico() {
        return limiteElastico;
    }

    public void setLimiteElastico(TipoPropiedadFloat value) throws LtException {
        this.limiteElastico = value;
    }

    public TipoPropiedadFloat getModuloElasticidadLinealYoung() {
        return moduloElasticidadLinealYoung;
    }

    /**
     * Overwrites any earlier modulus; the transversal and volumetric moduli and moduloPoisson are
     * not touched.
     */
    public void setModuloElasticidadLinealYoung(TipoPropiedadFloat value) throws LtException {
        this.moduloElasticidadLinealYoung = value;
    }

    public TipoPropiedadFloat getModuloElasticidadTransversal() {
        return moduloElasticidadTransversal;
    }

    public void setModuloElasticidadTransversal(TipoPropiedadFloat value) throws LtException {
        this.moduloElasticidadTransversal = value;
    }

    public TipoPropiedadFloat getModuloElasticidadVolumetrico() {
        return moduloElasticidadVolumetrico;
    }

    public void setModuloElasticidadVolumetrico(TipoPropiedadFloat value) throws LtException {
        this.moduloElasticidadVolumetrico = value;
    }

    public TipoPropiedadFloat getModuloPoisson() {
        return moduloPoisson;
    }

    /**
     * Declared to throw LtException like the other setters, but it only assigns the field, so
     * nothing is checked, such as the value's range.
     */
    public void setModuloPoisson(TipoPropiedadFloat value) throws LtException {
        this.moduloPoisson = value;
    }

    public TipoPropiedadFloat getMomentoEstatico() {
        return momentoEstatico;
    }

    public void setMomentoEstatico(TipoPropiedadFloat value) throws LtException {
        this.momentoEstatico = value;
    }

    public TipoPropiedadFloat getMomentoInercia() {
        return momentoInercia;
    }

    public void setMomentoInercia(TipoPropiedadFloat value) throws LtException {
        this.momentoInercia = value;
    }

    public TipoPropiedadFloat getPermeabilidadAire() {
        return permeabilidadAire;
    }

    /**
     * Stores the reference as given; null removes the air permeability value.
     */
    public void setPermeabilidadAire(TipoPropiedadFloat value) throws LtException {
        this.permeabilidadAire = value;
    }

    public TipoPropiedadFloat getPorosidad() {
        return porosidad;
    }

    public void setPorosidad(TipoPropiedadFloat value) throws LtException {
        this.porosidad = value;
    }

    public TipoPropiedadFloat getResistenciaCompresion() {
        return resistenciaCompresion;
    }

    /**
     * Each strength setter, from here to resistenciaViento, follows the same pattern: assign and
     * return, with no check against the other strengths.
     */
    public void setResistenciaCompresion(TipoPropiedadFloat value) throws LtException {
        this.resistenciaCompresion = value;
    }

    public TipoPropiedadFloat getResistenciaCortante() {
        return resistenciaCortante;
    }

    public void setResistenciaCortante(TipoPropiedadFloat value) throws LtException {
        this.resistenciaCortante = value;
    }

    public TipoPropiedadFloat getResistenciaFatiga() {
        return resistenciaFatiga;
    }

    public void setResistenciaFatiga(TipoPropiedadFloat value) throws LtException {
        this.resistenciaFatiga = value;
    }

    public TipoPropiedadFloat getResistenciaFlexion() {
        return resistenciaFlexion;
    }

    public void setResistenciaFlexion(TipoPropiedadFloat value) throws LtException {
        this.resistenciaFlexion = value;
    }

    public TipoPropiedadFloat getResistenciaFlexotraccion() {
        return resistenciaFlexotraccion;
    }

    public void setResistenciaFlexotraccion(TipoPropiedadFloat value) throws LtException {
        this.resistenciaFlexotraccion = value;
    }

    public TipoPropiedadFloat getResistenciaTorsion() {
        return resistenciaTorsion;
    }

    public void setResistenciaTorsion(TipoPropiedadFloat value) throws LtException {
        this.resistenciaTorsion = value;
    }

    public TipoPropiedadFloat getResistenciaViento() {
        return resistenciaViento;
    }

    /**
     * Last member of the group; like the rest, it keeps the reference as given, and null clears
     * it.
     */
    public void setResistenciaViento(TipoPropiedadFloat value) throws LtException {
        this.resistenciaViento = value;
    }
}
