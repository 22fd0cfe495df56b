/*
 * Holds a door's type as one reference. It is null until setTipoPuerta runs, and the getter
 * returns it without any check.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a door: door type. */
public class DatosDescriptivosPuerta extends XmlObject {

    private TipoPuerta tipoPuerta;

    public DatosDescriptivosPuerta() {
    }

    public TipoPuerta getTipoPuerta() {
        return tipoPuerta;
    }

    public void setTipoPuerta(TipoPuerta value) throws LtException {
        this.tipoPuerta = value;
    }
}
