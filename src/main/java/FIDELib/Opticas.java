/*
 * Collects optical properties as six float property objects plus one user-defined block. Every
 * field starts null. Each setter replaces its field without validation, so a getter's result needs
 * a null check before its value is read.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Optical properties: light absorption, absorptivity, reflection, refraction, transmission, vision. */
public class Opticas extends XmlObject {

    private TipoPropiedadFloat absorcionLuz;
    private TipoPropiedadFloat absortividad;
    /**
     * Separate slot for user-defined data; its type differs from the six named properties.
     */
    private DefUsuario defUsuario;
    private TipoPropiedadFloat reflexion;
    private TipoPropiedadFloat refraccion;
    private TipoPropiedadFloat transmision;
    private TipoPropiedadFloat vision;

    public Opticas() {
    }

    /**
     * Returns null for any property never set; the other getters behave the same way.
     */
    public TipoPropiedadFloat getAbsorcionLuz() {
        return absorcionLuz;
    }

    /**
     * Passing null clears the property; the same holds for every setter here.
     */
    public void setAbsorcionLuz(TipoPropiedadFloat value) throws LtException {
        this.absorcionLuz = value;
    }

    public TipoPropiedadFloat getAbsortividad() {
        return absortividad;
    }

    public void setAbsortividad(TipoPropiedadFloat value) throws LtException {
        this.absortividad = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoPropiedadFloat getReflexion() {
        return reflexion;
    }

    public void setReflexion(TipoPropiedadFloat value) throws LtException {
        this.reflexion = value;
    }

    public TipoPropiedadFloat getRefraccion() {
        return refraccion;
    }

    public void setRefraccion(TipoPropiedadFloat value) throws LtException {
        this.refraccion = value;
    }

    public TipoPropiedadFloat getTransmision() {
        return transmision;
    }

    public void setTransmision(TipoPropiedadFloat value) throws LtException {
        this.transmision = value;
    }

    public TipoPropiedadFloat getVision() {
        return vision;
    }

    /**
     * Stores the reference without copying it, so later changes to the passed object show through
     * this getter.
     */
    public void setVision(TipoPropiedadFloat value) throws LtException {
        this.vision = value;
    }
}
