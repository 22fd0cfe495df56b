/*
 * Groups five optional parts of a site description, each stored as a plain reference with a getter
 * and setter and no presence checks. Unset parts read back as null, so callers test each getter's
 * result before using it.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a site: height above sea level, surroundings, ambient noise, area and terrain. */
public class DatosDescriptivosSitio extends XmlObject {

    /**
     * alturaSobreMar and superficie share the TipoValorFloat type, so passing one to the other's
     * setter still compiles. Each value must go to its own setter.
     */
    private TipoValorFloat alturaSobreMar;
    private CaracteristicasDelEntorno caracteristicasDelEntorno;
    private RuidoEntorno ruidoEntorno;
    private TipoValorFloat superficie;
    private Terreno terreno;

    public DatosDescriptivosSitio() {
    }

    public TipoValorFloat getAlturaSobreMar() {
        return alturaSobreMar;
    }

    /**
     * Stores the caller's object itself, not a copy, so later changes the caller makes to that
     * object show through getAlturaSobreMar. The declared LtException is never thrown by this
     * body.
     */
    public void setAlturaSobreMar(TipoValorFloat value) throws LtException {
        this.alturaSobreMar = value;
    }

    public CaracteristicasDelEntorno getCaracteristicasDelEntorno() {
        return caracteristicasDelEntorno;
    }

    public void setCaracteristicasDelEntorno(CaracteristicasDelEntorno value) throws LtException {
        this.caracteristicasDelEntorno = value;
    }

    public RuidoEntorno getRuidoEntorno() {
        return ruidoEntorno;
    }

    public void setRuidoEntorno(RuidoEntorno value) throws LtException {
        this.ruidoEntorno = value;
    }

    public TipoValorFloat getSuperficie() {
        return superficie;
    }

    public void setSuperficie(TipoValorFloat value) throws LtException {
        this.superficie = value;
    }

    /**
     * Returns null until setTerreno is called, or after it is called with null.
     */
    public Terreno getTerreno() {
        return terreno;
    }

    public void setTerreno(Terreno value) throws LtException {
        this.terreno = value;
    }
}
