/*
 * Describes humidity control by a kind from ControlHumedad_TipoControlHumedad and by maximum and
 * minimum humidity values. All three are independent fields that are null until set. The setters
 * store values as given and do not relate the two limits to each other or to the kind.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Humidity control of a conditioned zone: its type and the maximum and minimum humidity. */
public class ControlHumedad extends XmlObject {

    /**
     * The limits are TipoValorFloat objects rather than bare floats, and each getter returns the
     * stored object itself.
     */
    private TipoValorFloat humedadMaxima;
    private TipoValorFloat humedadMinima;
    private ControlHumedad_TipoControlHumedad tipoControlHumedad;

    public ControlHumedad() {
    }

    public TipoValorFloat getHumedadMaxima() {
        return humedadMaxima;
    }

    public void setHumedadMaxima(TipoValorFloat value) throws LtException {
        this.humedadMaxima = value;
    }

    public TipoValorFloat getHumedadMinima() {
        return humedadMinima;
    }

    public void setHumedadMinima(TipoValorFloat value) throws LtException {
        this.humedadMinima = value;
    }

    /**
     * This returns null when the kind is unset, without throwing.
     */
    public ControlHumedad_TipoControlHumedad getTipoControlHumedad() throws LtException {
        return tipoControlHumedad;
    }

    public void setTipoControlHumedad(ControlHumedad_TipoControlHumedad value) throws LtException {
        this.tipoControlHumedad = value;
    }
}
