/*
 * Plain holder for a guarantee's insurer, contract date, expiry date and policy number. Every
 * field starts null and changes only through its setter, which stores the given value with no
 * checks. The three isValid methods report whether the two dates and the policy number are set.
 * The insurer has no such method, so callers test its getter for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.DateTime;
import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Building guarantee: insurance company, contract and expiry dates, policy number. */
public class Garantia extends XmlObject {

    private EmpresaAseguradora empresaAseguradora;
    private DateTime fechaContrato;
    private DateTime fechaVencimiento;
    private String numeroPoliza;

    public Garantia() {
    }

    public EmpresaAseguradora getEmpresaAseguradora() {
        return empresaAseguradora;
    }

    public void setEmpresaAseguradora(EmpresaAseguradora value) throws LtException {
        this.empresaAseguradora = value;
    }

    public DateTime getFechaContrato() throws LtException {
        return fechaContrato;
    }

    /**
     * Computed from the field on each call: true after setFechaContrato gets a non-null date,
     * false again if the setter later receives null.
     */
    public boolean isValidFechaContrato() {
        return fechaContrato != null;
    }

    public void setFechaContrato(DateTime value) throws LtException {
        this.fechaContrato = value;
    }

    public DateTime getFechaVencimiento() throws LtException {
        return fechaVencimiento;
    }

    public boolean isValidFechaVencimiento() {
        return fechaVencimiento != null;
    }

    public void setFechaVencimiento(DateTime value) throws LtException {
        this.fechaVencimiento = value;
    }

    public String getNumeroPoliza() throws LtException {
        return numeroPoliza;
    }

    /**
     * An empty string counts as valid here; only null makes this false.
     */
    public boolean isValidNumeroPoliza() {
        return numeroPoliza != null;
    }

    public void setNumeroPoliza(String value) throws LtException {
        this.numeroPoliza = value;
    }
}
