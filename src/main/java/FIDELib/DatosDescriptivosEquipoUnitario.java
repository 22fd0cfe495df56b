/*
 * Holds a packaged unit's energy-efficiency class, solar fraction and appliance type as plain
 * references. Setters store whatever they get, null included, and getters hand it back unchanged.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a packaged unit: efficiency class, solar fraction and appliance type. */
public class DatosDescriptivosEquipoUnitario extends XmlObject {

    /**
     * Null means the class is unset, and passing null to the setter clears it again.
     */
    private DatosDescripipoUnitario_ClaseEficienciaEnergetica claseEficienciaEnergetica;
    private FraccionCubiertaEnergiaSolar fraccionCubiertaEnergiaSolar;
    private TipoAparato tipoAparato;

    public DatosDescriptivosEquipoUnitario() {
    }

    public DatosDescripipoUnitario_ClaseEficienciaEnergetica getClaseEficienciaEnergetica() throws LtException {
        return claseEficienciaEnergetica;
    }

    /**
     * Reports whether an efficiency class has been stored. getClaseEficienciaEnergetica does not
     * throw when the class is absent; it returns null, so callers test here first.
     */
    public boolean isValidClaseEficienciaEnergetica() {
        return claseEficienciaEnergetica != null;
    }

    public void setClaseEficienciaEnergetica(DatosDescripipoUnitario_ClaseEficienciaEnergetica value) throws LtException {
        this.claseEficienciaEnergetica = value;
    }

    public FraccionCubiertaEnergiaSolar getFraccionCubiertaEnergiaSolar() {
        return fraccionCubiertaEnergiaSolar;
    }

    public void setFraccionCubiertaEnergiaSolar(FraccionCubiertaEnergiaSolar value) throws LtException {
        this.fraccionCubiertaEnergiaSolar = value;
    }

    public TipoAparato getTipoAparato() {
        return tipoAparato;
    }

    public void setTipoAparato(TipoAparato value) throws LtException {
        this.tipoAparato = value;
    }
}
