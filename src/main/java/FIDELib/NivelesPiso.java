/*
 * Pairs a departure level with an arrival level. Each is a separate object carrying only a
 * horizontal enclosure id, and both start null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Floor levels a stair or ramp connects: departure and arrival. */
public class NivelesPiso extends XmlObject {

    private NivelLlegada nivelLlegada;
    private NivelPartida nivelPartida;

    public NivelesPiso() {
    }

    /**
     * Returns null until setNivelLlegada is called; the two levels are set independently.
     */
    public NivelLlegada getNivelLlegada() {
        return nivelLlegada;
    }

    public void setNivelLlegada(NivelLlegada value) throws LtException {
        this.nivelLlegada = value;
    }

    public NivelPartida getNivelPartida() {
        return nivelPartida;
    }

    public void setNivelPartida(NivelPartida value) throws LtException {
        this.nivelPartida = value;
    }
}
