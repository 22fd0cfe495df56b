package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Quantitative result of a control, given as the id of a property set. */
public class Cuantitativo extends XmlObject {

    /**
     * The result is referenced by the id of a property set; it is null while unset and not
     * resolved here.
     */
    private String idConjuntoPropiedades;

    public Cuantitativo() {
    }

    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
    }
}
