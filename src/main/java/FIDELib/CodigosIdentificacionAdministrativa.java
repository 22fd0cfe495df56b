/*
 * Holds a building's administrative identification codes in one collection that is built with the
 * object; with no setter, codes are added or removed only through the reference the getter
 * returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the administrative identification codes of a building. */
public class CodigosIdentificacionAdministrativa extends XmlObject {

    private final XmlCollection<CodigoIdentificacion> codigoIdentificacion = new XmlCollection<>(CodigoIdentificacion.class);

    public CodigosIdentificacionAdministrativa() {
    }

    public XmlCollection<CodigoIdentificacion> getCodigoIdentificacion() {
        return codigoIdentificacion;
    }
}
