/*
 * Holds a building's location as a collection of postal address entries and nothing else.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Location of a building: its postal addresses. */
public class LocalizacionEdificio extends XmlObject {

    /**
     * Final and built with the object; getDireccionPostal returns this instance itself, so edits
     * made through it change this location.
     */
    private final XmlCollection<DireccionPostalType> direccionPostal = new XmlCollection<>(DireccionPostalType.class);

    public LocalizacionEdificio() {
    }

    public XmlCollection<DireccionPostalType> getDireccionPostal() {
        return direccionPostal;
    }
}
