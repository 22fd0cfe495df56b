/*
 * Holds two yes/no properties of a material, UNE compliance and sustainability, in primitive
 * booleans. Unlike the Boolean flags in the installation classes, these have no unset state: both
 * read false until set, and neither has an isValid method.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a material: whether it meets UNE standards and is sustainable. */
public class DatosDescriptivosMaterial extends XmlObject {

    private boolean cumpleNormasUNE;
    private boolean sostenible;

    public DatosDescriptivosMaterial() {
    }

    public boolean getCumpleNormasUNE() throws LtException {
        return cumpleNormasUNE;
    }

    public void setCumpleNormasUNE(boolean value) throws LtException {
        this.cumpleNormasUNE = value;
    }

    public boolean getSostenible() throws LtException {
        return sostenible;
    }

    public void setSostenible(boolean value) throws LtException {
        this.sostenible = value;
    }
}
