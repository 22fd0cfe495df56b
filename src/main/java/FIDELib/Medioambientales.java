/*
 * Holds a material's environmental properties: a CO2 emissions value and a block of user-defined
 * properties, both null until set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Environmental properties: CO2 emissions and user-defined properties. */
public class Medioambientales extends XmlObject {

    private DefUsuario defUsuario;
    private TipoValorFloat emisionesCO2;

    public Medioambientales() {
    }

    public DefUsuario getDefUsuario() {
        return defUsuario;
    }

    public void setDefUsuario(DefUsuario value) throws LtException {
        this.defUsuario = value;
    }

    public TipoValorFloat getEmisionesCO2() {
        return emisionesCO2;
    }

    /**
     * Stores the reference as given; passing null removes the emissions value.
     */
    public void setEmisionesCO2(TipoValorFloat value) throws LtException {
        this.emisionesCO2 = value;
    }
}
