package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a railing type: opening between its bars. */
public class DatosDescriptivosTipoBarandilla extends XmlObject {

    private TipoValorFloat huecoPaso;

    public DatosDescriptivosTipoBarandilla() {
    }

    /**
     * Null until setHuecoPaso is called; passing null to the setter clears it again.
     */
    public TipoValorFloat getHuecoPaso() {
        return huecoPaso;
    }

    public void setHuecoPaso(TipoValorFloat value) throws LtException {
        this.huecoPaso = value;
    }
}
