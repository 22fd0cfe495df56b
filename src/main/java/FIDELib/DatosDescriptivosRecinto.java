/*
 * Holds the descriptive data of a room: codes for conditioning, accessibility, habitability,
 * nature and radiation redistribution; dimensions and areas; heating and smoke detection;
 * staircase and numbering; installed power, air changes and use type. Fields behave in four
 * different ways when unset. Object references return null, and some also have an isValid method.
 * The calefactado flag is a Boolean whose getter throws LtInvalidStateException while it is null.
 * deteccionHumos is a primitive boolean that reads false until set. The BigInteger numbers and the
 * escalera string return null when unset and are tested with isValid methods.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;

/** Descriptive data of a room: conditioning, accessibility, height, heating, smoke detection, habitability, occupancy, numbering... */
public class DatosDescriptivosRecinto extends XmlObject {

    /**
     * Null means no conditioning value was set. isValidAcondicionamiento tests exactly that, and
     * the getter returns null rather than throwing.
     */
    private DatosDescriptivosRecinto_Acondicionamiento acondicionamiento;
    private DatosDescriptivosRecinto_Adaptado adaptado;
    private Altura altura;
    /**
     * Boxed so that null can mean unset, unlike deteccionHumos on the next line, which is a
     * primitive and always has a value.
     */
    private Boolean calefactado;
    /**
     * Primitive, so getDeteccionHumos returns false on a new object, and callers cannot tell "not
     * set" from "set to false".
     */
    private boolean deteccionHumos;
    /**
     * isValidEscalera tests only for null, so any non-null string counts as set.
     */
    private String escalera;
    private DatosDescriptivosRecinto_Habitable habitable;
    private Higrometria higrometria;
    private Longitud longitud;
    private DatosDescriptivosRecinto_Naturaleza naturaleza;
    /**
     * The four BigInteger fields hold numbers of any size and sign as given to their setters; null
     * marks each one as unset.
     */
    private BigInteger numero;
    private BigInteger numeroBloque;
    private BigInteger numeroPilares;
    private BigInteger numeroPlanta;
    private Perimetro perimetro;
    private PotenciaInstalada potenciaInstalada;
    private DatosDescriptivosRecinto_RedistribucionRadiacion redistribucionRadiacion;
    private TipoValorFloat reflectanciaMedia;
    private RenovacionesAireHora renovacionesAireHora;
    private SuperficieTotal superficieTotal;
    /**
     * A TipoValorFloat, not a SuperficieTotal like superficieTotal above, so the two total areas
     * cannot be assigned to each other.
     */
    private TipoValorFloat superficieTotalConElemComunes;
    private SuperficieUtil superficieUtil;
    private TipoUso tipoUso;

    /**
     * Leaves every field at its default: null for references and wrappers, false for
     * deteccionHumos.
     */
    public DatosDescriptivosRecinto() {
    }

    public DatosDescriptivosRecinto_Acondicionamiento getAcondicionamiento() throws LtException {
        return acondicionamiento;
    }

    public boolean isValidAcondicionamiento() {
        return acondicionamiento != null;
    }

    public void setAcondicionamiento(DatosDescriptivosRecinto_Acondicionamiento value) throws LtException {
        this.acondicionamiento = value;
    }

    public DatosDescriptivosRecinto_Adaptado getAdaptado() throws LtException {
        return adaptado;
    }

    public boolean isValidAdaptado() {
        return adaptado != null;
    }

    public void setAdaptado(DatosDescriptivosRecinto_Adaptado value) throws LtException {
        this.adaptado = value;
    }

    public Altura getAltura() {
        return altura;
    }

    public void setAltura(Altura value) throws LtException {
        this.altura = value;
    }

    /**
     * Throws while calefactado is null, so reading it before setCalefactado fails; after
     * setCalefactado(true) it returns true.
     */
    public boolean getCalefactado() throws LtException {
        if (calefactado == null) {
            throw new LtInvalidStateException("Calefactado is not set");
        }
        return calefactado;
    }

    public boolean isValidCalefactado() {
        return calefactado != null;
    }

    /**
     * The primitive argument is boxed, so the flag can be set either way but never cleared back to
     * null.
     */
    public void setCalefactado(boolean value) throws LtException {
        this.calefactado = value;
    }

    public boolean getDeteccionHumos() throws LtException {
        return deteccionHumos;
    }

    public void setDeteccionHumos(boolean value) throws LtException {
        this.deteccionHumos = value;
    }

    /**
     * Returns the stored string, or null when unset; the declared LtException is not thrown here.
     */
    public String getEscalera() throws LtException {
        return escalera;
    }

    public boolean isValidEscalera() {
        return escalera != null;
    }

    public void setEscalera(String value) throws LtException {
        this.escalera = value;
    }

    public DatosDescriptivosRecinto_Habitable getHabitable() throws LtException {
        return habitable;
    }

    public boolean isValidHabitable() {
        return habitable != null;
    }

    public void setHabitable(DatosDescriptivosRecinto_Habitable value) throws LtException {
        this.habitable = value;
    }

    public Higrometria getHigrometria() {
        return higrometria;
    }

    public void setHigrometria(Higrometria value) throws LtException {
        this.higrometria = value;
    }

    public Longitud getLongitud() {
        return longitud;
    }

    public void setLongitud(Longitud value) throws LtException {
        this.longitud = value;
    }

    public DatosDescriptivosRecinto_Naturaleza getNaturaleza() throws LtException {
        return naturaleza;
    }

    public boolean isValidNaturaleza() {
        return naturaleza != null;
    }

    public void setNaturaleza(DatosDescriptivosRecinto_Naturaleza value) throws LtException {
        this.naturaleza = value;
    }

    /**
     * Returns null rather than throwing when no number was set; isValidNumero reports the same.
     */
    public BigInteger getNumero() throws LtException {
        return numero;
    }

    public boolean isValidNumero() {
        return numero != null;
    }

    public void setNumero(BigInteger value) throws LtException {
        this.numero = value;
    }

    public BigInteger getNumeroBloque() throws LtException {
        return numeroBloque;
    }

    public boolean isValidNumeroBloque() {
        return numeroBloque != null;
    }

    public void setNumeroBloque(BigInteger value) throws LtException {
        this.numeroBloque = value;
    }

    public BigInteger getNumeroPilares() throws LtException {
        return numeroPilares;
    }

    public boolean isValidNumeroPilares() {
        return numeroPilares != null;
    }

    public void setNumeroPilares(BigInteger value) throws LtException {
        this.numeroPilares = value;
    }

    /**
     * Returns the floor number as set, or null. No range is enforced, so any BigInteger passes.
     */
    public BigInteger getNumeroPlanta() throws LtException {
        return numeroPlanta;
    }

    public boolean isValidNumeroPlanta() {
        return numeroPlanta != null;
    }

    public void setNumeroPlanta(BigInteger value) throws LtException {
        this.numeroPlanta = value;
    }

    public Perimetro getPerimetro() {
        return perimetro;
    }

    public void setPerimetro(Perimetro value) throws LtException {
        this.perimetro = value;
    }

    /**
     * Returns null until setPotenciaInstalada runs. This field has no isValid method, so callers
     * compare with null.
     */
    public PotenciaInstalada getPotenciaInstalada() {
        return potenciaInstalada;
    }

    public void setPotenciaInstalada(PotenciaInstalada value) throws LtException {
        this.potenciaInstalada = value;
    }

    public DatosDescriptivosRecinto_RedistribucionRadiacion getRedistribucionRadiacion() throws LtException {
        return redistribucionRadiacion;
    }

    public boolean isValidRedistribucionRadiacion() {
        return redistribucionRadiacion != null;
    }

    public void setRedistribucionRadiacion(DatosDescriptivosRecinto_RedistribucionRadiacion value) throws LtException {
        this.redistribucionRadiacion = value;
    }

    public TipoValorFloat getReflectanciaMedia() {
        return reflectanciaMedia;
    }

    public void setReflectanciaMedia(TipoValorFloat value) throws LtException {
        this.reflectanciaMedia = value;
    }

    public RenovacionesAireHora getRenovacionesAireHora() {
        return renovacionesAireHora;
    }

    public void setRenovacionesAireHora(RenovacionesAireHora value) throws LtException {
        this.renovacionesAireHora = value;
    }

    public SuperficieTotal getSuperficieTotal() {
        return superficieTotal;
    }

    public void setSuperficieTotal(SuperficieTotal value) throws LtException {
        this.superficieTotal = value;
    }

    /**
     * Independent of getSuperficieTotal and getSuperficieUtil; nothing here keeps the three areas
     * consistent.
     */
    public TipoValorFloat getSuperficieTotalConElemComunes() {
        return superficieTotalConElemComunes;
    }

    public void setSuperficieTotalConElemComunes(TipoValorFloat value) throws LtException {
        this.superficieTotalConElemComunes = value;
    }

    public SuperficieUtil getSuperficieUtil() {
        return superficieUtil;
    }

    public void setSuperficieUtil(SuperficieUtil value) throws LtException {
        this.superficieUtil = value;
    }

    public TipoUso getTipoUso() {
        return tipoUso;
    }

    public void setTipoUso(TipoUso value) throws LtException {
        this.tipoUso = value;
    }
}
