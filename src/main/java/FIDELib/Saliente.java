/*
 * Describes a projecting element by its position, two distance values, an inclination and optional
 * property sets. The inclination is a nullable Float so it can be absent, and its getter enforces
 * that the value is set. The other fields return null when unset.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

/** Overhang or fin of an opening: position, distances, inclination and property sets. */
public class Saliente extends XmlObject {

    private TipoValorFloat distanciaA;
    private TipoValorFloat distanciaB;
    /**
     * Boxed so that "not set" (null) differs from an inclination of 0.
     */
    private Float inclinacion;
    private ListaConjuntosPropiedades listaConjuntosPropiedades;
    private Saliente_Posicion posicion;

    public Saliente() {
    }

    public TipoValorFloat getDistanciaA() {
        return distanciaA;
    }

    public void setDistanciaA(TipoValorFloat value) throws LtException {
        this.distanciaA = value;
    }

    public TipoValorFloat getDistanciaB() {
        return distanciaB;
    }

    public void setDistanciaB(TipoValorFloat value) throws LtException {
        this.distanciaB = value;
    }

    /**
     * Throws LtInvalidStateException while unset, because unboxing a null Float would otherwise
     * fail with a NullPointerException; use isValidInclinacion first.
     */
    public float getInclinacion() throws LtException {
        if (inclinacion == null) {
            throw new LtInvalidStateException("Inclinacion is not set");
        }
        return inclinacion;
    }

    public boolean isValidInclinacion() {
        return inclinacion != null;
    }

    /**
     * The primitive parameter means the inclination can be changed but not cleared once it has
     * been given.
     */
    public void setInclinacion(float value) throws LtException {
        this.inclinacion = value;
    }

    public ListaConjuntosPropiedades getListaConjuntosPropiedades() {
        return listaConjuntosPropiedades;
    }

    public void setListaConjuntosPropiedades(ListaConjuntosPropiedades value) throws LtException {
        this.listaConjuntosPropiedades = value;
    }

    public Saliente_Posicion getPosicion() {
        return posicion;
    }

    public void setPosicion(Saliente_Posicion value) throws LtException {
        this.posicion = value;
    }
}
