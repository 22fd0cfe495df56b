/*
 * Holds a radiator's solar fraction as a single FraccionCubiertaEnergiaSolar reference, the same
 * type the packaged-unit class uses. It starts null, and the getter returns null until it is set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a radiator: solar fraction covered. */
public class DatosDescriptivosRadiador extends XmlObject {

    private FraccionCubiertaEnergiaSolar fraccionCubiertaEnergiaSolar;

    public DatosDescriptivosRadiador() {
    }

    public FraccionCubiertaEnergiaSolar getFraccionCubiertaEnergiaSolar() {
        return fraccionCubiertaEnergiaSolar;
    }

    public void setFraccionCubiertaEnergiaSolar(FraccionCubiertaEnergiaSolar value) throws LtException {
        this.fraccionCubiertaEnergiaSolar = value;
    }
}
