/*
 * Wraps a single TipoControl reference. The electric compressor and packaged cooling unit classes
 * each hold one instance of this wrapper. The setter stores whatever it receives, including null.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** Control data of an energy converter type: control type. */
public class ElementoTipoConversorEnergiaType_Type_Seq extends XmlObject {

    private TipoControl tipoControl;

    public ElementoTipoConversorEnergiaType_Type_Seq() {
    }

    public TipoControl getTipoControl() {
        return tipoControl;
    }

    public void setTipoControl(TipoControl value) throws LtException {
        this.tipoControl = value;
    }
}
