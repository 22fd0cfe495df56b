/*
 * Gathers a building's descriptive figures as independent fields: BigInteger counts, measured
 * values held in TipoValorFloat or dedicated wrapper types, and classification objects. Each count
 * field has an isValid method that reports whether it is non-null. The object fields have no such
 * method and are checked by comparing the getter result with null. Getters here never throw for
 * unset values, and setters store what they receive without range checks or cross-checks, so
 * totals and their parts are not kept consistent.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Descriptive data of a building: height, hygrometry class, conditioning, numbers of premises, floors, parking spaces and dwellings. */
public class DatosDescriptivosEdificio extends XmlObject {

    private Altura altura;
    /**
     * Every count uses BigInteger, so values are unbounded and may even be negative; null means
     * the figure was not given.
     */
    private BigInteger claseHigrometria;
    private Climatizacion climatizacion;
    private BigInteger numeroLocales;
    private BigInteger numeroPlantas;
    private BigInteger numeroPlantasAscensor;
    private BigInteger numeroPlantasBajoRasante;
    private BigInteger numeroPlazasGaraje;
    /**
     * Independent of numeroPlazasGaraje; the setters never compare the two counts.
     */
    private BigInteger numeroPlazasGarajeAdaptadas;
    private BigInteger numeroTrasteros;
    private BigInteger numeroViviendasLibres;
    private BigInteger numeroViviendasProtegidas;
    /**
     * Not derived from numeroViviendasLibres and numeroViviendasProtegidas. On a new instance,
     * setting 10 free and 5 protected dwellings leaves this total null until it is set separately.
     */
    private BigInteger numeroViviendasTotal;
    private PotenciaInstalada potenciaInstalada;
    /**
     * Renewable power, envelope surface and conditioned volume share the generic TipoValorFloat
     * type, unlike the other measurements, which have their own wrapper types.
     */
    private TipoValorFloat potenciaRenovables;
    private RenovacionesAireHora renovacionesAireHora;
    private SuperficieAcondicionada superficieAcondicionada;
    private TipoValorFloat superficieEnvolvente;
    private SuperficieTotal superficieTotal;
    private SuperficieUtil superficieUtil;
    private TipoUso tipoUso;
    private TipoValorFloat volumenAcondicionado;

    public DatosDescriptivosEdificio() {
    }

    /**
     * Returns null until setAltura is called; there is no isValidAltura method.
     */
    public Altura getAltura() {
        return altura;
    }

    public void setAltura(Altura value) throws LtException {
        this.altura = value;
    }

    /**
     * Returns null when unset rather than throwing, even though LtException is declared;
     * isValidClaseHigrometria reports the same state.
     */
    public BigInteger getClaseHigrometria() throws LtException {
        return claseHigrometria;
    }

    public boolean isValidClaseHigrometria() {
        return claseHigrometria != null;
    }

    /**
     * Passing null clears the class, so isValidClaseHigrometria becomes false again.
     */
    public void setClaseHigrometria(BigInteger value) throws LtException {
        this.claseHigrometria = value;
    }

    public Climatizacion getClimatizacion() {
        return climatizacion;
    }

    public void setClimatizacion(Climatizacion value) throws LtException {
        this.climatizacion = value;
    }

    /**
     * The premises count is null until set and can be any BigInteger afterwards, including zero.
     */
    public BigInteger getNumeroLocales() throws LtException {
        return numeroLocales;
    }

    public boolean isValidNumeroLocales() {
        return numeroLocales != null;
    }

    public void setNumeroLocales(BigInteger value) throws LtException {
        this.numeroLocales = value;
    }

    /**
     * Total floors and floors below grade are separate fields. These getters and setters never
     * derive one from the other or check numeroPlantasBajoRasante against this value.
     */
    public BigInteger getNumeroPlantas() throws LtException {
        return numeroPlantas;
    }

    public boolean isValidNumeroPlantas() {
        return numeroPlantas != null;
    }

    public void setNumeroPlantas(BigInteger value) throws LtException {
        this.numeroPlantas = value;
    }

    /**
     * Floors served by a lift are kept apart from numeroPlantas and are not bounded by it on set.
     */
    public BigInteger getNumeroPlantasAscensor() throws LtException {
        return numeroPlantasAscensor;
    }

    public boolean isValidNumeroPlantasAscensor() {
        return numeroPlantasAscensor != null;
    }

    public void setNumeroPlantasAscensor(BigInteger value) throws LtException {
        this.numeroPlantasAscensor = value;
    }

    public BigInteger getNumeroPlantasBajoRasante() throws LtException {
        return numeroPlantasBajoRasante;
    }

    public boolean isValidNumeroPlantasBajoRasante() {
        return numeroPlantasBajoRasante != null;
    }

    public void setNumeroPlantasBajoRasante(BigInteger value) throws LtException {
        this.numeroPlantasBajoRasante = value;
    }

    public BigInteger getNumeroPlazasGaraje() throws LtException {
        return numeroPlazasGaraje;
    }

    public boolean isValidNumeroPlazasGaraje() {
        return numeroPlazasGaraje != null;
    }

    public void setNumeroPlazasGaraje(BigInteger value) throws LtException {
        this.numeroPlazasGaraje = value;
    }

    public BigInteger getNumeroPlazasGarajeAdaptadas() throws LtException {
        return numeroPlazasGarajeAdaptadas;
    }

    public boolean isValidNumeroPlazasGarajeAdaptadas() {
        return numeroPlazasGarajeAdaptadas != null;
    }

    public void setNumeroPlazasGarajeAdaptadas(BigInteger value) throws LtException {
        this.numeroPlazasGarajeAdaptadas = value;
    }

    /**
     * The storage room count follows the same BigInteger-or-null pattern as the other counts.
     */
    public BigInteger getNumeroTrasteros() throws LtException {
        return numeroTrasteros;
    }

    public boolean isValidNumeroTrasteros() {
        return numeroTrasteros != null;
    }

    public void setNumeroTrasteros(BigInteger value) throws LtException {
        this.numeroTrasteros = value;
    }

    /**
     * Free and protected dwelling counts are set one at a time, and neither setter touches
     * numeroViviendasTotal.
     */
    public BigInteger getNumeroViviendasLibres() throws LtException {
        return numeroViviendasLibres;
    }

    public boolean isValidNumeroViviendasLibres() {
        return numeroViviendasLibres != null;
    }

    public void setNumeroViviendasLibres(BigInteger value) throws LtException {
        this.numeroViviendasLibres = value;
    }

    public BigInteger getNumeroViviendasProtegidas() throws LtException {
        return numeroViviendasProtegidas;
    }

    public boolean isValidNumeroViviendasProtegidas() {
        return numeroViviendasProtegidas != null;
    }

    public void setNumeroViviendasProtegidas(BigInteger value) throws LtException {
        this.numeroViviendasProtegidas = value;
    }

    public BigInteger getNumeroViviendasTotal() throws LtException {
        return numeroViviendasTotal;
    }

    public boolean isValidNumeroViviendasTotal() {
        return numeroViviendasTotal != null;
    }

    public void setNumeroViviendasTotal(BigInteger value) throws LtException {
        this.numeroViviendasTotal = value;
    }

    /**
     * Object-typed figures like this one have no isValid method; compare the result with null.
     */
    public PotenciaInstalada getPotenciaInstalada() {
        return potenciaInstalada;
    }

    public void setPotenciaInstalada(PotenciaInstalada value) throws LtException {
        this.potenciaInstalada = value;
    }

    public TipoValorFloat getPotenciaRenovables() {
        return potenciaRenovables;
    }

    public void setPotenciaRenovables(TipoValorFloat value) throws LtException {
        this.potenciaRenovables = value;
    }

    /**
     * Air changes per hour are held in their own type, and no conversion or check happens on set
     * or get.
     */
    public RenovacionesAireHora getRenovacionesAireHora() {
        return renovacionesAireHora;
    }

    public void setRenovacionesAireHora(RenovacionesAireHora value) throws LtException {
        this.renovacionesAireHora = value;
    }

    public SuperficieAcondicionada getSuperficieAcondicionada() {
        return superficieAcondicionada;
    }

    /**
     * Conditioned, total and useful surfaces are three separate fields, so setting one leaves the
     * others untouched.
     */
    public void setSuperficieAcondicionada(SuperficieAcondicionada value) throws LtException {
        this.superficieAcondicionada = value;
    }

    public TipoValorFloat getSuperficieEnvolvente() {
        return superficieEnvolvente;
    }

    public void setSuperficieEnvolvente(TipoValorFloat value) throws LtException {
        this.superficieEnvolvente = value;
    }

    public SuperficieTotal getSuperficieTotal() {
        return superficieTotal;
    }

    public void setSuperficieTotal(SuperficieTotal value) throws LtException {
        this.superficieTotal = value;
    }

    public SuperficieUtil getSuperficieUtil() {
        return superficieUtil;
    }

    public void setSuperficieUtil(SuperficieUtil value) throws LtException {
        this.superficieUtil = value;
    }

    /**
     * Returns null until a use type is set.
     */
    public TipoUso getTipoUso() {
        return tipoUso;
    }

    public void setTipoUso(TipoUso value) throws LtException {
        this.tipoUso = value;
    }

    public TipoValorFloat getVolumenAcondicionado() {
        return volumenAcondicionado;
    }

    /**
     * Stores the argument reference directly; null makes the volume read as unset.
     */
    public void setVolumenAcondicionado(TipoValorFloat value) throws LtException {
        this.volumenAcondicionado = value;
    }
}
