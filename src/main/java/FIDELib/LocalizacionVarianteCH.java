/*
 * Holds where a horizontal enclosure variant sits: its adjacent rooms, a situation from the six
 * LocalizacionVarianteCH_Situacion constants, and an optional noise zone number. Setters store
 * their argument unchanged. The enum's fromString matches text against constant names exactly and
 * case-sensitively, and throws LtInvalidValueException for anything else, null included.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Location of a horizontal enclosure variant: situation, adjacent rooms and noise zone. */
public class LocalizacionVarianteCH extends XmlObject {

    private RecintosColindantesCH recintosColindantesCH;
    private LocalizacionVarianteCH_Situacion situacion;
    /**
     * Arbitrary-precision integer with no range check; null marks it absent, which
     * isValidZonaRuido reports.
     */
    private BigInteger zonaRuido;

    public LocalizacionVarianteCH() {
    }

    public RecintosColindantesCH getRecintosColindantesCH() {
        return recintosColindantesCH;
    }

    public void setRecintosColindantesCH(RecintosColindantesCH value) throws LtException {
        this.recintosColindantesCH = value;
    }

    public LocalizacionVarianteCH_Situacion getSituacion() throws LtException {
        return situacion;
    }

    public void setSituacion(LocalizacionVarianteCH_Situacion value) throws LtException {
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
