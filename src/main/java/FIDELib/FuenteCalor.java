/*
 * Describes a heat source through four independent fields: a scope enum, a hydraulic circuit id
 * string, and fuel type and source type objects. Each field is stored and returned as is, and any
 * of them may be null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Heat source: scope, hydraulic circuit, fuel and source type. */
public class FuenteCalor extends XmlObject {

    private FuenteCalor_AmbitoFuenteCalor ambitoFuenteCalor;
    /**
     * Holds only the circuit's id as a string, not the circuit object. Nothing here checks that a
     * circuit with that id exists.
     */
    private String idCircuitoHidraulico;
    private TipoCombustible tipoCombustible;
    private TipoFuenteCalor tipoFuenteCalor;

    public FuenteCalor() {
    }

    /**
     * Returns null if the scope was never set, because the field has no default.
     */
    public FuenteCalor_AmbitoFuenteCalor getAmbitoFuenteCalor() throws LtException {
        return ambitoFuenteCalor;
    }

    public void setAmbitoFuenteCalor(FuenteCalor_AmbitoFuenteCalor value) throws LtException {
        this.ambitoFuenteCalor = value;
    }

    public String getIdCircuitoHidraulico() throws LtException {
        return idCircuitoHidraulico;
    }

    public void setIdCircuitoHidraulico(String value) throws LtException {
        this.idCircuitoHidraulico = value;
    }

    public TipoCombustible getTipoCombustible() {
        return tipoCombustible;
    }

    /**
     * Replaces the fuel type without regard to the source type, so the two fields are never
     * checked against each other here.
     */
    public void setTipoCombustible(TipoCombustible value) throws LtException {
        this.tipoCombustible = value;
    }

    public TipoFuenteCalor getTipoFuenteCalor() {
        return tipoFuenteCalor;
    }

    public void setTipoFuenteCalor(TipoFuenteCalor value) throws LtException {
        this.tipoFuenteCalor = value;
    }
}
