/*
 * Defines a box by one corner point and three dimensions along X, Y and Z, and is one of the
 * geometric-entity types through IEntidadGeometricaType. Values are stored and returned as given,
 * and each stays null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Geometric box: corner point and dimensions along X, Y and Z. */
public class Caja extends XmlObject implements IEntidadGeometricaType {

    /**
     * Dimensions are objects, not primitive doubles, so an unset one reads as null rather than as
     * zero; the three are independent and none is derived from another.
     */
    private TipoValorDouble dimensionX;
    private TipoValorDouble dimensionY;
    private TipoValorDouble dimensionZ;
    private Esquina esquina;
    private String id;

    public Caja() {
    }

    public TipoValorDouble getDimensionX() {
        return dimensionX;
    }

    public void setDimensionX(TipoValorDouble value) throws LtException {
        this.dimensionX = value;
    }

    public TipoValorDouble getDimensionY() {
        return dimensionY;
    }

    public void setDimensionY(TipoValorDouble value) throws LtException {
        this.dimensionY = value;
    }

    public TipoValorDouble getDimensionZ() {
        return dimensionZ;
    }

    public void setDimensionZ(TipoValorDouble value) throws LtException {
        this.dimensionZ = value;
    }

    public Esquina getEsquina() {
        return esquina;
    }

    public void setEsquina(Esquina value) throws LtException {
        this.esquina = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }
}
