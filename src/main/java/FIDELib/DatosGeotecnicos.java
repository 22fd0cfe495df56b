package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Geotechnical data of a ground layer, given as the id of a property set. */
public class DatosGeotecnicos extends XmlObject {

    private String idConjuntoPropiedades;

    public DatosGeotecnicos() {
    }

    /**
     * Returns null when unset; with no isValid method, callers test for null directly.
     */
    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
    }
}
