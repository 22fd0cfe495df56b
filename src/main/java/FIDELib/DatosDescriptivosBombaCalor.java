/*
 * Records a heat pump's descriptive properties and uses two conventions for unset values. The
 * Boolean flag throws from its getter until it is set. Object-typed fields simply return null, and
 * the optional ones pair with an isValid method that reports whether they are non-null. Setters
 * store the given value as is, so setting null makes the matching isValid method return false
 * again.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;

/** Descriptive data of a heat pump: storage, efficiency class, tubes, set-point, appliance and installation type. */
public class DatosDescriptivosBombaCalor extends XmlObject {

    /**
     * The field is boxed so that null can mean "not set". The primitive setter can only store true
     * or false, so once set, no method here clears it.
     */
    private Boolean acumulacion;
    private DatosDescripsBombaCalor_ClaseEficienciaEnergetica claseEficienciaEnergetica;
    private BigInteger numeroTubos;
    private TemperaturaConsigna temperaturaConsigna;
    private TipoAparato tipoAparato;
    private DatosDescriptivosBombaCalor_TipoInstalacion tipoInstalacion;

    public DatosDescriptivosBombaCalor() {
    }

    /**
     * Unboxes the flag. Callers should check isValidAcumulacion first, since an unset flag raises
     * LtInvalidStateException rather than defaulting to false.
     */
    public boolean getAcumulacion() throws LtException {
        if (acumulacion == null) {
            throw new LtInvalidStateException("Acumulacion is not set");
        }
        return acumulacion;
    }

    public boolean isValidAcumulacion() {
        return acumulacion != null;
    }

    public void setAcumulacion(boolean value) throws LtException {
        this.acumulacion = value;
    }

    /**
     * Returns null when unset instead of throwing, unlike getAcumulacion, even though LtException
     * is declared.
     */
    public DatosDescripsBombaCalor_ClaseEficienciaEnergetica getClaseEficienciaEnergetica() throws LtException {
        return claseEficienciaEnergetica;
    }

    public boolean isValidClaseEficienciaEnergetica() {
        return claseEficienciaEnergetica != null;
    }

    public void setClaseEficienciaEnergetica(DatosDescripsBombaCalor_ClaseEficienciaEnergetica value) throws LtException {
        this.claseEficienciaEnergetica = value;
    }

    public BigInteger getNumeroTubos() throws LtException {
        return numeroTubos;
    }

    public boolean isValidNumeroTubos() {
        return numeroTubos != null;
    }

    public void setNumeroTubos(BigInteger value) throws LtException {
        this.numeroTubos = value;
    }

    public TemperaturaConsigna getTemperaturaConsigna() {
        return temperaturaConsigna;
    }

    public void setTemperaturaConsigna(TemperaturaConsigna value) throws LtException {
        this.temperaturaConsigna = value;
    }

    public TipoAparato getTipoAparato() {
        return tipoAparato;
    }

    public void setTipoAparato(TipoAparato value) throws LtException {
        this.tipoAparato = value;
    }

    public DatosDescriptivosBombaCalor_TipoInstalacion getTipoInstalacion() throws LtException {
        return tipoInstalacion;
    }

    public boolean isValidTipoInstalacion() {
        return tipoInstalacion != null;
    }

    public void setTipoInstalacion(DatosDescriptivosBombaCalor_TipoInstalacion value) throws LtException {
        this.tipoInstalacion = value;
    }
}
