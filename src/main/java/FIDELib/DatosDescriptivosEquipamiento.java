/*
 * Holds an amenity's height, total area and useful area as three separate references on an
 * XmlObject subclass. Each setter stores its argument, each getter returns it as stored, and
 * nothing checks or links the three values.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of an amenity: height, total and useful area. */
public class DatosDescriptivosEquipamiento extends XmlObject {

    private Altura altura;
    private SuperficieTotal superficieTotal;
    private SuperficieUtil superficieUtil;

    /**
     * Leaves all three fields null, so every getter returns null until its setter has run.
     */
    public DatosDescriptivosEquipamiento() {
    }

    public Altura getAltura() {
        return altura;
    }

    public void setAltura(Altura value) throws LtException {
        this.altura = value;
    }

    public SuperficieTotal getSuperficieTotal() {
        return superficieTotal;
    }

    public void setSuperficieTotal(SuperficieTotal value) throws LtException {
        this.superficieTotal = value;
    }

    public SuperficieUtil getSuperficieUtil() {
        return superficieUtil;
    }

    public void setSuperficieUtil(SuperficieUtil value) throws LtException {
        this.superficieUtil = value;
    }
}
