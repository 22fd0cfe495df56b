/*
 * Holds one sanitary-appliance property, the cistern type, as a plain field. The getter returns
 * whatever the setter last stored, or null before any set.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Descriptive data of sanitary appliances: cistern type. */
public class DatosDescriptivosAparatosSaneamiento extends XmlObject {

    private TipoCisterna tipoCisterna;

    public DatosDescriptivosAparatosSaneamiento() {
    }

    public TipoCisterna getTipoCisterna() {
        return tipoCisterna;
    }

    public void setTipoCisterna(TipoCisterna value) throws LtException {
        this.tipoCisterna = value;
    }
}
