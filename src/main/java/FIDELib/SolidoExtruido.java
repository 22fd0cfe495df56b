/*
 * Describes an extruded solid as a swept area, an extrusion direction, a position and a depth, and
 * joins the IEntidadGeometricaType group of geometric entities. It only stores these parts and
 * computes no geometry; each setter overwrites its field with the given reference.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Extruded solid geometric entity: swept area, extrusion direction, position and depth. */
public class SolidoExtruido extends XmlObject implements IEntidadGeometricaType {

    private AreaBarrido areaBarrido;
    private DireccionExtrusion direccionExtrusion;
    private String id;
    private Posicion posicion;
    /**
     * The depth is held as a TipoValorFloat object rather than a primitive, so it is null while
     * unset, and no range check is made on it here.
     */
    private TipoValorFloat profundidadExtrusion;

    public SolidoExtruido() {
    }

    public AreaBarrido getAreaBarrido() {
        return areaBarrido;
    }

    public void setAreaBarrido(AreaBarrido value) throws LtException {
        this.areaBarrido = value;
    }

    public DireccionExtrusion getDireccionExtrusion() {
        return direccionExtrusion;
    }

    public void setDireccionExtrusion(DireccionExtrusion value) throws LtException {
        this.direccionExtrusion = value;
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

    public TipoValorFloat getProfundidadExtrusion() {
        return profundidadExtrusion;
    }

    public void setProfundidadExtrusion(TipoValorFloat value) throws LtException {
        this.profundidadExtrusion = value;
    }
}
