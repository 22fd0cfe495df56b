package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Unit of measure of a value, as a UN/ECE Recommendation 20 code. */
public class UnidadesMedidaType extends XmlObject {

    /**
     * Null until set. No default unit is assigned, so readers must handle a missing unit.
     */
    private UnidadMedidaEnum codigoUnidadMedida;

    public UnidadesMedidaType() {
    }

    public UnidadMedidaEnum getCodigoUnidadMedida() {
        return codigoUnidadMedida;
    }

    public void setCodigoUnidadMedida(UnidadMedidaEnum value) throws LtException {
        this.codigoUnidadMedida = value;
    }
}
