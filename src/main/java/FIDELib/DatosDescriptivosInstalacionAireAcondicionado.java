/*
 * Holds an air-conditioning installation's air flows, recovery efficiency, cooling power and solar
 * contribution as object references, plus five yes/no flags kept in Boolean wrappers. The wrappers
 * give each flag three states: null until its setter runs, then true or false. While a flag is
 * null, its getter throws LtInvalidStateException, and its isValid method lets callers check
 * first. The object-valued getters return null when unset instead of throwing. The setters take
 * primitive booleans, so once a flag is set it cannot be returned to the unset state.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Descriptive data of an air-conditioning installation: air flows, chimney, solar contribution, recovery, cooling power... */
public class DatosDescriptivosInstalacionAireAcondicionado extends XmlObject {

    private TipoValorFloat caudalAireRetorno;
    private TipoValorFloat caudalVentilacion;
    /**
     * Boolean rather than boolean, so that null can mark the flag as never set; the same holds for
     * the other four flag fields.
     */
    private Boolean chimenea;
    private Boolean conductosUsoColectivo;
    private ContribucionSolar contribucionSolar;
    private TipoValorFloat eficienciaRecuperador;
    private Boolean enfriamientoGratuito;
    private TipoValorFloat potenciaRefrigeracion;
    private Boolean recuperacionCalor;
    private Boolean salaMaquinas;

    public DatosDescriptivosInstalacionAireAcondicionado() {
    }

    /**
     * Returns null until setCaudalAireRetorno runs; unlike the flag getters, it does not throw.
     */
    public TipoValorFloat getCaudalAireRetorno() {
        return caudalAireRetorno;
    }

    public void setCaudalAireRetorno(TipoValorFloat value) throws LtException {
        this.caudalAireRetorno = value;
    }

    public TipoValorFloat getCaudalVentilacion() {
        return caudalVentilacion;
    }

    public void setCaudalVentilacion(TipoValorFloat value) throws LtException {
        this.caudalVentilacion = value;
    }

    /**
     * Unboxes the flag only after the null check. Without the check, unboxing a null Boolean would
     * throw NullPointerException instead of the library's state exception.
     */
    public boolean getChimenea() throws LtException {
        if (chimenea == null) {
            throw new LtInvalidStateException("Chimenea is not set");
        }
        return chimenea;
    }

    /**
     * Call before getChimenea to avoid the exception. On a freshly built object this returns
     * false, and getChimenea throws.
     */
    public boolean isValidChimenea() {
        return chimenea != null;
    }

    /**
     * The primitive argument is autoboxed, so after setChimenea(false) isValidChimenea returns
     * true and getChimenea returns false.
     */
    public void setChimenea(boolean value) throws LtException {
        this.chimenea = value;
    }

    public boolean getConductosUsoColectivo() throws LtException {
        if (conductosUsoColectivo == null) {
            throw new LtInvalidStateException("ConductosUsoColectivo is not set");
        }
        return conductosUsoColectivo;
    }

    public boolean isValidConductosUsoColectivo() {
        return conductosUsoColectivo != null;
    }

    public void setConductosUsoColectivo(boolean value) throws LtException {
        this.conductosUsoColectivo = value;
    }

    /**
     * ContribucionSolar is the same type the heating and electrical classes use for this field.
     */
    public ContribucionSolar getContribucionSolar() {
        return contribucionSolar;
    }

    public void setContribucionSolar(ContribucionSolar value) throws LtException {
        this.contribucionSolar = value;
    }

    public TipoValorFloat getEficienciaRecuperador() {
        return eficienciaRecuperador;
    }

    public void setEficienciaRecuperador(TipoValorFloat value) throws LtException {
        this.eficienciaRecuperador = value;
    }

    public boolean getEnfriamientoGratuito() throws LtException {
        if (enfriamientoGratuito == null) {
            throw new LtInvalidStateException("EnfriamientoGratuito is not set");
        }
        return enfriamientoGratuito;
    }

    public boolean isValidEnfriamientoGratuito() {
        return enfriamientoGratuito != null;
    }

    public void setEnfriamientoGratuito(boolean value) throws LtException {
        this.enfriamientoGratuito = value;
    }

    public TipoValorFloat getPotenciaRefrigeracion() {
        return potenciaRefrigeracion;
    }

    public void setPotenciaRefrigeracion(TipoValorFloat value) throws LtException {
        this.potenciaRefrigeracion = value;
    }

    public boolean getRecuperacionCalor() throws LtException {
        if (recuperacionCalor == null) {
            throw new LtInvalidStateException("RecuperacionCalor is not set");
        }
        return recuperacionCalor;
    }

    public boolean isValidRecuperacionCalor() {
        return recuperacionCalor != null;
    }

    public void setRecuperacionCalor(boolean value) throws LtException {
        this.recuperacionCalor = value;
    }

    public boolean getSalaMaquinas() throws LtException {
        if (salaMaquinas == null) {
            throw new LtInvalidStateException("SalaMaquinas is not set");
        }
        return salaMaquinas;
    }

    public boolean isValidSalaMaquinas() {
        return salaMaquinas != null;
    }

    public void setSalaMaquinas(boolean value) throws LtException {
        this.salaMaquinas = value;
    }
}
