/*
 * Describes a horizontal enclosure variant by a construction solution code and an optional
 * material id. Only the material id has presence methods, which treat null as absent.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Composition of a horizontal enclosure variant: construction solution code and material. */
public class ComposicionVarianteCH extends XmlObject {

    /**
     * The code is stored as given; getCodigoSolucionConstructiva returns null until it is set.
     */
    private String codigoSolucionConstructiva;
    private String idMaterial;

    public ComposicionVarianteCH() {
    }

    public String getCodigoSolucionConstructiva() throws LtException {
        return codigoSolucionConstructiva;
    }

    public void setCodigoSolucionConstructiva(String value) throws LtException {
        this.codigoSolucionConstructiva = value;
    }

    public String getIdMaterial() throws LtException {
        return idMaterial;
    }

    public boolean isValidIdMaterial() {
        return idMaterial != null;
    }

    public void setIdMaterial(String value) throws LtException {
        this.idMaterial = value;
    }

    /**
     * Passing true keeps an existing material id, or stores an empty string so that
     * isValidIdMaterial reports true. Passing false clears the id to null.
     */
    public void setValidIdMaterial(boolean valid) throws LtException {
        if (!valid) {
            idMaterial = null;
        } else if (idMaterial == null) {
            idMaterial = "";
        }
    }
}
