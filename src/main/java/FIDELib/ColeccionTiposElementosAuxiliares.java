/*
 * Holds thermal bridge types as PuenteTermicoTipoType entries in a final collection built with the
 * object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's auxiliary element types (thermal bridge types). */
public class ColeccionTiposElementosAuxiliares extends XmlObject {

    private final XmlCollection<PuenteTermicoTipoType> puenteTermicoTipo = new XmlCollection<>(PuenteTermicoTipoType.class);

    public ColeccionTiposElementosAuxiliares() {
    }

    /**
     * Returns the stored collection itself, so entries added through it belong to this object.
     */
    public XmlCollection<PuenteTermicoTipoType> getPuenteTermicoTipo() {
        return puenteTermicoTipo;
    }
}
