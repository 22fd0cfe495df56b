/*
 * Groups seven water-related properties, each a TipoPropiedadFloat, plus a DefUsuario block, as
 * independent optional fields. None is computed or checked against another; every setter stores
 * the given reference, and every getter returns it, or null if it was never set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Behaviour against water: absorption, watertightness, permeability, frost resistance, humidity, vapour resistance. */
public class ComportamientoAgua extends XmlObject {

    private TipoPropiedadFloat absorcionAgua;
    /**
     * User-defined data sits beside the standard properties; nothing here requires it or relates
     * it to them.
     */
    private DefUsuario defUsuario;
    private TipoPropiedadFloat estanqueidadAgua;
    /**
     * Kept apart from permeabilidad and resistenciaVapor; the three are set and read separately,
     * with no conversion between them.
     */
    private TipoPropiedadFloat factorResistenciaPermeabilidad;
    private TipoPropiedadFloat heladicidad;
    private TipoPropiedadFloat humedad;
    private TipoPropiedadFloat permeabilidad;
    private TipoPropiedadFloat resistenciaVapor;

    public ComportamientoAgua() {
    }

    public TipoPropiedadFloat getAbsorcionAgua() {
        return absorcionAgua;
    }

    /**
     * Accepts null, which clears the value; the object is kept by reference, so later changes to
     * it show through this getter.
     */
    public void setAbsorcionAgua(TipoPropiedadFloat value) throws LtException {
        this.absorcionAgua = value;
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoPropiedadFloat getEstanqueidadAgua() {
        return estanqueidadAgua;
    }

    public void setEstanqueidadAgua(TipoPropiedadFloat value) throws LtException {
        this.estanqueidadAgua = value;
    }

    public TipoPropiedadFloat getFactorResistenciaPermeabilidad() {
        return factorResistenciaPermeabilidad;
    }

    public void setFactorResistenciaPermeabilidad(TipoPropiedadFloat value) throws LtException {
        this.factorResistenciaPermeabilidad = value;
    }

    public TipoPropiedadFloat getHeladicidad() {
        return heladicidad;
    }

    public void setHeladicidad(TipoPropiedadFloat value) throws LtException {
        this.heladicidad = value;
    }

    public TipoPropiedadFloat getHumedad() {
        return humedad;
    }

    public void setHumedad(TipoPropiedadFloat value) throws LtException {
        this.humedad = value;
    }

    public TipoPropiedadFloat getPermeabilidad() {
        return permeabilidad;
    }

    public void setPermeabilidad(TipoPropiedadFloat value) throws LtException {
        this.permeabilidad = value;
    }

    public TipoPropiedadFloat getResistenciaVapor() {
        return resistenciaVapor;
    }

    public void setResistenciaVapor(TipoPropiedadFloat value) throws LtException {
        this.resistenciaVapor = value;
    }
}
