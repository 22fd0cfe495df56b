/*
 * Holds one optional efficiency-class constant for an outdoor unit. The getter returns null when
 * unset and isValidClaseEficienciaEnergetica reports presence.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a split-system outdoor unit: efficiency class. */
public class DatosDescriptivosUnidadExteriorED extends XmlObject {

    private DatosDescripdExteriorED_ClaseEficienciaEnergetica claseEficienciaEnergetica;

    public DatosDescriptivosUnidadExteriorED() {
    }

    /**
     * Returns null, not an exception, when nothing was set, even though LtException is declared.
     */
    public DatosDescripdExteriorED_ClaseEficienciaEnergetica getClaseEficienciaEnergetica() throws LtException {
        return claseEficienciaEnergetica;
    }

    public boolean isValidClaseEficienciaEnergetica() {
        return claseEficienciaEnergetica != null;
    }

    /**
     * Passing null makes isValidClaseEficienciaEnergetica false again.
     */
    public void setClaseEficienciaEnergetica(DatosDescripdExteriorED_ClaseEficienciaEnergetica value) throws LtException {
        this.claseEficienciaEnergetica = value;
    }
}
