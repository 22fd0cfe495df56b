/*
 * Holds a UTM position as an XML object: zone and order number as text, X and Y as floats, each
 * read and assigned directly.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** UTM coordinates: zone, order number, X and Y. */
public class UTM extends XmlObject {

    private String huso;
    private String num_orden;
    /**
     * Floats above 4194304 are spaced 0.5 apart, so a northing of 4500000.3 is stored as
     * 4500000.5; both coordinates read 0.0f until set.
     */
    private float x;
    private float y;

    public UTM() {
    }

    public String getHuso() throws LtException {
        return huso;
    }

    public void setHuso(String value) throws LtException {
        this.huso = value;
    }

    public String getNum_orden() throws LtException {
        return num_orden;
    }

    public void setNum_orden(String value) throws LtException {
        this.num_orden = value;
    }

    public float getX() throws LtException {
        return x;
    }

    public void setX(float value) throws LtException {
        this.x = value;
    }

    public float getY() throws LtException {
        return y;
    }

    public void setY(float value) throws LtException {
        this.y = value;
    }
}
