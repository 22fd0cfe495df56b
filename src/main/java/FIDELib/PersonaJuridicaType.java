/*
 * Models a legal entity with a tax id, an internal id, contact data, a guarantee, an association
 * name and number, a company name, an industrial registration, a representative and roles. Three
 * fields have presence checks: tax id, association number and registration. Each check is just a
 * null test. Other fields, including id, return null when unset without such a check.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Legal entity: tax id, contact data, company name, professional association, registration, representative and roles. */
public class PersonaJuridicaType extends XmlObject {

    /**
     * Null until set; isValidCIF reports whether it has been given.
     */
    private String cIF;
    private DatosContacto datosContacto;
    private Garantia garantia;
    private String id;
    private TipoCadenaMulti nombreColegio;
    /**
     * BigInteger, so any size of number fits and null means unset; sign is not checked here.
     */
    private BigInteger numeroColegiado;
    private TipoCadenaMulti razonSocial;
    private String registroIndustrial;
    private RepresentanteA representante;
    private Roles roles;

    public PersonaJuridicaType() {
    }

    public String getCIF() throws LtException {
        return cIF;
    }

    /**
     * True for any non-null value, an empty string included.
     */
    public boolean isValidCIF() {
        return cIF != null;
    }

    public void setCIF(String value) throws LtException {
        this.cIF = value;
    }

    public DatosContacto getDatosContacto() {
        return datosContacto;
    }

    public void setDatosContacto(DatosContacto value) throws LtException {
        this.datosContacto = value;
    }

    public Garantia getGarantia() {
        return garantia;
    }

    public void setGarantia(Garantia value) throws LtException {
        this.garantia = value;
    }

    /**
     * Returns null until set; no format or uniqueness rule is applied.
     */
    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public TipoCadenaMulti getNombreColegio() {
        return nombreColegio;
    }

    public void setNombreColegio(TipoCadenaMulti value) throws LtException {
        this.nombreColegio = value;
    }

    public BigInteger getNumeroColegiado() throws LtException {
        return numeroColegiado;
    }

    /**
     * False until a number is set or after setNumeroColegiado(null).
     */
    public boolean isValidNumeroColegiado() {
        return numeroColegiado != null;
    }

    public void setNumeroColegiado(BigInteger value) throws LtException {
        this.numeroColegiado = value;
    }

    public TipoCadenaMulti getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(TipoCadenaMulti value) throws LtException {
        this.razonSocial = value;
    }

    public String getRegistroIndustrial() throws LtException {
        return registroIndustrial;
    }

    /**
     * Presence test only; the content is not validated.
     */
    public boolean isValidRegistroIndustrial() {
        return registroIndustrial != null;
    }

    public void setRegistroIndustrial(String value) throws LtException {
        this.registroIndustrial = value;
    }

    /**
     * Returns null if no representative has been assigned.
     */
    public RepresentanteA getRepresentante() {
        return representante;
    }

    public void setRepresentante(RepresentanteA value) throws LtException {
        this.representante = value;
    }

    public Roles getRoles() {
        return roles;
    }

    public void setRoles(Roles value) throws LtException {
        this.roles = value;
    }
}
