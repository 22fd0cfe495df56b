package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a solar collector: share of the hot water demand it covers. */
public class DatosDescriptivosCaptadorSolar extends XmlObject {

    private TipoValorFloat porcentajeDemandaACSCubierto;

    public DatosDescriptivosCaptadorSolar() {
    }

    /**
     * Returns null until set. Nothing here limits the percentage, so values outside 0 to 100 are
     * stored as given.
     */
    public TipoValorFloat getPorcentajeDemandaACSCubierto() {
        return porcentajeDemandaACSCubierto;
    }

    public void setPorcentajeDemandaACSCubierto(TipoValorFloat value) throws LtException {
        this.porcentajeDemandaACSCubierto = value;
    }
}
