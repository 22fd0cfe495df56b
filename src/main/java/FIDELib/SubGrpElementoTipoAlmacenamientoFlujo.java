/*
 * Holds one flow storage element type in one of two fields: a hot water storage tank type or a
 * general flow storage type. Each field is read through its getter, which returns the stored
 * reference, or null when nothing was stored.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlObject;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/** One flow storage element type: hot water tank or other. */
public class SubGrpElementoTipoAlmacenamientoFlujo extends XmlObject {

    private ElementoTipoAcumuladorACS elementoTipoAcumuladorACS;
    private ElementoTipoAlmacenamientoFlujo elementoTipoAlmacenamientoFlujo;

    public SubGrpElementoTipoAlmacenamientoFlujo() {
    }

    public ElementoTipoAcumuladorACS getElementoTipoAcumuladorACS() {
        return elementoTipoAcumuladorACS;
    }

    public void setElementoTipoAcumuladorACS(ElementoTipoAcumuladorACS value) throws LtException {
        this.elementoTipoAcumuladorACS = value;
    }

    public ElementoTipoAlmacenamientoFlujo getElementoTipoAlmacenamientoFlujo() {
        return elementoTipoAlmacenamientoFlujo;
    }
}
