/*
 * Holds three optional parts of a location: an adjacent-rooms object, a situation from
 * LocalizacionCV_Situacion, and a noise-zone number. Unlike LocalizacionCH_Situacion, that enum
 * has no ContactoTerreno value. Each field starts null and is stored as given, and the isValid
 * methods for the situation and the noise zone only test for non-null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Location of a vertical enclosure: situation, adjacent rooms and noise zone. */
public class LocalizacionCV extends XmlObject {

    private RecintosColindantesCV recintosColindantesCV;
    private LocalizacionCV_Situacion situacion;
    /**
     * A BigInteger, so an integer of any size fits; no range is checked, and setting null makes
     * isValidZonaRuido return false.
     */
    private BigInteger zonaRuido;

    public LocalizacionCV() {
    }

    public RecintosColindantesCV getRecintosColindantesCV() {
        return recintosColindantesCV;
    }

    public void setRecintosColindantesCV(RecintosColindantesCV value) throws LtException {
        this.recintosColindantesCV = value;
    }

    public LocalizacionCV_Situacion getSituacion() throws LtException {
        return situacion;
    }

    public boolean isValidSituacion() {
        return situacion != null;
    }

    public void setSituacion(LocalizacionCV_Situacion value) throws LtException {
        this.situacion = value;
    }

    public BigInteger getZonaRuido() throws LtException {
        return zonaRuido;
    }

    public boolean isValidZonaRuido() {
        return zonaRuido != null;
    }

    public void setZonaRuido(BigInteger value) throws LtException {
        this.zonaRuido = value;
    }
}
