package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Ambient noise of a site: Ld level of the zone and kind of exterior noise. */
public class RuidoEntorno extends XmlObject {

    /**
     * Both fields start null. Getters return null until set, and the Ld level gets no range check.
     */
    private TipoValorFloat nivelLdZona;
    private TipoRuidoExterior tipoRuidoExterior;

    public RuidoEntorno() {
    }

    public TipoValorFloat getNivelLdZona() {
        return nivelLdZona;
    }

    public void setNivelLdZona(TipoValorFloat value) throws LtException {
        this.nivelLdZona = value;
    }

    public TipoRuidoExterior getTipoRuidoExterior() {
        return tipoRuidoExterior;
    }

    public void setTipoRuidoExterior(TipoRuidoExterior value) throws LtException {
        this.tipoRuidoExterior = value;
    }
}
