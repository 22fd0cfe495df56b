/*
 * Describes auxiliary heating by its heat source and by the id of a property set; both are stored
 * and returned unchanged.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Auxiliary heating of an air-conditioning system: its heat source and property set. */
public class CalefaccionAuxiliar extends XmlObject {

    private FuenteCalor fuenteCalor;
    /**
     * Property set referenced by id string, not by object, so this class does not resolve or check
     * it.
     */
    private String idConjuntoPropiedades;

    public CalefaccionAuxiliar() {
    }

    public FuenteCalor getFuenteCalor() {
        return fuenteCalor;
    }

    public void setFuenteCalor(FuenteCalor value) throws LtException {
        this.fuenteCalor = value;
    }

    public String getIdConjuntoPropiedades() throws LtException {
        return idConjuntoPropiedades;
    }

    public void setIdConjuntoPropiedades(String value) throws LtException {
        this.idConjuntoPropiedades = value;
    }
}
