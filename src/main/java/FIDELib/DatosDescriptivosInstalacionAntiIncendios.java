/*
 * Holds one optional reference, the fire-fighting installation's extinction type. The constructor
 * leaves it null, the setter stores any value including null, and the getter returns it unchanged.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a fire-fighting installation: extinction type. */
public class DatosDescriptivosInstalacionAntiIncendios extends XmlObject {

    private TipoExtincion tipoExtincion;

    public DatosDescriptivosInstalacionAntiIncendios() {
    }

    public TipoExtincion getTipoExtincion() {
        return tipoExtincion;
    }

    public void setTipoExtincion(TipoExtincion value) throws LtException {
        this.tipoExtincion = value;
    }
}
