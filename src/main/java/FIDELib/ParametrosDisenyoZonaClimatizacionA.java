package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Design parameters of a conditioned zone, given as a property set id. */
public class ParametrosDisenyoZonaClimatizacionA extends XmlObject {

    /**
     * Refers to a property set by id only. Nothing here resolves the id or checks that it exists.
     */
    private String idConjuntoPropiedades;

    public ParametrosDisenyoZonaClimatizacionA() {
    }

    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
    }
}
