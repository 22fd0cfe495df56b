/*
 * Holds a plumbing installation's solar contributions, reference demand, pressure-group floor,
 * set-point, supply and mains temperatures, hot-water production type and supply type. The fields
 * are references whose getters return null when unset; plantaGrupoPresion and tipoProduccionACS
 * also have isValid methods that test for null. No getter throws, and no value is compared with
 * another.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Descriptive data of a plumbing installation: solar contribution, demand, pressure group, temperatures, hot water production. */
public class DatosDescriptivosInstalacionFontaneria extends XmlObject {

    /**
     * Here the solar contribution is a TipoValorFloat, while the heating, electrical and
     * air-conditioning classes hold a ContribucionSolar under the same name, so values cannot be
     * passed between them directly.
     */
    private TipoValorFloat contribucionSolar;
    private TipoValorFloat contribucionSolarMinima;
    private TipoValorFloat demandaReferencia;
    /**
     * A BigInteger, so any integer passes through the setter unchanged; null means unset.
     */
    private BigInteger plantaGrupoPresion;
    private TemperaturaConsigna temperaturaConsigna;
    /**
     * A TipoValorFloat here, unlike the TemperaturaImpulsionAgua type used for the same field in
     * the heating class.
     */
    private TipoValorFloat temperaturaImpulsionAgua;
    private TipoValorFloat temperaturaRed;
    private DatosDescriptivoacionFontaneria_TipoProduccionACS tipoProduccionACS;
    private TipoSuministroAgua tipoSuministroAgua;

    public DatosDescriptivosInstalacionFontaneria() {
    }

    public TipoValorFloat getContribucionSolar() {
        return contribucionSolar;
    }

    public void setContribucionSolar(TipoValorFloat value) throws LtException {
        this.contribucionSolar = value;
    }

    public TipoValorFloat getContribucionSolarMinima() {
        return contribucionSolarMinima;
    }

    public void setContribucionSolarMinima(TipoValorFloat value) throws LtException {
        this.contribucionSolarMinima = value;
    }

    public TipoValorFloat getDemandaReferencia() {
        return demandaReferencia;
    }

    public void setDemandaReferencia(TipoValorFloat value) throws LtException {
        this.demandaReferencia = value;
    }

    public BigInteger getPlantaGrupoPresion() throws LtException {
        return plantaGrupoPresion;
    }

    public boolean isValidPlantaGrupoPresion() {
        return plantaGrupoPresion != null;
    }

    public void setPlantaGrupoPresion(BigInteger value) throws LtException {
        this.plantaGrupoPresion = value;
    }

    public TemperaturaConsigna getTemperaturaConsigna() {
        return temperaturaConsigna;
    }

    public void setTemperaturaConsigna(TemperaturaConsigna value) throws LtException {
        this.temperaturaConsigna = value;
    }

    public TipoValorFloat getTemperaturaImpulsionAgua() {
        return temperaturaImpulsionAgua;
    }

    public void setTemperaturaImpulsionAgua(TipoValorFloat value) throws LtException {
        this.temperaturaImpulsionAgua = value;
    }

    public TipoValorFloat getTemperaturaRed() {
        return temperaturaRed;
    }

    public void setTemperaturaRed(TipoValorFloat value) throws LtException {
        this.temperaturaRed = value;
    }

    /**
     * Returns null rather than throwing when unset; isValidTipoProduccionACS reports the same
     * condition.
     */
    public DatosDescriptivoacionFontaneria_TipoProduccionACS getTipoProduccionACS() throws LtException {
        return tipoProduccionACS;
    }

    public boolean isValidTipoProduccionACS() {
        return tipoProduccionACS != null;
    }

    public void setTipoProduccionACS(DatosDescriptivoacionFontaneria_TipoProduccionACS value) throws LtException {
        this.tipoProduccionACS = value;
    }

    public TipoSuministroAgua getTipoSuministroAgua() {
        return tipoSuministroAgua;
    }

    public void setTipoSuministroAgua(TipoSuministroAgua value) throws LtException {
        this.tipoSuministroAgua = value;
    }
}
