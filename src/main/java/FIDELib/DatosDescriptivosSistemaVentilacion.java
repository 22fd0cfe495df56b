/*
 * Wraps one TipoRetorno reference for a ventilation system. The getter returns null until the
 * setter is called, and the setter accepts null too.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a ventilation system: return type. */
public class DatosDescriptivosSistemaVentilacion extends XmlObject {

    private TipoRetorno tipoRetorno;

    public DatosDescriptivosSistemaVentilacion() {
    }

    public TipoRetorno getTipoRetorno() {
        return tipoRetorno;
    }

    public void setTipoRetorno(TipoRetorno value) throws LtException {
        this.tipoRetorno = value;
    }
}
