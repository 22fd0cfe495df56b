/*
 * Pairs a characteristic kind with its value as text. The kind is either an enum constant or,
 * through a separate free-text field, a user-defined name. Values are stored as given, with no
 * check that the two kind fields agree.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Characteristic of a site's surroundings (climatic, seismic, wind, acoustic zone...) and its value. */
public class CaracteristicaDelEntorno extends XmlObject {

    /**
     * Optional; isValidTipoCaracteristicaDefUsuario tests only for null, so an empty string still
     * counts as set.
     */
    private String tipoCaracteristicaDefUsuario;
    private CaracteristicaDelEntorno_TipoCaracteristicaEntorno tipoCaracteristicaEntorno;
    /**
     * Held as a string whatever the kind, so numbers or zone codes are not parsed here.
     */
    private String valorCaracteristicaEntorno;

    public CaracteristicaDelEntorno() {
    }

    public String getTipoCaracteristicaDefUsuario() throws LtException {
        return tipoCaracteristicaDefUsuario;
    }

    public boolean isValidTipoCaracteristicaDefUsuario() {
        return tipoCaracteristicaDefUsuario != null;
    }

    public void setTipoCaracteristicaDefUsuario(String value) throws LtException {
        this.tipoCaracteristicaDefUsuario = value;
    }

    public CaracteristicaDelEntorno_TipoCaracteristicaEntorno getTipoCaracteristicaEntorno() throws LtException {
        return tipoCaracteristicaEntorno;
    }

    public void setTipoCaracteristicaEntorno(CaracteristicaDelEntorno_TipoCaracteristicaEntorno value) throws LtException {
        this.tipoCaracteristicaEntorno = value;
    }

    public String getValorCaracteristicaEntorno() throws LtException {
        return valorCaracteristicaEntorno;
    }

    public void setValorCaracteristicaEntorno(String value) throws LtException {
        this.valorCaracteristicaEntorno = value;
    }
}
