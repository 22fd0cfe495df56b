/*
 * Describes a boiler with two unset-aware Boolean flags and several object fields. The flags throw
 * LtInvalidStateException from their getters until set, while the object fields return null. The
 * optional fields have isValid methods that report non-null. Setters assign directly with no
 * cross-field checks, so storage and installation type, for example, can hold any combination.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.math.BigInteger;

/** Descriptive data of a boiler: storage, centralised, solar fraction, set-point, fuel and installation type. */
public class DatosDescriptivosCaldera extends XmlObject {

    /**
     * Boxed so that null marks "not given". The boolean setters cannot store null, so once set,
     * these flags stay set.
     */
    private Boolean acumulacion;
    private Boolean centralizada;
    private FraccionCubiertaEnergiaSolar fraccionCubiertaEnergiaSolar;
    /**
     * Held as a BigInteger, so the value has no size limit. Its getter returns null until set, and
     * isValidMarcaPrestacionEnergetica reports that state.
     */
    private BigInteger marcaPrestacionEnergetica;
    private TemperaturaConsigna temperaturaConsigna;
    private TipoCombustible tipoCombustible;
    private DatosDescriptivosCaldera_TipoInstalacion tipoInstalacion;

    public DatosDescriptivosCaldera() {
    }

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
     * Call isValidCentralizada first: an unset flag throws here instead of reading as false.
     */
    public boolean getCentralizada() throws LtException {
        if (centralizada == null) {
            throw new LtInvalidStateException("Centralizada is not set");
        }
        return centralizada;
    }

    public boolean isValidCentralizada() {
        return centralizada != null;
    }

    public void setCentralizada(boolean value) throws LtException {
        this.centralizada = value;
    }

    /**
     * Has no isValid partner; null means the solar fraction was never set or was set to null.
     */
    public FraccionCubiertaEnergiaSolar getFraccionCubiertaEnergiaSolar() {
        return fraccionCubiertaEnergiaSolar;
    }

    public void setFraccionCubiertaEnergiaSolar(FraccionCubiertaEnergiaSolar value) throws LtException {
        this.fraccionCubiertaEnergiaSolar = value;
    }

    public BigInteger getMarcaPrestacionEnergetica() throws LtException {
        return marcaPrestacionEnergetica;
    }

    public boolean isValidMarcaPrestacionEnergetica() {
        return marcaPrestacionEnergetica != null;
    }

    public void setMarcaPrestacionEnergetica(BigInteger value) throws LtException {
        this.marcaPrestacionEnergetica = value;
    }

    public TemperaturaConsigna getTemperaturaConsigna() {
        return temperaturaConsigna;
    }

    public void setTemperaturaConsigna(TemperaturaConsigna value) throws LtException {
        this.temperaturaConsigna = value;
    }

    public TipoCombustible getTipoCombustible() {
        return tipoCombustible;
    }

    public void setTipoCombustible(TipoCombustible value) throws LtException {
        this.tipoCombustible = value;
    }

    /**
     * Returns null when unset rather than throwing, even though LtException is declared.
     */
    public DatosDescriptivosCaldera_TipoInstalacion getTipoInstalacion() throws LtException {
        return tipoInstalacion;
    }

    public boolean isValidTipoInstalacion() {
        return tipoInstalacion != null;
    }

    public void setTipoInstalacion(DatosDescriptivosCaldera_TipoInstalacion value) throws LtException {
        this.tipoInstalacion = value;
    }
}
