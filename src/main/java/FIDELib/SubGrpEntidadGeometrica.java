/*
 * Keeps one nullable reference for each geometric entity kind: arc, box, circle, ellipse, closed
 * polygon, polyline and extruded solid. Each kind is reached through its own getter and setter.
 * Nothing links the slots, so several may be filled at once, and a reader finds the entity present
 * by checking each getter for null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One geometric entity: arc, box, circle, ellipse, closed polygon, polyline or extruded solid. */
public class SubGrpEntidadGeometrica extends XmlObject {

    /**
     * Each slot is null until set, since the constructor is empty.
     */
    private Arco arco;
    private Caja caja;
    private Circulo circulo;
    private Elipse elipse;
    private PoligonoCerrado poligonoCerrado;
    private Polilinea polilinea;
    private SolidoExtruido solidoExtruido;

    public SubGrpEntidadGeometrica() {
    }

    /**
     * Returns the same object that was stored, not a copy, so edits made through it affect this
     * holder.
     */
    public Arco getArco() {
        return arco;
    }

    public void setArco(Arco value) throws LtException {
        this.arco = value;
    }

    public Caja getCaja() {
        return caja;
    }

    public void setCaja(Caja value) throws LtException {
        this.caja = value;
    }

    public Circulo getCirculo() {
        return circulo;
    }

    public void setCirculo(Circulo value) throws LtException {
        this.circulo = value;
    }

    public Elipse getElipse() {
        return elipse;
    }

    public void setElipse(Elipse value) throws LtException {
        this.elipse = value;
    }

    public PoligonoCerrado getPoligonoCerrado() {
        return poligonoCerrado;
    }

    public void setPoligonoCerrado(PoligonoCerrado value) throws LtException {
        this.poligonoCerrado = value;
    }

    public Polilinea getPolilinea() {
        return polilinea;
    }

    public void setPolilinea(Polilinea value) throws LtException {
        this.polilinea = value;
    }

    public SolidoExtruido getSolidoExtruido() {
        return solidoExtruido;
    }

    /**
     * Replaces the stored solid with the argument, or with null to clear it. The declared
     * LtException is never raised by the assignment itself.
     */
    public void setSolidoExtruido(SolidoExtruido value) throws LtException {
        this.solidoExtruido = value;
    }
}
