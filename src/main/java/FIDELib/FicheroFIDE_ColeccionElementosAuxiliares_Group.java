/*
 * Holds one auxiliary element in two separate nullable slots, a thermal bridge and a conditioned
 * zone, each read and written directly. Neither setter clears the other, so both slots can be
 * filled at once.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One auxiliary element of the file: a thermal bridge or a conditioned zone. */
public class FicheroFIDE_ColeccionElementosAuxiliares_Group extends XmlObject {

    private PuenteTermicoType puenteTermico;
    private ZonaClimatizacionType zonaClimatizacion;

    public FicheroFIDE_ColeccionElementosAuxiliares_Group() {
    }

    public PuenteTermicoType getPuenteTermico() {
        return puenteTermico;
    }

    /**
     * Stores the value as given with no check. Passing null empties the slot.
     */
    public void setPuenteTermico(PuenteTermicoType value) throws LtException {
        this.puenteTermico = value;
    }

    public ZonaClimatizacionType getZonaClimatizacion() {
        return zonaClimatizacion;
    }

    public void setZonaClimatizacion(ZonaClimatizacionType value) throws LtException {
        this.zonaClimatizacion = value;
    }
}
