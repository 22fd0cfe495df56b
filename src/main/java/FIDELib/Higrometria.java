/*
 * Holds a room's hygrometry data: an integer class, a constant indoor humidity value and an indoor
 * moisture-production object. Each field starts null and is replaced whole by its setter, which
 * does no checking. Only the class has an isValid check; the other two are read by testing their
 * getters for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Hygrometry of a room: hygrometry class, constant indoor humidity and indoor moisture production. */
public class Higrometria extends XmlObject {

    /**
     * Arbitrary-precision integer, so no int range limits the stored class, and the setter accepts
     * any value, including negatives.
     */
    private BigInteger claseHigrometria;
    private TipoValorFloat humedadInteriorConstante;
    private ProduccionHumedadInterior produccionHumedadInterior;

    public Higrometria() {
    }

    public BigInteger getClaseHigrometria() throws LtException {
        return claseHigrometria;
    }

    /**
     * True once setClaseHigrometria has received a non-null value; passing null clears it again.
     */
    public boolean isValidClaseHigrometria() {
        return claseHigrometria != null;
    }

    public void setClaseHigrometria(BigInteger value) throws LtException {
        this.claseHigrometria = value;
    }

    public TipoValorFloat getHumedadInteriorConstante() {
        return humedadInteriorConstante;
    }

    public void setHumedadInteriorConstante(TipoValorFloat value) throws LtException {
        this.humedadInteriorConstante = value;
    }

    public ProduccionHumedadInterior getProduccionHumedadInterior() {
        return produccionHumedadInterior;
    }

    public void setProduccionHumedadInterior(ProduccionHumedadInterior value) throws LtException {
        this.produccionHumedadInterior = value;
    }
}
