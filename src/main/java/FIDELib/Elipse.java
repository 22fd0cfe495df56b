/*
 * Describes an ellipse by a centre Posicion and two semi-axis values, as a plain bean over
 * XmlObject that also implements IEntidadGeometricaType. Setters store references without checks,
 * so nothing here requires the semi-axes to be positive or semiEje1 to be the larger, and all
 * fields are null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Geometric ellipse: centre position and its two semi-axes. */
public class Elipse extends XmlObject implements IEntidadGeometricaType {

    private String id;
    private Posicion posicion;
    private TipoValorFloat semiEje1;
    private TipoValorFloat semiEje2;

    public Elipse() {
    }

    public String getId() throws LtException {
        return id;
    }

    public void setId(String value) throws LtException {
        this.id = value;
    }

    public Posicion getPosicion() {
        return posicion;
    }

    public void setPosicion(Posicion value) throws LtException {
        this.posicion = value;
    }

    public TipoValorFloat getSemiEje1() {
        return semiEje1;
    }

    public void setSemiEje1(TipoValorFloat value) throws LtException {
        this.semiEje1 = value;
    }

    public TipoValorFloat getSemiEje2() {
        return semiEje2;
    }

    public void setSemiEje2(TipoValorFloat value) throws LtException {
        this.semiEje2 = value;
    }
}
