/*
 * Wraps one typed collection of surrounding characteristics. The collection is created once, and
 * callers add or remove items through the object it returns.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** List of the characteristics of a site's surroundings. */
public class CaracteristicasDelEntorno extends XmlObject {

    /**
     * Final, so the list object never changes, only its contents.
     */
    private final XmlCollection<CaracteristicaDelEntorno> caracteristicaDelEntorno = new XmlCollection<>(CaracteristicaDelEntorno.class);

    public CaracteristicasDelEntorno() {
    }

    public XmlCollection<CaracteristicaDelEntorno> getCaracteristicaDelEntorno() {
        return caracteristicaDelEntorno;
    }
}
