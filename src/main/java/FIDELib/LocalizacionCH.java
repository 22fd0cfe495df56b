/*
 * Holds three optional parts of a location: an adjacent-rooms object, a situation drawn from
 * LocalizacionCH_Situacion, and a noise-zone number. Each starts null, and the setters store
 * values as given. The situation and the noise zone have isValid methods that only test for
 * non-null; the adjacent-rooms object has none.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Location of a horizontal enclosure: situation, adjacent rooms and noise zone. */
public class LocalizacionCH extends XmlObject {

    private RecintosColindantesCH recintosColindantesCH;
    private LocalizacionCH_Situacion situacion;
    /**
     * A BigInteger, so an integer of any size fits; this class enforces no range, and null means
     * the value is unset.
     */
    private BigInteger zonaRuido;

    public LocalizacionCH() {
    }

    public RecintosColindantesCH getRecintosColindantesCH() {
        return recintosColindantesCH;
    }

    public void setRecintosColindantesCH(RecintosColindantesCH value) throws LtException {
        this.recintosColindantesCH = value;
    }

    public LocalizacionCH_Situacion getSituacion() throws LtException {
        return situacion;
    }

    public boolean isValidSituacion() {
        return situacion != null;
    }

    public void setSituacion(LocalizacionCH_Situacion value) throws LtException {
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
