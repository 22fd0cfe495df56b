/*
 * Holds a pile cap's design limitation value and calculation model. Both getters return null until
 * set, and only the model has an isValid check.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of a pile cap: design limitations and calculation model. */
public class DatosDescriptivosEncepado extends XmlObject {

    private TipoValorFloat limitacionesPorDisenyo;
    private DatosDescriptivosEncepado_ModeloCalculo modeloCalculo;

    public DatosDescriptivosEncepado() {
    }

    public TipoValorFloat getLimitacionesPorDisenyo() {
        return limitacionesPorDisenyo;
    }

    public void setLimitacionesPorDisenyo(TipoValorFloat value) throws LtException {
        this.limitacionesPorDisenyo = value;
    }

    /**
     * Raises no exception for an unset model, despite the declaration. Test isValidModeloCalculo
     * or compare the result with null.
     */
    public DatosDescriptivosEncepado_ModeloCalculo getModeloCalculo() throws LtException {
        return modeloCalculo;
    }

    public boolean isValidModeloCalculo() {
        return modeloCalculo != null;
    }

    public void setModeloCalculo(DatosDescriptivosEncepado_ModeloCalculo value) throws LtException {
        this.modeloCalculo = value;
    }
}
