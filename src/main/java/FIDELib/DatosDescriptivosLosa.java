/*
 * Holds a foundation slab's foundation depth and basement depth as two TipoValorFloat references.
 * Both start null and come back null until set. The setters store whatever they get, and nothing
 * compares the two depths.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a foundation slab: foundation and basement depths. */
public class DatosDescriptivosLosa extends XmlObject {

    private TipoValorFloat profundidadCimentacion;
    private TipoValorFloat profundidadSotanos;

    public DatosDescriptivosLosa() {
    }

    public TipoValorFloat getProfundidadCimentacion() {
        return profundidadCimentacion;
    }

    public void setProfundidadCimentacion(TipoValorFloat value) throws LtException {
        this.profundidadCimentacion = value;
    }

    public TipoValorFloat getProfundidadSotanos() {
        return profundidadSotanos;
    }

    public void setProfundidadSotanos(TipoValorFloat value) throws LtException {
        this.profundidadSotanos = value;
    }
}
