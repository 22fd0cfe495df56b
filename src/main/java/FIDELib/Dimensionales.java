/*
 * Groups optional dimensional properties. Ten of them are TipoPropiedadFloat references, and one,
 * defUsuario, holds user-defined extras. Every getter returns null until its setter runs, and
 * every setter stores the caller's object without copying or validation. Callers null-check each
 * property they read, and any units or values live inside TipoPropiedadFloat.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Dimensional properties: height, width, area, depth, diameter, thickness, length, span, maximum aggregate size, volume. */
public class Dimensionales extends XmlObject {

    /**
     * The ten dimension fields share the TipoPropiedadFloat type, so passing, for example, a width
     * to setAlto compiles without complaint. Each value must go to its matching setter.
     */
    private TipoPropiedadFloat alto;
    private TipoPropiedadFloat ancho;
    private TipoPropiedadFloat area;
    private TipoPropiedadFloat canto;
    /**
     * defUsuario is the only field of a different type. It is not created on demand, so it stays
     * null until setDefUsuario is given a DefUsuario.
     */
    private DefUsuario defUsuario;
    private TipoPropiedadFloat diametro;
    private TipoPropiedadFloat espesor;
    private TipoPropiedadFloat largo;
    private TipoPropiedadFloat luz;
    private TipoPropiedadFloat tamanyoMaximoArido;
    private TipoPropiedadFloat volumen;

    public Dimensionales() {
    }

    public TipoPropiedadFloat getAlto() {
        return alto;
    }

    public void setAlto(TipoPropiedadFloat value) throws LtException {
        this.alto = value;
    }

    public TipoPropiedadFloat getAncho() {
        return ancho;
    }

    public void setAncho(TipoPropiedadFloat value) throws LtException {
        this.ancho = value;
    }

    public TipoPropiedadFloat getArea() {
        return area;
    }

    public void setArea(TipoPropiedadFloat value) throws LtException {
        this.area = value;
    }

    public TipoPropiedadFloat getCanto() {
        return canto;
    }

    public void setCanto(TipoPropiedadFloat value) throws LtException {
        this.canto = value;
    }

    /**
     * Returns null when unset. Callers wanting to add user properties must first set a DefUsuario,
     * then fill its getPropiedad collection.
     */
    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    /**
     * Replaces the whole DefUsuario reference, so properties held by an earlier DefUsuario are no
     * longer reachable from this object.
     */
    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoPropiedadFloat getDiametro() {
        return diametro;
    }

    public void setDiametro(TipoPropiedadFloat value) throws LtException {
        this.diametro = value;
    }

    public TipoPropiedadFloat getEspesor() {
        return espesor;
    }

    public void setEspesor(TipoPropiedadFloat value) throws LtException {
        this.espesor = value;
    }

    public TipoPropiedadFloat getLargo() {
        return largo;
    }

    public void setLargo(TipoPropiedadFloat value) throws LtException {
        this.largo = value;
    }

    public TipoPropiedadFloat getLuz() {
        return luz;
    }

    public void setLuz(TipoPropiedadFloat value) throws LtException {
        this.luz = value;
    }

    public TipoPropiedadFloat getTamanyoMaximoArido() {
        return tamanyoMaximoArido;
    }

    /**
     * Like the other setters, this stores the reference as given. Null is allowed and makes
     * getTamanyoMaximoArido return null.
     */
    public void setTamanyoMaximoArido(TipoPropiedadFloat value) throws LtException {
        this.tamanyoMaximoArido = value;
    }

    public TipoPropiedadFloat getVolumen() {
        return volumen;
    }

    public void setVolumen(TipoPropiedadFloat value) throws LtException {
        this.volumen = value;
    }
}
