/*
 * Keeps four railing measurements as independent fields, each read and written through its own
 * getter and setter pair, with nothing linking them. Nothing is validated on set: null is
 * accepted, and a later set replaces the earlier value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a railing: barrier and fall heights, handrail start and distance to the wall. */
public class DatosDescriptivosBarandilla extends XmlObject {

    private AlturaBarreraProteccion alturaBarreraProteccion;
    private AlturaCaida alturaCaida;
    /**
     * Handrail start and wall distance share the TipoValorFloat type, while the two heights use
     * their own dedicated types, so the heights and the handrail values are not interchangeable at
     * call sites.
     */
    private TipoValorFloat arranquePasamanos;
    private TipoValorFloat distanciaPasamanosPared;

    public DatosDescriptivosBarandilla() {
    }

    public AlturaBarreraProteccion getAlturaBarreraProteccion() {
        return alturaBarreraProteccion;
    }

    public void setAlturaBarreraProteccion(AlturaBarreraProteccion value) throws LtException {
        this.alturaBarreraProteccion = value;
    }

    public AlturaCaida getAlturaCaida() {
        return alturaCaida;
    }

    public void setAlturaCaida(AlturaCaida value) throws LtException {
        this.alturaCaida = value;
    }

    public TipoValorFloat getArranquePasamanos() {
        return arranquePasamanos;
    }

    public void setArranquePasamanos(TipoValorFloat value) throws LtException {
        this.arranquePasamanos = value;
    }

    public TipoValorFloat getDistanciaPasamanosPared() {
        return distanciaPasamanosPared;
    }

    public void setDistanciaPasamanosPared(TipoValorFloat value) throws LtException {
        this.distanciaPasamanosPared = value;
    }
}
