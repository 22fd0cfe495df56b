/*
 * Stores two TipoValorFloat percentages of recovered heat, one for the jackets and one for the
 * exhaust gases. Both start null and are independent, since nothing here checks that they stay in
 * a range or add up to any limit.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Heat recovery of an engine: share recovered from the jackets and from the exhaust gases. */
public class RecuperacionCalorA extends XmlObject {

    private TipoValorFloat porcentajeRecuperacionCamisas;
    private TipoValorFloat porcentajeRecuperacionGases;

    public RecuperacionCalorA() {
    }

    public TipoValorFloat getPorcentajeRecuperacionCamisas() {
        return porcentajeRecuperacionCamisas;
    }

    public void setPorcentajeRecuperacionCamisas(TipoValorFloat value) throws LtException {
        this.porcentajeRecuperacionCamisas = value;
    }

    public TipoValorFloat getPorcentajeRecuperacionGases() {
        return porcentajeRecuperacionGases;
    }

    public void setPorcentajeRecuperacionGases(TipoValorFloat value) throws LtException {
        this.porcentajeRecuperacionGases = value;
    }
}
