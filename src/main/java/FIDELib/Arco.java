/*
 * Defines an arc as the part of a base curve bounded by cut points, with a flag for whether it
 * follows the curve's direction; it is one of the geometric-entity types through
 * IEntidadGeometricaType.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Geometric arc: a stretch of a base curve between two cut points. */
public class Arco extends XmlObject implements IEntidadGeometricaType {

    private CurvaBase curvaBase;
    private String id;
    private PuntosCorte puntosCorte;
    /**
     * Boxed Boolean so that an unset direction (null) can be told apart from false.
     */
    private Boolean sentidoCurvaBase;

    public Arco() {
    }

    public CurvaBase getCurvaBase() {
        return curvaBase;
    }

    public void setCurvaBase(CurvaBase value) throws LtException {
        this.curvaBase = value;
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public PuntosCorte getPuntosCorte() {
        return puntosCorte;
    }

    public void setPuntosCorte(PuntosCorte value) throws LtException {
        this.puntosCorte = value;
    }

    /**
     * Unboxes the stored flag; when it is unset this throws LtInvalidStateException instead of
     * defaulting, so callers check isValidSentidoCurvaBase first.
     */
    public boolean getSentidoCurvaBase() throws LtException {
        if (sentidoCurvaBase == null) {
            throw new LtInvalidStateException("SentidoCurvaBase is not set");
        }
        return sentidoCurvaBase;
    }

    public boolean isValidSentidoCurvaBase() {
        return sentidoCurvaBase != null;
    }

    public void setSentidoCurvaBase(boolean value) throws LtException {
        this.sentidoCurvaBase = value;
    }
}
