/*
 * Models a circle as a centre position and a radius, and counts as a geometric entity through
 * IEntidadGeometricaType.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Geometric circle: centre position and radius. */
public class Circulo extends XmlObject implements IEntidadGeometricaType {

    private String id;
    private Posicion posicion;
    /**
     * Typed as TipoValorFloat, and no sign or zero check is made here, so the radius is stored
     * exactly as given.
     */
    private TipoValorFloat radio;

    public Circulo() {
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

    public TipoValorFloat getRadio() {
        return radio;
    }

    public void setRadio(TipoValorFloat value) throws LtException {
        this.radio = value;
    }
}
