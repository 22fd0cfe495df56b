/*
 * Keeps coordinate axes in a single final collection; with no setter, the only way to change the
 * axes is through the instance the getter returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's coordinate axes. */
public class ColeccionEjesCoordenadas extends XmlObject {

    private final XmlCollection<EjeCoordenadas> ejeCoordenadas = new XmlCollection<>(EjeCoordenadas.class);

    public ColeccionEjesCoordenadas() {
    }

    public XmlCollection<EjeCoordenadas> getEjeCoordenadas() {
        return ejeCoordenadas;
    }
}
