/*
 * Holds a cooling circuit choice as a TipoCircuitofrigeracion_ValorTipoCirefrigeracion constant,
 * paired with an optional user-defined text. The getters and setters pass values straight through
 * without checks, so either field may be null. The text's presence is modelled by null alone, and
 * the validity methods read and toggle it without touching the enum field.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Cooling circuit type of a cooling tower, standard or user-defined. */
public class TipoCircuitoRefrigeracion extends XmlObject {

    /**
     * Typed with the enum spelled TipoCircuitofrigeracion_ValorTipoCirefrigeracion; any rename
     * must match that declaration.
     */
    private TipoCircuitofrigeracion_ValorTipoCirefrigeracion valorTipoCircuitoRefrigeracion;
    private String valorTipoCircuitoRefrigeracionDefUsuario;

    public TipoCircuitoRefrigeracion() {
    }

    public TipoCircuitofrigeracion_ValorTipoCirefrigeracion getValorTipoCircuitoRefrigeracion() throws LtException {
        return valorTipoCircuitoRefrigeracion;
    }

    public void setValorTipoCircuitoRefrigeracion(TipoCircuitofrigeracion_ValorTipoCirefrigeracion value) throws LtException {
        this.valorTipoCircuitoRefrigeracion = value;
    }

    public String getValorTipoCircuitoRefrigeracionDefUsuario() throws LtException {
        return valorTipoCircuitoRefrigeracionDefUsuario;
    }

    public boolean isValidValorTipoCircuitoRefrigeracionDefUsuario() {
        return valorTipoCircuitoRefrigeracionDefUsuario != null;
    }

    public void setValorTipoCircuitoRefrigeracionDefUsuario(String value) throws LtException {
        this.valorTipoCircuitoRefrigeracionDefUsuario = value;
    }

    /**
     * False sets the text to null; true turns only a null text into "", leaving stored text such
     * as "tower 2" unchanged.
     */
    public void setValidValorTipoCircuitoRefrigeracionDefUsuario(boolean valid) throws LtException {
        if (!valid) {
            valorTipoCircuitoRefrigeracionDefUsuario = null;
        } else if (valorTipoCircuitoRefrigeracionDefUsuario == null) {
            valorTipoCircuitoRefrigeracionDefUsuario = "";
        }
    }
}
