/*
 * Holds two independent nullable references, one for a filter element and one for a silencer
 * element. Each has its own getter and setter, and both may be set at the same time.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One flow treatment type: filter or silencer. */
public class SubGrpElementoTipoTratamientoFlujo extends XmlObject {

    private ElementoTipoFiltro elementoTipoFiltro;
    private ElementoTipoSilenciador elementoTipoSilenciador;

    public SubGrpElementoTipoTratamientoFlujo() {
    }

    public ElementoTipoFiltro getElementoTipoFiltro() {
        return elementoTipoFiltro;
    }

    public void setElementoTipoFiltro(ElementoTipoFiltro value) throws LtException {
        this.elementoTipoFiltro = value;
    }

    public ElementoTipoSilenciador getElementoTipoSilenciador() {
        return elementoTipoSilenciador;
    }

    public void setElementoTipoSilenciador(ElementoTipoSilenciador value) throws LtException {
        // Overwrites only the silencer slot and leaves the filter slot as it was. Passing null
        // empties this slot.
        this.elementoTipoSilenciador = value;
    }
}
