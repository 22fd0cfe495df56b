/*
 * Models a natural person with name, surnames, an internal id, a tax id, contact data, association
 * name and number, qualification and roles. Only the tax id and association number have presence
 * checks, and each is a null test. Every field starts null and setters overwrite without
 * validation.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Natural person: name, surnames, tax id, contact data, professional association, qualification and roles. */
public class PersonaType extends XmlObject {

    private ApellidosA apellidos;
    private DatosContacto datosContacto;
    private String id;
    /**
     * Null until set; isValidNIF reports whether it was given.
     */
    private String nIF;
    private Nombre nombre;
    private TipoCadenaMulti nombreColegio;
    /**
     * BigInteger allows any length; null means no number was recorded.
     */
    private BigInteger numeroColegiado;
    private Roles roles;
    private TipoCadenaMulti titulacion;

    public PersonaType() {
    }

    public ApellidosA getApellidos() {
        return apellidos;
    }

    public void setApellidos(ApellidosA value) throws LtException {
        this.apellidos = value;
    }

    public DatosContacto getDatosContacto() {
        return datosContacto;
    }

    public void setDatosContacto(DatosContacto value) throws LtException {
        this.datosContacto = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public String getNIF() throws LtException {
        return nIF;
    }

    /**
     * True for any non-null string, empty included; the format is not checked.
     */
    public boolean isValidNIF() {
        return nIF != null;
    }

    public void setNIF(String value) throws LtException {
        this.nIF = value;
    }

    public Nombre getNombre() {
        return nombre;
    }

    public void setNombre(Nombre value) throws LtException {
        this.nombre = value;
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
     * False until setNumeroColegiado receives a non-null value.
     */
    public boolean isValidNumeroColegiado() {
        return numeroColegiado != null;
    }

    public void setNumeroColegiado(BigInteger value) throws LtException {
        this.numeroColegiado = value;
    }

    public Roles getRoles() {
        return roles;
    }

    public void setRoles(Roles value) throws LtException {
        this.roles = value;
    }

    /**
     * Null unless a qualification was set.
     */
    public TipoCadenaMulti getTitulacion() {
        return titulacion;
    }

    public void setTitulacion(TipoCadenaMulti value) throws LtException {
        this.titulacion = value;
    }
}
