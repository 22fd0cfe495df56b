/*
 * Collects weight-related properties as five float property objects plus a user-defined block.
 * Every field starts null and each setter replaces it without validation. Callers must null-check
 * getter results before reading a value.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Weight properties: density, mass, mass per area, weight and specific weight. */
public class Ponderales extends XmlObject {

    /**
     * Separate slot for user-defined data, of a different type than the named properties.
     */
    private DefUsuario defUsuario;
    private TipoPropiedadFloat densidad;
    private TipoPropiedadFloat masa;
    private TipoPropiedadFloat masaSuperficial;
    private TipoPropiedadFloat peso;
    private TipoPropiedadFloat pesoEspecifico;

    public Ponderales() {
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    /**
     * Returns null for any property never set, and the other getters behave the same way.
     */
    public TipoPropiedadFloat getDensidad() {
        return densidad;
    }

    /**
     * Passing null clears the property; no consistency between density, mass and weight is
     * checked.
     */
    public void setDensidad(TipoPropiedadFloat value) throws LtException {
        this.densidad = value;
    }

    public TipoPropiedadFloat getMasa() {
        return masa;
    }

    public void setMasa(TipoPropiedadFloat value) throws LtException {
        this.masa = value;
    }

    public TipoPropiedadFloat getMasaSuperficial() {
        return masaSuperficial;
    }

    public void setMasaSuperficial(TipoPropiedadFloat value) throws LtException {
        this.masaSuperficial = value;
    }

    public TipoPropiedadFloat getPeso() {
        return peso;
    }

    public void setPeso(TipoPropiedadFloat value) throws LtException {
        this.peso = value;
    }

    public TipoPropiedadFloat getPesoEspecifico() {
        return pesoEspecifico;
    }

    public void setPesoEspecifico(TipoPropiedadFloat value) throws LtException {
        this.pesoEspecifico = value;
    }
}
