/*
 * Holds where a vertical enclosure variant sits: its adjacent rooms, a situation from the five
 * LocalizacionVarianteCV_Situacion constants, and an optional noise zone number. The CV situations
 * lack ContactoTerreno. Setters store their argument unchanged. The enum's fromString matches
 * constant names exactly and throws LtInvalidValueException otherwise.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.math.BigInteger;

/** Location of a vertical enclosure variant: situation, adjacent rooms and noise zone. */
public class LocalizacionVarianteCV extends XmlObject {

    private RecintosColindantesCV recintosColindantesCV;
    private LocalizacionVarianteCV_Situacion situacion;
    /**
     * Arbitrary-precision integer with no range check; null marks it absent, which
     * isValidZonaRuido reports.
     */
    private BigInteger zonaRuido;

    public LocalizacionVarianteCV() {
    }

    public RecintosColindantesCV getRecintosColindantesCV() {
        return recintosColindantesCV;
    }

    public void setRecintosColindantesCV(RecintosColindantesCV value) throws LtException {
        this.recintosColindantesCV = value;
    }

    public LocalizacionVarianteCV_Situacion getSituacion() throws LtException {
        return situacion;
    }

    public void setSituacion(LocalizacionVarianteCV_Situacion value) throws LtException {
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
